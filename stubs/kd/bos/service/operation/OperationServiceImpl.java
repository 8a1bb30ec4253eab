/*
 * Stand-in for the host platform's operation engine: not the platform's code. It runs no business
 * plug-ins: each operation succeeds on the ids it is given, or on the entities' "id" values. The
 * option of the last operation is kept, so a caller can see what it was asked with.
 */
package kd.bos.service.operation;

import java.util.Arrays;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;

public class OperationServiceImpl {

    private static volatile OperateOption lastOption;

    public OperationResult localInvokeOperation(String operationKey, DynamicObject[] dataEntities, OperateOption option) {
        return localInvokeOperation(operationKey, dataEntities[0].getDataEntityType().getName(),
                Arrays.stream(dataEntities).map(entity -> entity.get("id")).toArray(), option);
    }

    public OperationResult localInvokeOperation(String operationKey, String entityNumber, Object[] ids, OperateOption option) {
        lastOption = option;
        OperationResult result = new OperationResult();
        result.setSuccess(true);
        result.getSuccessPkIds().addAll(Arrays.asList(ids));
        return result;
    }

    public static OperateOption getLastOption() {
        return lastOption;
    }
}
