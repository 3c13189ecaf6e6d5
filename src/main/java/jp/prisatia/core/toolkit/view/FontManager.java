/*
 * Loads Noto Sans Japanese typefaces from the app's assets and keeps each one in a cache shared by
 * the whole process. Each getter turns a CustomFont constant into its asset path and passes it,
 * with this instance's AssetManager, to get. get creates the typeface on the first request for a
 * path and returns the cached one after that.
 */
package jp.prisatia.core.toolkit.view;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontManager {
    private AssetManager manager;

    public FontManager(AssetManager manager) {
        this.manager = manager;
    }

    /**
     * Static, so every FontManager shares it. It is keyed only by asset path, so the AssetManager
     * of the first request for a path decides where that typeface is loaded from.
     */
    private static final Hashtable<String, Typeface> Cache = new Hashtable<>();

    @SuppressWarnings("unused")
    enum CustomFont {
        NOTO_SANS_JAPANESE_REGULAR("NotoSansCJKjp-Regular.otf"),
        NOTO_SANS_JAPANESE_LIGHT("NotoSansCJKjp-Light.otf"),
        NOTO_SANS_JAPANESE_MEDIUM("NotoSansCJKjp-Medium.otf"), ;

        private static final String fontDirectory = "fonts";
        private String fontPath;

        CustomFont(String fontName) {
            // For example, "NotoSansCJKjp-Light.otf" becomes "fonts/NotoSansCJKjp-Light.otf".
            fontPath = String.format("%s/%s", fontDirectory, fontName);
        }

        public String getFontPath() {
            return fontPath;
        }
    }

    public Typeface getNotoSansJapaneseRegular() {
        return get(manager, CustomFont.NOTO_SANS_JAPANESE_REGULAR.getFontPath());
    }

    public Typeface getNotoSansJapaneseLight() {
        return get(manager, CustomFont.NOTO_SANS_JAPANESE_LIGHT.getFontPath());
    }

    public Typeface getNotoSansJapaneseMedium() {
        return get(manager, CustomFont.NOTO_SANS_JAPANESE_MEDIUM.getFontPath());
    }

    private static Typeface get(AssetManager assets, String assetPath) {
        // The check and the put run under one lock so two threads cannot both create the same
        // typeface; Hashtable's own per-call locking does not cover the pair.
        synchronized (Cache) {
            if (!Cache.containsKey(assetPath)) {
                Typeface t = Typeface.createFromAsset(assets, assetPath);
                Cache.put(assetPath, t);
            }
            return Cache.get(assetPath);
        }
    }
}
