/*
 * Stand-in for the host platform's KDBizException: not the platform's code. A business error with
 * its message.
 */
package kd.bos.exception;

public class KDBizException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public KDBizException(String message) {
        super(message);
    }
}
