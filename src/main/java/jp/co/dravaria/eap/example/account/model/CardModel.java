/*
 * Holds one loyalty card for the account screens as a data-binding observable that can be passed
 * between Android components in a Parcel. Setters turn the API entities for image, rank and next
 * rank into ImageModel, RankModel and NextModel copies, and store scalar values as given.
 * writeToParcel and the private Parcel constructor handle the same ten fields in the same order,
 * and CREATOR joins that constructor to the framework.
 */
package jp.co.dravaria.eap.example.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import jp.co.dravaria.eap.example.api.data.entity.ImageEntity;
import jp.co.dravaria.eap.example.api.data.entity.NextEntity;
import jp.co.dravaria.eap.example.api.data.entity.RankEntity;

public class CardModel extends BaseObservable implements Parcelable {

    private int mId;

    private String mBrandName;

    private ImageModel mImage;

    private String mPoint;

    private String mCardName;

    private RankModel mRank;

    /**
     * Set only through setNext, and never null after setNext runs, because a null entity is
     * replaced by an empty NextModel.
     */
    private NextModel mNext;
    // online only fields
    private boolean mFavorited;

    private String mPointDescription; // ポイント説明

    private boolean mPermissionAcquired; // メンバーカード利用許可フラグ

    /**
     * Constructor
     */
    /* package */ CardModel() {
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
        // Builds a new ImageModel on each call and copies holder and full from the entity; image
        // is read without a null check, so callers pass a non-null entity.
        mImage = new ImageModel();
        mImage.setHolder(image.getHolder());
        mImage.setFull(image.getFull());
    }

    /**
     * @return Current loyalty point
     */
    public String getPoint() {
        return mPoint;
    }

    /**
     * @param point
     *            Current loyalty point
     */
    public void setPoint(String point) {
        mPoint = point;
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
        // Unlike MeCardModel.setRank, a null entity still gives a RankModel with no fields set, so
        // getRank returns a non-null rank once setRank has run.
        RankModel rankModel = new RankModel();
        if (rank != null) {
            rankModel.setType(rank.getType());
            rankModel.setText(rank.getText());
            rankModel.setTextImage(rank.getTextImage());
            rankModel.setTextColor(rank.getTextColor());
            rankModel.setBenefit(rank.getBenefit());
        }
        mRank = rankModel;
    }

    /**
     * @param next
     *            Loyalty new rank
     */
    public void setNext(NextEntity next) {
        // Same rule as setRank: a null entity still leaves mNext as a new, empty NextModel rather
        // than null.
        mNext = new NextModel();
        if (next != null) {
            mNext.setPoint(next.getPoint());
            mNext.setProgress(next.getProgress());
            mNext.setPointLabel(next.getPointLabel());
            mNext.setRank(next.getRank());
        }
    }

    public boolean isFavorited() {
        return mFavorited;
    }

    public void setFavorited(boolean favorited) {
        mFavorited = favorited;
    }

    public void setPointDescription(final String pointDescription) {
        mPointDescription = pointDescription;
    }

    public void setPermissionAcquired(final boolean permissionAcquired) {
        mPermissionAcquired = permissionAcquired;
    }

    /**
     * Zero tells the framework that the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these fields in exactly this order with matching types.
        // Adding, removing or moving a field on one side only shifts every later read.
        dest.writeInt(this.mId);
        dest.writeString(this.mBrandName);
        dest.writeParcelable(this.mImage, flags);
        dest.writeString(this.mPoint);
        dest.writeString(this.mCardName);
        dest.writeParcelable(this.mRank, flags);
        dest.writeParcelable(this.mNext, flags);
        // Booleans are written as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte back as true.
        dest.writeByte(this.mFavorited ? (byte) 1 : (byte) 0);
        dest.writeString(this.mPointDescription);
        dest.writeByte(this.mPermissionAcquired ? (byte) 1 : (byte) 0);
    }

    /**
     * Private, so outside this class CREATOR is the only way to rebuild a CardModel from a Parcel.
     */
    private CardModel(Parcel in) {
        this.mId = in.readInt();
        this.mBrandName = in.readString();
        // The model's class loader lets the framework find ImageModel while unparceling; a null
        // written by writeParcelable comes back as null.
        this.mImage = in.readParcelable(ImageModel.class.getClassLoader());
        this.mPoint = in.readString();
        this.mCardName = in.readString();
        this.mRank = in.readParcelable(RankModel.class.getClassLoader());
        this.mNext = in.readParcelable(NextModel.class.getClassLoader());
        this.mFavorited = in.readByte() != 0;
        this.mPointDescription = in.readString();
        this.mPermissionAcquired = in.readByte() != 0;
    }

    /**
     * The framework finds this static field by name to rebuild instances; newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<CardModel> CREATOR = new Parcelable.Creator<CardModel>() {
        @Override public CardModel createFromParcel(Parcel source) {
            return new CardModel(source);
        }

        @Override public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };
}
