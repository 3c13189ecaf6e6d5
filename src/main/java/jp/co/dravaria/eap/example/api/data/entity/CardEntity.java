/*
 * Read-only brand card with image, points, rank, next-step data and two flags; point is a String
 * here, while MeCardEntity keeps point as a nullable Integer.
 */
package jp.co.dravaria.eap.example.api.data.entity;

public class CardEntity {

    private int id;

    private String brandName;

    private ImageEntity image;

    /**
     * Stored as text, so any arithmetic on it needs parsing first.
     */
    private String point;

    private String cardName;

    private RankEntity rank;

    private NextEntity next;

    /**
     * Both booleans are primitive, so they read false whenever no value was ever assigned.
     */
    private boolean favorited;

    private String pointDescription;

    private boolean permissionAcquired;

    public int getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public ImageEntity getImage() {
        return image;
    }

    public String getPoint() {
        return point;
    }

    public String getCardName() {
        return cardName;
    }

    public RankEntity getRank() {
        return rank;
    }

    public NextEntity getNext() {
        return next;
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

}
