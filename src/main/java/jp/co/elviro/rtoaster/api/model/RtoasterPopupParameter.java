/*
 * Popup settings: URL, vertical position, background style, link destination and an image slot.
 * readParameter builds one from a string map, translating the position and background strings
 * through fixed lookup tables. It returns null when either string is missing or unrecognized. The
 * image is null after construction and is not set anywhere in this class.
 */
package jp.co.elviro.rtoaster.api.model;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class RtoasterPopupParameter {
    /**
     * The fields are public and mutable, so callers can change them after construction.
     */
    public String url;
    public RtoasterPopupLayoutPosition position;
    public RtoasterPopupBackground background;
    public String link_destination;
    public Bitmap image;

    /**
     * The five vertical placements, listed from top edge to bottom edge.
     */
    public static enum RtoasterPopupLayoutPosition {
        TopEdge, Top, Middle, Bottom, BottomEdge;
    }

    public static enum RtoasterPopupBackground {
        Transparent, TransparentTapAndClose, TransparentGray;
    }

    public RtoasterPopupParameter(String url, RtoasterPopupLayoutPosition position, RtoasterPopupBackground background, String link_destination) {
        this.url = url;
        this.position = position;
        this.background = background;
        this.link_destination = link_destination;
        this.image = null;
    }

    /**
     * ポップアップパラメータを取得します。
     *
     * @param popupParameter
     * @return ポップアップパラメータ。引数がnull、またはpositionかbackgroundが不正な場合、nullを返します。
     */
    public static RtoasterPopupParameter readParameter(Map<String, String> popupParameter) {
        // A null map gives the same null result as an invalid position or background.
        if (popupParameter == null) {
            return null;
        }

        // Both tables are rebuilt on each call as anonymous HashMap subclasses filled in an
        // instance initializer. Lookup is exact and case-sensitive, so "Top" does not match "top".
        Map<String, RtoasterPopupLayoutPosition> pos = new HashMap<String, RtoasterPopupLayoutPosition>() {
            {
                put("top_edge", RtoasterPopupLayoutPosition.TopEdge);
                put("top", RtoasterPopupLayoutPosition.Top);
                put("middle", RtoasterPopupLayoutPosition.Middle);
                put("bottom", RtoasterPopupLayoutPosition.Bottom);
                put("bottom_edge", RtoasterPopupLayoutPosition.BottomEdge);
            }
        };
        Map<String, RtoasterPopupBackground> back = new HashMap<String, RtoasterPopupBackground>() {
            {
                put("transparent", RtoasterPopupBackground.Transparent);
                put("transparent_tap_and_close", RtoasterPopupBackground.TransparentTapAndClose);
                put("transparent_gray", RtoasterPopupBackground.TransparentGray);
            }
        };
        // The url is not checked and may be null.
        String url = popupParameter.get("url"); // url
        String position = popupParameter.get("position"); // position
        // A missing position reads as null, which is not a table key, so it also returns null. For
        // example, "middle" maps to Middle, while "center" returns null.
        if (!pos.containsKey(popupParameter.get("position")))
            return null;
        String background = popupParameter.get("background"); // background
        // The same rule applies to background: "transparent_gray" maps to TransparentGray, and any
        // other value or absence ends the call with null.
        if (!back.containsKey(popupParameter.get("background")))
            return null;
        RtoasterPopupLayoutPosition p = pos.get(position);
        RtoasterPopupBackground b = back.get(background);

        // Optional, and null when absent.
        String link_destination = popupParameter.get("link_destination");

        // Both enum values are non-null here because their keys were checked above.
        return new RtoasterPopupParameter(url, p, b, link_destination);
    }
}
