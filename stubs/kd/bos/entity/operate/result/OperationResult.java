/*
 * Stand-in for the host platform's OperationResult: not the platform's code. The outcome of an
 * operation; each list is the result's own and mutable.
 */
package kd.bos.entity.operate.result;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class OperationResult {

    private boolean success;
    private String message;
    private final List<Object> successPkIds = new ArrayList<>();
    private final List<IOperateInfo> allErrorInfo = new ArrayList<>();
    private final List<IOperateInfo> allErrorOrValidateInfo = new ArrayList<>();
    private final ValidateResult validateResult = new ValidateResult();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Object> getSuccessPkIds() {
        return successPkIds;
    }

    public List<IOperateInfo> getAllErrorInfo() {
        return allErrorInfo;
    }

    public List<IOperateInfo> getAllErrorOrValidateInfo() {
        return allErrorOrValidateInfo;
    }

    public ValidateResult getValidateResult() {
        return validateResult;
    }

    @Override
    public String toString() {
        return "OperationResult{success=" + success + ", message=" + message + ", successPkIds=" + successPkIds
                + ", errors=" + allErrorOrValidateInfo.stream().map(IOperateInfo::getMessage).collect(Collectors.toList()) + "}";
    }

    /**
     * The validation errors of an operation.
     */
    public static class ValidateResult {

        private final List<IOperateInfo> validateErrors = new ArrayList<>();

        public List<IOperateInfo> getValidateErrors() {
            return validateErrors;
        }
    }
}
