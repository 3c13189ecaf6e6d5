/*
 * Checked exception that pairs a RtoasterInvalidParameterErrorCode with either a message or a
 * cause; callers read the code through getErrorCode to tell failure kinds apart.
 */
package jp.co.elviro.rtoaster.api.proxy;

/**
 * パラメータ or サーバ側の例外.
 */
public class RtoasterInvalidParameterException extends Exception {

    private RtoasterInvalidParameterErrorCode errorCode;

    public RtoasterInvalidParameterException(String message, RtoasterInvalidParameterErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public RtoasterInvalidParameterException(Throwable cause, RtoasterInvalidParameterErrorCode errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public RtoasterInvalidParameterErrorCode getErrorCode() {
        return errorCode;
    }
}
