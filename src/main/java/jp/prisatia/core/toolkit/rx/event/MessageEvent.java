package jp.prisatia.core.toolkit.rx.event;

/**
 * Asks the running EAPBaseActivity to show a message. code picks the reaction; the text is message,
 * or else the string resource messageId (-1 for none); object is an argument for codes 10001-10005.
 */
public class MessageEvent {
    public final String message;
    public final int messageId;
    public final int code;
    public final Object object;

    public MessageEvent(String message, int messageId, int code) {
        this(message, messageId, code, null);
    }

    public MessageEvent(String message, int messageId, int code, Object object) {
        this.message = message;
        this.messageId = messageId;
        this.code = code;
        this.object = object;
    }
}
