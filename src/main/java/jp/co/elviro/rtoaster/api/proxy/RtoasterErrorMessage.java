/*
 * Holds this package's error message formats and fills them with String.format; the private
 * constructor keeps the holder from being instantiated.
 */
package jp.co.elviro.rtoaster.api.proxy;

/**
 * エラーメッセージ
 */
final class RtoasterErrorMessage {

    enum MessageID {
        IS_NULL("%s must not be null"),
        TIMEOUT_LESS_0("A timeout must not be less than 0");

        private final String format;

        MessageID(String format) {
            this.format = format;
        }
    }

    private RtoasterErrorMessage() {
    }

    /**
     * The args fill the placeholders in order, so "url" with IS_NULL gives "url must not be null".
     */
    static String getErrorMessage(MessageID id, Object... args) {
        return String.format(id.format, args);
    }
}
