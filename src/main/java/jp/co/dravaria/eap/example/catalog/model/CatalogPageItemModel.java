/*
 * Holds one catalog item shown on a page: IDs, brand, name, links, price and two flags. Plain
 * getters and setters carry the values. writeToParcel and the Parcel constructor copy every field
 * in one fixed order, so CatalogPageModel can nest a list of these inside its own parcel.
 */
package jp.co.dravaria.eap.example.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CatalogPageItemModel implements Parcelable {
	/**
	 * mId is the numeric ID taken from the item entity, while mItemId below is a separate string
	 * ID; CatalogDataModel.convert copies both.
	 */
	private int mId;
	private String mBrandName;
	private String mName;
	private String mUrl;
	private String mImageUrl;
	private String mItemId;
	private int mPrice;
	private boolean mNewFlag;
	private boolean mReservableFlag;

	public CatalogPageItemModel() {
	}

	public int getId() {
		return mId;
	}

	public void setId(int id) {
		this.mId = id;
	}

	public String getBrandName() {
		return mBrandName;
	}

	public void setBrandName(String brandName) {
		this.mBrandName = brandName;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		this.mName = name;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String url) {
		this.mUrl = url;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.mImageUrl = imageUrl;
	}

	public String getItemId() {
		return mItemId;
	}

	public void setItemId(String itemId) {
		this.mItemId = itemId;
	}

	public int getPrice() {
		return mPrice;
	}

	public void setPrice(int price) {
		this.mPrice = price;
	}

	public boolean isNewFlag() {
		return mNewFlag;
	}

	public void setNewFlag(boolean newFlag) {
		this.mNewFlag = newFlag;
	}

	public boolean isReservableFlag() {
		return mReservableFlag;
	}

	public void setReservableFlag(boolean reservableFlag) {
		this.mReservableFlag = reservableFlag;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here is one int ID, five strings, an int price and two flag bytes, and it must
	 * match the Parcel constructor field for field. A new field has to be added at the same
	 * position in both.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.mId);
		dest.writeString(this.mBrandName);
		dest.writeString(this.mName);
		dest.writeString(this.mUrl);
		dest.writeString(this.mImageUrl);
		dest.writeString(this.mItemId);
		dest.writeInt(this.mPrice);
		// Each boolean is written as one byte: 1 for true, 0 for false.
		dest.writeByte(this.mNewFlag ? (byte) 1 : (byte) 0);
		dest.writeByte(this.mReservableFlag ? (byte) 1 : (byte) 0);
	}

	protected CatalogPageItemModel(Parcel in) {
		this.mId = in.readInt();
		this.mBrandName = in.readString();
		this.mName = in.readString();
		this.mUrl = in.readString();
		this.mImageUrl = in.readString();
		this.mItemId = in.readString();
		this.mPrice = in.readInt();
		// Any nonzero byte reads as true, so the 1 written above becomes true and 0 becomes false.
		this.mNewFlag = in.readByte() != 0;
		this.mReservableFlag = in.readByte() != 0;
	}

	/**
	 * CatalogPageModel's createTypedArrayList uses this to rebuild each item of a page.
	 */
	public static final Parcelable.Creator<CatalogPageItemModel> CREATOR = new Parcelable.Creator<CatalogPageItemModel>() {
		@Override
		public CatalogPageItemModel createFromParcel(Parcel source) {return new CatalogPageItemModel(source);}

		@Override
		public CatalogPageItemModel[] newArray(int size) {return new CatalogPageItemModel[size];}
	};
}
