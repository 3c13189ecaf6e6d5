package jp.prisatia.core.toolkit.string;

public class StringUtility {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * True when the text is neither null nor empty.
     */
    public static boolean exists(String text) {
        return !isEmpty(text);
    }
}
