/*
 * Tests running platform operations through the utility and handling their results. Each call is
 * checked through the option the operation service last received. That option carries the app of
 * the records' entity, found through the form registered once before all tests, together with the
 * flags the tests expect. A follow-up result merged into a successful main result makes the main
 * result fail and take the follow-up's message, ids and errors; a main result that has already
 * failed is left unchanged. An unsuccessful result raises a business exception.
 */
package kd.opmc.pbs.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DataStore;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.exception.KDBizException;
import kd.bos.service.operation.OperationServiceImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OperationServiceUtilTest {

    private static final String ENTITY = "op_entity";

    /**
     * Saved once for the whole class, because every operation here finds the app of op_entity
     * through this bos_formmeta row; without it, the app id checks would have no opapp to match.
     */
    @BeforeAll
    static void registerForm() {
        DynamicObject form = new DynamicObject("bos_formmeta");
        form.set("number", ENTITY);
        form.set("appnumber", "opapp");
        DataStore.save(form);
    }

    /**
     * Builds one op_entity record per id, in the order given, with only its id set.
     */
    private static DynamicObject[] entities(Long... ids) {
        return Arrays.stream(ids).map(id -> {
            DynamicObject entity = new DynamicObject(ENTITY);
            entity.set("id", id);
            return entity;
        }).toArray(DynamicObject[]::new);
    }

    /**
     * Reads a variable from the option that the operation service received last, so each check
     * must follow the call it checks, before another call replaces that option.
     */
    private static String lastOption(String name) {
        return OperationServiceImpl.getLastOption().getVariableValue(name);
    }

    /**
     * Builds a result by hand from the given flag, message and success ids; its error lists start
     * empty.
     */
    private static OperationResult result(boolean success, String message, Object... ids) {
        OperationResult result = new OperationResult();
        result.setSuccess(success);
        result.setMessage(message);
        result.getSuccessPkIds().addAll(Arrays.asList(ids));
        return result;
    }

    @Test
    void executeOperateThroughThePlatform() {
        OperationResult result = OperationServiceUtil.executeOperate(entities(1L, 2L), "save");
        assertTrue(result.isSuccess());
        assertEquals(Arrays.asList(1L, 2L), result.getSuccessPkIds());
        // Saving records takes the app of the records' entity, opapp, and sets ishasright to
        // "true".
        assertEquals("opapp", lastOption("SpecialDataPerm_CurrentAppId"));
        assertEquals("true", lastOption("ishasright"));

        // This form of the call names the entity directly and still resolves the same app.
        assertEquals(Arrays.asList(3L), OperationServiceUtil.executeOperate(new Long[]{3L}, ENTITY, "audit").getSuccessPkIds());
        assertEquals("opapp", lastOption("SpecialDataPerm_CurrentAppId"));
    }

    @Test
    void localInvokeOperationSetsTheOptionOfEachForm() {
        // With true the call only validates, so onlyvalidate is set to "true" alongside skipping
        // the data permission check.
        assertTrue(OperationServiceUtil.localInvokeOperation(entities(4L), "save", true).isSuccess());
        assertEquals("true", lastOption("onlyvalidate"));
        assertEquals("true", lastOption("skipCheckDataPermission"));
        assertEquals("opapp", lastOption("SpecialDataPerm_CurrentAppId"));

        assertEquals(Arrays.asList(5L), OperationServiceUtil.localInvokeOperation(new Long[]{5L}, ENTITY, "save", false).getSuccessPkIds());
        // With false, onlyvalidate is not set at all, so it reads null rather than "false".
        assertNull(lastOption("onlyvalidate"));
        assertEquals("true", lastOption("skipCheckDataPermission"));
        assertEquals("opapp", lastOption("SpecialDataPerm_CurrentAppId"));

        // An option given by the caller is changed in place: its skipCheckDataPermission of
        // "false" becomes "true", and the app id is added to it.
        OperateOption given = OperateOption.create();
        given.setVariableValue("skipCheckDataPermission", "false");
        OperationServiceUtil.localInvokeOperation(new Long[]{6L}, ENTITY, "save", given);
        assertEquals("true", given.getVariableValue("skipCheckDataPermission"));
        assertEquals("opapp", given.getVariableValue("SpecialDataPerm_CurrentAppId"));

        // In contrast, when the record form of the call is given its own option, that option only
        // gets ishasright; neither the permission skip nor the app id is added.
        OperateOption ready = OperateOption.create();
        OperationServiceUtil.localInvokeOperation(entities(7L), "save", ready);
        assertEquals("true", ready.getVariableValue("ishasright"));
        assertNull(ready.getVariableValue("skipCheckDataPermission"));
        assertNull(ready.getVariableValue("SpecialDataPerm_CurrentAppId"));
    }

    @Test
    void followUpResultIsMergedIntoASuccessfulMainResult() {
        // The main result succeeded for ids 1, 2 and 3 and already holds one info, kept. The
        // follow-up failed for id 2 and holds the same error in each of its three lists.
        OperationResult main = result(true, null, 1L, 2L, 3L);
        IOperateInfo kept = () -> "kept";
        main.getAllErrorOrValidateInfo().add(kept);
        OperationResult followUp = result(false, "follow-up failed", 2L);
        IOperateInfo error = () -> "error";
        followUp.getAllErrorInfo().add(error);
        followUp.getValidateResult().getValidateErrors().add(error);
        followUp.getAllErrorOrValidateInfo().add(error);

        OperationServiceUtil.invokeOperationResultHandle(main, followUp);

        // After the merge, main has the follow-up's failure and message, and its success ids are
        // [2], the follow-up's. The error list and the validation list each hold the error, and
        // the combined info list keeps kept ahead of error.
        assertFalse(main.isSuccess());
        assertEquals("follow-up failed", main.getMessage());
        assertEquals(Arrays.asList(2L), main.getSuccessPkIds());
        assertEquals(Arrays.asList(error), main.getAllErrorInfo());
        assertEquals(Arrays.asList(error), main.getValidateResult().getValidateErrors());
        assertEquals(Arrays.asList(kept, error), main.getAllErrorOrValidateInfo());
    }

    @Test
    void failedMainResultIsLeftAlone() {
        // Because main has already failed, the successful follow-up is ignored, and main's message
        // and ids stay as they were.
        OperationResult main = result(false, "main failed", 1L);
        OperationServiceUtil.invokeOperationResultHandle(main, result(true, "ok"));
        assertEquals("main failed", main.getMessage());
        assertEquals(Arrays.asList(1L), main.getSuccessPkIds());
    }

    @Test
    void unsuccessfulResultThrows() {
        // A successful result returns without throwing.
        OperationServiceUtil.operationResultThrowException(result(true, null));

        OperationResult withInfos = result(false, "failed");
        withInfos.getAllErrorOrValidateInfo().add(() -> "a");
        withInfos.getAllErrorOrValidateInfo().add(() -> "b");
        // The two infos, a and b, are joined with a semicolon into a;b, and this joined text is
        // used in place of the result's own message, failed.
        assertEquals("a;b", assertThrows(KDBizException.class,
                () -> OperationServiceUtil.operationResultThrowException(withInfos)).getMessage());

        // With no infos, the exception carries the result's own message.
        assertEquals("failed", assertThrows(KDBizException.class,
                () -> OperationServiceUtil.operationResultThrowException(result(false, "failed"))).getMessage());
    }
}
