/*
 * A checked exception that adds no fields or behavior and only passes each constructor's arguments
 * to Exception.
 */
package jp.co.elviro.rtoaster.api.proxy;

public class RtoasterWebViewException extends Exception {

    public RtoasterWebViewException() {
    }

    public RtoasterWebViewException(String message) {
        super(message);
    }

    public RtoasterWebViewException(String message, Throwable cause) {
        super(message, cause);
    }

    public RtoasterWebViewException(Throwable cause) {
        super(cause);
    }

    /**
     * Forwards the suppression and writable-stack-trace flags, so callers can create it without a
     * stack trace.
     */
    public RtoasterWebViewException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }


}
