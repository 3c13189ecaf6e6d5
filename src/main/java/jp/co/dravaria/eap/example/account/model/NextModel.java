package jp.co.dravaria.eap.example.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import jp.co.dravaria.eap.example.api.data.entity.RankEntity;

/**
 * Target for the next rank: points expected, progress toward it, a point label and the rank
 * itself.
 */
public class NextModel extends BaseObservable implements Parcelable {

    private int mPoint;

    private float mProgress;

    private String mPointLabel;

    private RankModel mRank;

    /**
     * Constructor
     */
    public NextModel() {
    }

    /**
     * @return Expected point for next rank
     */
    public int getPoint() {
        return mPoint;
    }

    /**
     * @param point
     *            Expected point for next rank
     */
    public void setPoint(int point) {
        mPoint = point;
    }

    /**
     * @return Progress to next rank
     */
    public float getProgress() {
        return mProgress;
    }

    /**
     * @param progress
     *            Progress to next rank
     */
    public void setProgress(float progress) {
        mProgress = progress;
    }

    public String getPointLabel() {
        return mPointLabel;
    }

    public void setPointLabel(String pointLabel) {
        mPointLabel = pointLabel;
    }

    /**
     * @return Rank next
     */
    public RankModel getRank() {
        return mRank;
    }

    /**
     * @param rank
     *            Rank next
     */
    public void setRank(RankEntity rank) {
        // A RankModel is always created, and a null entity yields an empty one, so getRank is
        // non-null after this call. Callers that want null must skip the call, as
        // MeCardModel.setNext does.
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

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads an int, a float, a Parcelable, then a String, in that order. Keep both
     * sides in step.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPoint);
        dest.writeFloat(this.mProgress);
        dest.writeParcelable(this.mRank, flags);
        dest.writeString(this.mPointLabel);
    }

    protected NextModel(Parcel in) {
        this.mPoint = in.readInt();
        this.mProgress = in.readFloat();
        this.mRank = in.readParcelable(RankModel.class.getClassLoader());
        this.mPointLabel = in.readString();
    }

    public static final Parcelable.Creator<NextModel> CREATOR = new Parcelable.Creator<NextModel>() {
        @Override public NextModel createFromParcel(Parcel source) {
            return new NextModel(source);
        }

        @Override public NextModel[] newArray(int size) {
            return new NextModel[size];
        }
    };
}
