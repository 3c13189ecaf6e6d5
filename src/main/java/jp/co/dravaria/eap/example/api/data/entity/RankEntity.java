/*
 * Read-only rank data with type, text, text image, text color and an int benefit that reads 0 when
 * unset.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import java.util.ArrayList;

import jp.co.dravaria.eap.example.account.model.SpecialFavors;

public class RankEntity {

    private String type;

    private String text;

    private String textImage;

    private String textColor;

    private int benefit;

    /**
     * Public and without a getter, so callers reach it directly; it stays null until assigned.
     */
    public ArrayList<SpecialFavors> specialFavors;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getTextImage() {
        return textImage;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getBenefit() {
        return benefit;
    }

}
