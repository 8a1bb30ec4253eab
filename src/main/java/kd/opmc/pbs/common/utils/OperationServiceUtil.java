/*
 * Thin wrappers around the platform operation service that run an operation key on entities or ids
 * and return its OperationResult. Each wrapper builds an OperateOption, sets ishasright and logs
 * the option and the result; all but one also look up the entity's app number through MetadataDao
 * and store it under SpecialDataPerm_CurrentAppId. The executeOperate pair goes through
 * OperationServiceHelper. The localInvokeOperation variants call a new OperationServiceImpl
 * in-process and also set skipCheckDataPermission, except the entity-array variant that takes a
 * ready option. The last two methods post-process results: one merges a follow-up result into a
 * main one, the other turns a failed result into a KDBizException.
 */
package kd.opmc.pbs.common.utils;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.service.operation.OperationServiceImpl;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;

public class OperationServiceUtil {

    private static final Log LOG = LogFactory.getLog(OperationServiceUtil.class);

    public static OperationResult executeOperate(DynamicObject[] dataEntities, String operationKey) {
        OperateOption operateOption = OperateOption.create();
        // The entity number comes from the first element and is used for the whole array. The
        // array must therefore be non-empty (an empty one fails at index 0), and all its elements
        // must share one entity type.
        String entityNumber = dataEntities[0].getDataEntityType().getName();
        String appNumber = MetadataDao.getAppNumberByEntityNumber(entityNumber);
        operateOption.setVariableValue("SpecialDataPerm_CurrentAppId", appNumber);
        LOG.info("operationKey:{},operateOption:{}", operationKey, operateOption);
        // This is set after the option is logged, so the log line shows the app id but not this
        // flag.
        operateOption.setVariableValue("ishasright", "true");
        OperationResult operationResult = OperationServiceHelper.executeOperate(operationKey, entityNumber, dataEntities,
                operateOption);
        LOG.info("operationResult:{}", operationResult);
        return operationResult;
    }

    public static OperationResult executeOperate(Long[] ids, String entityNumber, String operationKey) {
        OperateOption operateOption = OperateOption.create();
        // The entity number comes from the caller rather than from the data, so an empty id array
        // is not rejected at this point.
        String appNumber = MetadataDao.getAppNumberByEntityNumber(entityNumber);
        operateOption.setVariableValue("SpecialDataPerm_CurrentAppId", appNumber);
        LOG.info("operationKey:{},operateOption:{}", operationKey, operateOption);
        operateOption.setVariableValue("ishasright", "true");
        OperationResult operationResult = OperationServiceHelper.executeOperate(operationKey, entityNumber, ids,
                operateOption);
        LOG.info("operationResult:{}", operationResult);
        return operationResult;
    }

    /**
     * 执行操作
     *
     * @param dataEntities 单据集合
     * @param operationKey 操作编码
     * @param onlyValidate 执行校验 true:只执行校验，false:执行操作
     * @return OperationResult
     */
    public static OperationResult localInvokeOperation(DynamicObject[] dataEntities, String operationKey, boolean onlyValidate) {
        // A fresh OperationServiceImpl is created for each call and invoked in-process, not
        // through OperationServiceHelper.
        OperationServiceImpl operationService = new OperationServiceImpl();
        OperateOption operateOption = OperateOption.create();
        if (onlyValidate) {
            operateOption.setVariableValue("onlyvalidate", "true");
        }
        // As in executeOperate, the app id comes from the first entity's type, so the array must
        // be non-empty.
        String appNumber = MetadataDao.getAppNumberByEntityNumber(dataEntities[0].getDataEntityType().getName());
        operateOption.setVariableValue("SpecialDataPerm_CurrentAppId", appNumber);
        LOG.info("operationKey:{},operateOption:{}", operationKey, operateOption);
        operateOption.setVariableValue("ishasright", "true");
        // 跳过数据权限校验
        operateOption.setVariableValue("skipCheckDataPermission", "true");
        OperationResult operationResult = operationService.localInvokeOperation(operationKey, dataEntities, operateOption);
        LOG.info("operationResult:{}", operationResult);
        return operationResult;
    }

    /**
     * 执行操作
     *
     * @param ids          数据ids
     * @param entityNumber 实体类型
     * @param operationKey 操作编码
     * @param onlyValidate 执行校验 true:只执行校验，false:执行操作
     * @return OperationResult
     */
    public static OperationResult localInvokeOperation(Long[] ids, String entityNumber, String operationKey, boolean onlyValidate) {
        OperateOption operateOption = OperateOption.create();
        if (onlyValidate) {
            operateOption.setVariableValue("onlyvalidate", "true");
        }
        operateOption.setVariableValue("ishasright", "true");
        // 跳过数据权限校验
        operateOption.setVariableValue("skipCheckDataPermission", "true");
        // The delegate sets ishasright and skipCheckDataPermission again and adds the app id, so
        // both flags are present on every path through it.
        return localInvokeOperation(ids, entityNumber, operationKey, operateOption);
    }

    /**
     * Mutates the caller's operateOption: ishasright and skipCheckDataPermission are forced to
     * "true" and SpecialDataPerm_CurrentAppId is overwritten. A caller therefore cannot switch
     * these off through the option it passes in.
     */
    public static OperationResult localInvokeOperation(Long[] ids, String entityNumber, String operationKey, OperateOption operateOption) {
        OperationServiceImpl operationService = new OperationServiceImpl();
        operateOption.setVariableValue("ishasright", Boolean.TRUE.toString());
        // 跳过数据权限校验
        operateOption.setVariableValue("skipCheckDataPermission", Boolean.TRUE.toString());
        String appNumber = MetadataDao.getAppNumberByEntityNumber(entityNumber);
        operateOption.setVariableValue("SpecialDataPerm_CurrentAppId", appNumber);
        LOG.info("operationKey:{},entityNumber:{},ids:{},operateOption:{}", operationKey, entityNumber, ids, operateOption);
        OperationResult operationResult = operationService.localInvokeOperation(operationKey, entityNumber, ids, operateOption);
        LOG.info("operationResult:{}", operationResult);
        return operationResult;
    }

    /**
     * Only ishasright is added to the caller's option. No app id and no skipCheckDataPermission
     * are set here, so those come from whatever the caller put in the option.
     */
    public static OperationResult localInvokeOperation(DynamicObject[] dataEntities, String operationKey, OperateOption operateOption) {
        OperationServiceImpl operationService = new OperationServiceImpl();
        operateOption.setVariableValue("ishasright", Boolean.TRUE.toString());
        LOG.info("operationKey:{},entityNumber:{},ids:{},operateOption:{}", operationKey, dataEntities, operateOption);
        OperationResult operationResult = operationService.localInvokeOperation(operationKey, dataEntities, operateOption);
        LOG.info("operationResult:{}", operationResult);
        return operationResult;
    }

    /**
     * 二次操作
     * 二次操作结果合并到主操作结果
     */
    public static void invokeOperationResultHandle(OperationResult operationResult, OperationResult opResult) {
        LOG.info("billResult:{},opResult:{}", operationResult, opResult);
        // Acts only while the main result is still successful; a main result that already failed
        // is left untouched. When it acts, the main result is marked failed whatever opResult's
        // own state is, takes opResult's message and absorbs its errors.
        if (operationResult.isSuccess()) {
            operationResult.setSuccess(false);
            operationResult.setMessage(opResult.getMessage());
            // Keeps only the ids that opResult also reports as successful. For example, main
            // {1,2,3} and follow-up {2} leave {2}.
            operationResult.getSuccessPkIds().removeIf(id -> !opResult.getSuccessPkIds().contains(id));
            // Error lists are appended, not replaced, so errors already on the main result are
            // kept.
            operationResult.getAllErrorInfo().addAll(opResult.getAllErrorInfo());
            operationResult.getValidateResult().getValidateErrors().addAll(opResult.getValidateResult().getValidateErrors());
            operationResult.getAllErrorOrValidateInfo().addAll(opResult.getAllErrorOrValidateInfo());
        }
    }

    /**
     * 操作结果处理，如果错误，抛出异常
     * @param operationResult 操作结果
     */
    public static void operationResultThrowException(OperationResult operationResult) {
        LOG.info("operationResult:{}", operationResult);
        // A successful result returns silently. On failure, the messages of all error and
        // validation infos are joined with ";", so two infos "a" and "b" give "a;b".
        if (!operationResult.isSuccess()) {
            List<IOperateInfo> allErrorInfo = operationResult.getAllErrorOrValidateInfo();
            String errInfo = allErrorInfo.stream().map(IOperateInfo::getMessage).collect(Collectors.joining(";"));
            // With no infos the joined text is empty, so the result's own message is used as the
            // exception text instead.
            if (HRStringUtils.isEmpty(errInfo)) {
                errInfo = operationResult.getMessage();
            }
            throw new KDBizException(errInfo);
        }
    }

}
