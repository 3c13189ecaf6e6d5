/*
 * Fetches catalog pages through BrandApi and turns the response into a CatalogDataModel. The API's
 * Single is mapped with a NetworkFunction whose networkApply delegates to
 * CatalogDataModel.convert, so conversion runs only when the request emits a value.
 */
package jp.co.dravaria.eap.example.catalog.data;

import io.reactivex.Single;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.response.CatalogPageResponse;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;

/**
 * カタログに関処理をリポジトリクラス
 */
public class CatalogRepository implements CatalogDataSource {
	private BrandApi mBrandApi;

	@Inject
	public CatalogRepository(BrandApi mBrandApi) {
		this.mBrandApi = mBrandApi;
	}

	/**
	 * カタログのページ取得
	 *
	 * @param swsCatalogId SWSカタログID
	 */
	@Override
	public Single<CatalogDataModel> getCatalogPages(int swsCatalogId) {
		// Nothing is converted until the returned Single is subscribed and succeeds, because map
		// applies its function only to success values; errors from the API Single pass through
		// without reaching convert.
		return mBrandApi.getCatalogPages(swsCatalogId).map(new NetworkFunction<CatalogPageResponse, CatalogDataModel>() {
			@Override
			public CatalogDataModel networkApply(CatalogPageResponse t) {
				return CatalogDataModel.convert(t);
			}
		});
	}
}
