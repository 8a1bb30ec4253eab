/*
 * Stand-in for the host platform's IOperateInfo: not the platform's code. One error or validation
 * message of an operation.
 */
package kd.bos.entity.operate.result;

public interface IOperateInfo {

    String getMessage();
}
