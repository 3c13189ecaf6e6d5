/*
 * Checked exception that pairs a message with an RtoasterInitializeStateErrorCode, so callers can
 * branch on getErrorCode instead of on the message text.
 */
package jp.co.elviro.rtoaster.api.proxy;

/**
 * SDK の初期化状態による例外.
 */
public class RtoasterInitializeStateException extends Exception {

    private RtoasterInitializeStateErrorCode errorCode;

    public RtoasterInitializeStateException(String message, RtoasterInitializeStateErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public RtoasterInitializeStateErrorCode getErrorCode() {
        return errorCode;
    }
}
