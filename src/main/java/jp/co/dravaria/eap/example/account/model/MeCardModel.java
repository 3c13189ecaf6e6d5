/*
 * Holds one member card from the card-list API as an observable Parcelable. Compared with
 * CardModel it adds a brand id, an expiry, a coupon count and a list of ranks.
 * MeCardListModel.Content creates it with the public constructor and fills it with setters, which
 * copy the image, rank and next-rank entities into model objects. Point and expiry are boxed
 * Integer so that a missing value can stay null. writeToParcel and the Parcel constructor move
 * thirteen fields plus the ranks list in one fixed order.
 */
package jp.co.dravaria.eap.example.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.ImageEntity;
import jp.co.dravaria.eap.example.api.data.entity.NextEntity;
import jp.co.dravaria.eap.example.api.data.entity.RankEntity;

public class MeCardModel extends BaseObservable implements Parcelable {

    private int mId;

    private int mBrandId;

    private String mBrandName;

    private ImageModel mImage;

    /**
     * Boxed so it can be null; it is parceled with writeValue, which keeps that null.
     */
    private Integer mPoint;

    private Integer mCardExpiresAt;

    private String mCardName;

    private RankModel mRank;

    /**
     * Public and assigned directly rather than through a setter; after unparceling it is a new
     * list and never null.
     */
    public List<RankModel> ranks;

    private NextModel mNext;

    // online only fields
    private boolean mFavorited;

    private String mPointDescription; // ポイント説明

    private boolean mPermissionAcquired; // メンバーカード利用許可フラグ

    private int mAvailableCouponCount; // クーポン取得可能件数
    /**
     * Constructor
     */
    public MeCardModel() {
    }

    /**
     * @return Loyalty ID
     */
    public int getId() {
        return mId;
    }

    /**
     * @param id
     *            Loyalty ID
     */
    public void setId(int id) {
        mId = id;
    }

    public int getBrandId() {
        return mBrandId;
    }

    public void setBrandId(int brandId) {
        mBrandId = brandId;
    }

    /**
     * @return Loyalty brand name
     */
    public String getBrandName() {
        return mBrandName;
    }

    /**
     * @param brandName
     *            Loyalty brand name
     */
    public void setBrandName(String brandName) {
        mBrandName = brandName;
    }

    /**
     * @return Loyalty image
     */
    public ImageModel getImage() {
        return mImage;
    }

    /**
     * @param image
     *            Loyalty image
     */
    public void setImage(ImageEntity image) {
        // image must be non-null; each call builds a new ImageModel from the entity's holder and
        // full values.
        mImage = new ImageModel();
        mImage.setHolder(image.getHolder());
        mImage.setFull(image.getFull());
    }

    /**
     * @return Current loyalty point
     */
    public Integer getPoint() {
        return mPoint;
    }

    public void setPoint(Integer point) {
        mPoint = point;
    }

    public Integer getCardExpiresAt() {
        return mCardExpiresAt;
    }

    public void setCardExpiresAt(Integer cardExpiresAt) {
        mCardExpiresAt = cardExpiresAt;
    }

    /**
     * @return Loyalty user name
     */
    public String getCardName() {
        return mCardName;
    }

    /**
     * @param cardName
     *            Loyalty user name
     */
    public void setCardName(String cardName) {
        mCardName = cardName;
    }

    /**
     * @return Loyalty rank
     */
    public RankModel getRank() {
        return mRank;
    }

    /**
     * @param rank
     *            Loyalty rank
     */
    public void setRank(RankEntity rank) {
        // A null entity leaves the earlier rank in place, which is null on a new card, so getRank
        // can return null here, unlike CardModel.
        if (rank != null) {
            mRank = new RankModel();
            mRank.setType(rank.getType());
            mRank.setText(rank.getText());
            mRank.setTextImage(rank.getTextImage());
            mRank.setTextColor(rank.getTextColor());
            mRank.setBenefit(rank.getBenefit());
        }
    }

    public NextModel getNext() {
        return mNext;
    }

    /**
     * @param next
     *            Loyalty new rank
     */
    public void setNext(NextEntity next) {
        // Same null rule as setRank: a null entity leaves mNext unchanged.
        if (next != null) {
            mNext = new NextModel();
            mNext.setPoint(next.getPoint());
            mNext.setProgress(next.getProgress());
            mNext.setPointLabel(next.getPointLabel());

            // NextModel.setRank would turn a null entity into an empty RankModel, so skipping the
            // call keeps the next rank null.
            if (next.getRank() != null) {
                mNext.setRank(next.getRank());
            }
        }
    }

    public boolean isFavorited() {
        return mFavorited;
    }

    public void setFavorited(boolean favorited) {
        mFavorited = favorited;
    }

    public String getPointDescription() {
        return mPointDescription;
    }

    public void setPointDescription(final String pointDescription) {
        mPointDescription = pointDescription;
    }

    public void setPermissionAcquired(final boolean permissionAcquired) {
        mPermissionAcquired = permissionAcquired;
    }

    public int getAvailableCouponCount() {
        return mAvailableCouponCount;
    }

    public void setAvailableCouponCount(final int availableCouponCount) {
        mAvailableCouponCount = availableCouponCount;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeInt(this.mBrandId);
        dest.writeString(this.mBrandName);
        dest.writeParcelable(this.mImage, flags);
        // writeValue tags the type and allows null, which matches the Integer cast after readValue
        // in the Parcel constructor.
        dest.writeValue(this.mPoint);
        dest.writeValue(this.mCardExpiresAt);
        dest.writeString(this.mCardName);
        dest.writeParcelable(this.mRank, flags);
        dest.writeParcelable(this.mNext, flags);
        dest.writeByte(this.mFavorited ? (byte) 1 : (byte) 0);
        dest.writeString(this.mPointDescription);
        dest.writeByte(this.mPermissionAcquired ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mAvailableCouponCount);
        // Written last with writeTypedList and read last with readTypedList through
        // RankModel.CREATOR. Typed lists carry no class name for each item, so both sides must
        // agree that the items are RankModel.
        dest.writeTypedList(ranks);
    }

    /**
     * Must read fields in the same order and with the same types as writeToParcel; any mismatch
     * misaligns every later read.
     */
    protected MeCardModel(Parcel in) {
        this.mId = in.readInt();
        this.mBrandId = in.readInt();
        this.mBrandName = in.readString();
        this.mImage = in.readParcelable(ImageModel.class.getClassLoader());
        this.mPoint = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mCardExpiresAt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mCardName = in.readString();
        this.mRank = in.readParcelable(RankModel.class.getClassLoader());
        this.mNext = in.readParcelable(NextModel.class.getClassLoader());
        this.mFavorited = in.readByte() != 0;
        this.mPointDescription = in.readString();
        this.mPermissionAcquired = in.readByte() != 0;
        this.mAvailableCouponCount = in.readInt();
        // readTypedList fills the list it is given, so a new list is created first.
        this.ranks = new ArrayList<RankModel>();
        in.readTypedList(this.ranks, RankModel.CREATOR);
    }

    public static final Parcelable.Creator<MeCardModel> CREATOR = new Parcelable.Creator<MeCardModel>() {
        @Override public MeCardModel createFromParcel(Parcel source) {
            return new MeCardModel(source);
        }

        @Override public MeCardModel[] newArray(int size) {
            return new MeCardModel[size];
        }
    };
}
