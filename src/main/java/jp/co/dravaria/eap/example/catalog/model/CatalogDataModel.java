/*
 * Holds one catalog: its title, update time and ordered pages, with each page holding its items.
 * convert copies a CatalogPageResponse into this model tree field by field. The Parcelable methods
 * write and read the same tree so it can pass between Android components. The page list is written
 * with each page's own writeToParcel and rebuilt with CatalogPageModel.CREATOR.
 */
package jp.co.dravaria.eap.example.catalog.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.CatalogPageEntity;
import jp.co.dravaria.eap.example.api.data.response.CatalogPageResponse;

public class CatalogDataModel implements Parcelable {
	private String mTitle;
	private long mUpdatedAt;
	private List<CatalogPageModel> mCatalogPageModels;

	public CatalogDataModel() {
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public long getUpdatedAt() {
		return mUpdatedAt;
	}

	public void setUpdatedAt(long updatedAt) {
		mUpdatedAt = updatedAt;
	}

	/**
	 * Returns the held list itself rather than a copy, so changes callers make show through this
	 * model; the list is null until set.
	 */
	public List<CatalogPageModel> getCatalogPageModel() {
		return mCatalogPageModels;
	}

	public void setCatalogPageDataModel(List<CatalogPageModel> pageModels) {
		mCatalogPageModels = pageModels;
	}

	/**
	 * Assumes the response, its content, the page list and every page's item list are non-null; a
	 * null at any of these levels throws NullPointerException. An empty list gives a model with no
	 * pages, or a page with no items. Order is kept as received, e.g. entities [p1, p2] become
	 * models [p1, p2].
	 */
	public static CatalogDataModel convert(CatalogPageResponse catalogPagesResponse) {
		CatalogDataModel catalogDataModel = new CatalogDataModel();

		catalogDataModel.setTitle(catalogPagesResponse.getContent().getTitle());
		catalogDataModel.setUpdatedAt(catalogPagesResponse.getContent().getUpdatedAt());

		List<CatalogPageEntity> pageEntities = catalogPagesResponse.getContent().getCatalogPageEntities();
		ArrayList<CatalogPageModel> catalogPageModels = new ArrayList<>();

		// One new CatalogPageModel is built per entity with no deduplication, so duplicate
		// entities become duplicate pages.
		for (int i = 0; i < pageEntities.size(); i++) {
			CatalogPageModel catalogPageModel = new CatalogPageModel();

			catalogPageModel.setId(pageEntities.get(i).getId());
			catalogPageModel.setPageNo(pageEntities.get(i).getPageNo());
			catalogPageModel.setImageUrl(pageEntities.get(i).getImageUrl());
			catalogPageModel.setThumbnailUrl(pageEntities.get(i).getThumbnailUrl());

			List<CatalogPageEntity.Item> items = pageEntities.get(i).getItems();
			ArrayList<CatalogPageItemModel> catalogPageItemModels = new ArrayList<>();
			// Item models are gathered into a fresh list, which is attached to the page only after
			// the loop ends.
			for (int j = 0; j < items.size(); j++) {
				CatalogPageItemModel catalogPageItemModel = new CatalogPageItemModel();
				catalogPageItemModel.setId(items.get(j).getId());
				catalogPageItemModel.setBrandName(items.get(j).getBrandName());
				catalogPageItemModel.setName(items.get(j).getName());
				catalogPageItemModel.setUrl(items.get(j).getUrl());
				catalogPageItemModel.setImageUrl(items.get(j).getImageUrl());
				catalogPageItemModel.setItemId(items.get(j).getItemId());
				catalogPageItemModel.setPrice(items.get(j).getPrice());
				catalogPageItemModel.setNewFlag(items.get(j).isNewFlag());
				catalogPageItemModel.setReservableFlag(items.get(j).isReservableFlag());
				catalogPageItemModels.add(catalogPageItemModel);
			}
			catalogPageModel.setCatalogPageItemModels(catalogPageItemModels);

			catalogPageModels.add(catalogPageModel);
		}

		catalogDataModel.setCatalogPageDataModel(catalogPageModels);

		return catalogDataModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the Parcel constructor below exactly: title, update time, then
	 * the page list. Reordering either side makes the reader take values into the wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mTitle);
		dest.writeLong(this.mUpdatedAt);
		// writeTypedList writes a marker for a null list, and createTypedArrayList reads that
		// marker back as null, so an unset page list survives the round trip.
		dest.writeTypedList(this.mCatalogPageModels);
	}

	/**
	 * Reads the fields in the same order writeToParcel wrote them, and is called by CREATOR when a
	 * model is rebuilt.
	 */
	protected CatalogDataModel(Parcel in) {
		this.mTitle = in.readString();
		this.mUpdatedAt = in.readLong();
		this.mCatalogPageModels = in.createTypedArrayList(CatalogPageModel.CREATOR);
	}

	/**
	 * Android calls this to rebuild models from a Parcel and to allocate typed arrays; newArray
	 * returns an array of the given size filled with nulls.
	 */
	public static final Parcelable.Creator<CatalogDataModel> CREATOR = new Parcelable.Creator<CatalogDataModel>() {
		@Override
		public CatalogDataModel createFromParcel(Parcel source) {
			return new CatalogDataModel(source);
		}

		@Override
		public CatalogDataModel[] newArray(int size) {
			return new CatalogDataModel[size];
		}
	};
}
