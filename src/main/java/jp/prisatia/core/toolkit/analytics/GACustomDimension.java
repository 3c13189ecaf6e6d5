/*
 * Lists custom dimensions, each paired with a fixed integer key, and looks a constant up from its
 * key.
 */
package jp.prisatia.core.toolkit.analytics;

public enum GACustomDimension {
    CODE(1),
    VOS(2),
    WEB_COLLABORATED(3),
    FAVORITE_BRAND(4),
    SHOP_MODE(5),
    USER_ID(6),
    UNIQUE_ID(7),
    ;

    private final Integer key;

    GACustomDimension(Integer key) {
        this.key = key;
    }

    public Integer getKey() {
        return key;
    }

    /**
     * Scans values() in order. A key with no match returns null, and so does a null key, since
     * equals(null) is false. For example, 4 gives FAVORITE_BRAND and 8 gives null.
     */
    public static GACustomDimension getInstance(Integer key) {
        for (GACustomDimension dimension : GACustomDimension.values()) {
            if (dimension.getKey().equals(key)) {
                return dimension;
            }
        }
        return null;
    }
}
