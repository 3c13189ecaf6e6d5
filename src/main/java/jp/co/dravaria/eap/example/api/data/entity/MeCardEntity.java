/*
 * Read view of a card for one brand: ids, brand name, image, points, expiry, rank data and a
 * coupon count. Only the ranks list is public and writable from outside; the other fields have
 * getters alone.
 */
package jp.co.dravaria.eap.example.api.data.entity;

import java.util.ArrayList;

import jp.co.dravaria.eap.example.account.model.RankModel;

public class MeCardEntity {

    private int id;

    private int brandId;

    private String brandName;

    private ImageEntity image;

    /**
     * Boxed like cardExpiresAt, so both can be null, and unboxing either into an int throws a
     * NullPointerException.
     */
    private Integer point;

    private Integer cardExpiresAt;

    private String cardName;

    public ArrayList<RankModel> ranks;

    private boolean favorited;

    private String pointDescription;

    private boolean permissionAcquired;

    /**
     * Primitive, so an unset count reads 0.
     */
    private int availableCouponCount;

    public int getId() {
        return id;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public ImageEntity getImage() {
        return image;
    }

    public Integer getPoint() {
        return point;
    }

    public Integer getCardExpiresAt() {
        return cardExpiresAt;
    }

    public String getCardName() {
        return cardName;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public String getPointDescription() {
        return pointDescription;
    }

    public boolean isPermissionAcquired() {
        return permissionAcquired;
    }

    public int getAvailableCouponCount() {
        return availableCouponCount;
    }

    /**
     * Declared after the methods, yet initialized like the other fields, since field order in the
     * class body does not affect the getters.
     */
    private RankEntity rank;

    private NextEntity next;

    public RankEntity getRank() {
        return rank;
    }

    public NextEntity getNext() {
        return next;
    }

}
