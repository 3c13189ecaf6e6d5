/*
 * Holds one catalog page: its ID, page number, full and thumbnail image URLs, and the page's
 * items. CatalogDataModel.convert sets the values. They are parceled in a fixed order, and the
 * item list is nested through CatalogPageItemModel's own Parcelable methods.
 */
package jp.co.dravaria.eap.example.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CatalogPageModel implements Parcelable {
	private int mId;
	private int mPageNo;
	private String mImageUrl;
	private String mThumbnailUrl;
	private List<CatalogPageItemModel> mCatalogPageItemModels;

	public CatalogPageModel() {
	}

	public int getId() {
		return mId;
	}

	public void setId(int id) {
		mId = id;
	}

	public int getPageNo() {
		return mPageNo;
	}

	public void setPageNo(int pageNo) {
		mPageNo = pageNo;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		mImageUrl = imageUrl;
	}

	public String getThumbnailUrl() {
		return mThumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		mThumbnailUrl = thumbnailUrl;
	}

	/**
	 * Returns the held list itself rather than a copy; the list is null until set.
	 */
	public List<CatalogPageItemModel> getCatalogPageItemModels() {
		return mCatalogPageItemModels;
	}

	public void setCatalogPageItemModels(List<CatalogPageItemModel> catalogPageItemModels) {
		mCatalogPageItemModels = catalogPageItemModels;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here must match the Parcel constructor exactly. The item list goes last and
	 * is read back with CatalogPageItemModel.CREATOR.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.mId);
		dest.writeInt(this.mPageNo);
		dest.writeString(this.mImageUrl);
		dest.writeString(this.mThumbnailUrl);
		dest.writeTypedList(this.mCatalogPageItemModels);
	}

	protected CatalogPageModel(Parcel in) {
		this.mId = in.readInt();
		this.mPageNo = in.readInt();
		this.mImageUrl = in.readString();
		this.mThumbnailUrl = in.readString();
		this.mCatalogPageItemModels = in.createTypedArrayList(CatalogPageItemModel.CREATOR);
	}

	/**
	 * CatalogDataModel uses this when it reads its page list from a Parcel.
	 */
	public static final Creator<CatalogPageModel> CREATOR = new Creator<CatalogPageModel>() {
		@Override
		public CatalogPageModel createFromParcel(Parcel source) {return new CatalogPageModel(source);}

		@Override
		public CatalogPageModel[] newArray(int size) {return new CatalogPageModel[size];}
	};
}
