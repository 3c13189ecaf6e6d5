/*
 * Implements the web-store data calls on top of BrandApi and WebStoreApi, mapping each API
 * Single's response into app models. Brand responses are unpacked entity by entity through
 * BrandModel.convert into a BrandListModel. The login response is handed whole to
 * WebStoreLoginListModel.convert. The class also serves as WebStoreLoginBase's repository, and
 * Dagger builds it with both APIs passed to the constructor.
 */
package jp.co.dravaria.eap.example.webstore.data;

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

public class WebStoreRepository implements WebStoreDataSource,
        WebStoreLoginBase.RepositoryInterface {

    /**
     * Both APIs arrive through the injected constructor and are only read afterwards.
     */
    private BrandApi mBrandApi;
    private WebStoreApi mWebStoreApi;

    @Inject
    public WebStoreRepository(BrandApi mBrandApi, WebStoreApi mWebStoreApi) {
        this.mBrandApi = mBrandApi;
        this.mWebStoreApi = mWebStoreApi;
    }

    @Override
    public Single<BrandListModel> getBrands() {
        // RxJava map runs networkApply only when the API Single succeeds; an error passes
        // downstream unchanged.
        return mBrandApi.getBrands().map(
                new NetworkFunction<BrandListResponse, BrandListModel>() {
                    @Override
                    public BrandListModel networkApply(BrandListResponse response) {
                        BrandListModel brands = new BrandListModel();
                        // When the content is missing, the result is a BrandListModel whose brand
                        // list was never set, not one holding an empty list.
                        if (response.getContent() != null) {
                            List<BrandModel> list = new ArrayList<>();
                            BrandModel brandModel;

                            // Entities are converted one by one and keep their response order.
                            for (BrandEntity brandEntity : response.getContent().getBrandEntities()) {
                                brandModel = BrandModel.convert(brandEntity);
                                list.add(brandModel);
                            }
                            brands.setBrands(list);
                        }
                        return brands;
                    }
                }
        );
    }

    @Override
    public Single<WebStoreLoginListModel> login(String firstSign, String secondSign, Integer userId) {
        return mWebStoreApi.login(firstSign, secondSign, userId)
                .map(new NetworkFunction<WebStoreResponse, WebStoreLoginListModel>() {
                    @Override
                    public WebStoreLoginListModel networkApply(WebStoreResponse response) {
                        // The whole response is converted here, with no content check of its own.
                        return WebStoreLoginListModel.convert(response);
                    }
                });
    }

    @Override
    public Single<BrandListModel> postFavorites(List<BrandModel> brands) {
        // Only ids are sent: each brand becomes one Integer, in list order, and duplicates are
        // kept. An empty brands list posts an empty id list, and a null list throws before any
        // request is made.
        List<Integer> favorites = new ArrayList<>();

        for (BrandModel brandModel : brands) {
            favorites.add(Integer.valueOf(brandModel.getId()));
        }

        return mBrandApi.postFavorites(favorites)
                .map(new NetworkFunction<BrandListResponse, BrandListModel>() {
                    @Override
                    public BrandListModel networkApply(BrandListResponse response) {
                        BrandListModel brands = new BrandListModel();
                        // Same missing-content rule as getBrands, written as an early return.
                        if (response.getContent() == null) {
                            return brands;
                        }
                        List<BrandModel> list = new ArrayList<>();
                        BrandModel brandModel;

                        for (BrandEntity brandEntity : response.getContent().getBrandEntities()) {
                            brandModel = BrandModel.convert(brandEntity);
                            list.add(brandModel);
                        }
                        brands.setBrands(list);
                        return brands;
                    }
                });
    }

}
