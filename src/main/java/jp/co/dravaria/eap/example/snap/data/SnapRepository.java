/*
 * Turns brand and web-store API responses into app models and returns them as RxJava Singles. Each
 * public method calls one API method and attaches a NetworkFunction whose networkApply converts
 * the response body once the Single emits. The two API objects are injected once and are the only
 * state. Brand listing and favourite posting share the same response-to-model mapping.
 */
package jp.co.dravaria.eap.example.snap.data;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;
import jp.co.dravaria.eap.example.api.data.response.BrandListResponse;
import jp.co.dravaria.eap.example.api.data.response.WebStoreResponse;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginListModel;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreLoginBase;

/**
 * Serves both the snap data contract and the web-store login repository contract, so login here
 * satisfies both interfaces with one implementation.
 */
public class SnapRepository implements SnapDataSource, WebStoreLoginBase.RepositoryInterface {
    private BrandApi mBrandApi;
    private WebStoreApi mWebStoreApi;

    @Inject
    public SnapRepository(BrandApi brandApi, WebStoreApi webStoreApi) {
        mBrandApi = brandApi;
        mWebStoreApi = webStoreApi;
    }

    /**
     * ブランド一覧の取得
     */
    @Override
    public Single<BrandListModel> getBrands() {
        // Nothing is converted until the Single is subscribed and the API emits. The mapping runs
        // once per emitted response.
        return mBrandApi.getBrands()
                .map(new NetworkFunction<BrandListResponse, BrandListModel>() {
                    @Override
                    public BrandListModel networkApply(BrandListResponse brandListResponse) {
                        BrandListModel brandListModel = new BrandListModel();
                        // When the response has no content, an empty BrandListModel is returned
                        // and setBrands is never called, so brands keep whatever default the model
                        // holds.
                        if (brandListResponse.getContent() != null) {
                            List<BrandModel> brandModels = new ArrayList<>();

                            // Brands are converted one by one in response order, so the model list
                            // keeps the server's ordering.
                            for (BrandEntity brand : brandListResponse.getContent().getBrandEntities()) {
                                brandModels.add(BrandModel.convert(brand));
                            }
                            brandListModel.setBrands(brandModels);
                        }
                        return brandListModel;
                    }
                });
    }

    /**
     * Webストアログイン
     */
    @Override
    public Single<WebStoreLoginListModel> login(String loginId, String password, Integer storeId) {
        return mWebStoreApi.login(loginId, password, storeId)
                .map(new NetworkFunction<WebStoreResponse, WebStoreLoginListModel>() {
                    @Override
                    public WebStoreLoginListModel networkApply(WebStoreResponse response) {
                        // All field mapping for the login result happens inside
                        // WebStoreLoginListModel.convert.
                        return WebStoreLoginListModel.convert(response);
                    }
                });
    }

    /**
     * お気に入りブランドの登録
     */
    @Override
    public Single<BrandListModel> postFavorites(List<BrandModel> brandModels) {
        // The id list is built eagerly before the Single exists. An exception here, for example
        // from a null list, reaches the caller directly rather than arriving through the Single's
        // error path.
        List<Integer> brandIds = new ArrayList<>();
        // Ids keep the order of the given models. An empty list yields an empty id list that is
        // still posted.
        for (BrandModel brand : brandModels) {
            brandIds.add(Integer.valueOf(brand.getId()));
        }

        // The server's reply is mapped exactly as in getBrands, so the caller gets the brand list
        // the API returns, not the list it sent.
        return mBrandApi.postFavorites(brandIds)
                .map(new NetworkFunction<BrandListResponse, BrandListModel>() {
                    @Override
                    public BrandListModel networkApply(BrandListResponse brandListResponse) {
                        BrandListModel brandListModel = new BrandListModel();
                        if (brandListResponse.getContent() != null) {
                            List<BrandModel> brandModels = new ArrayList<>();

                            for (BrandEntity brand : brandListResponse.getContent().getBrandEntities()) {
                                brandModels.add(BrandModel.convert(brand));
                            }
                            brandListModel.setBrands(brandModels);
                        }
                        return brandListModel;
                    }
                });
    }

}
