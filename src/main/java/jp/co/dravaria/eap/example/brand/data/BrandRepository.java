/*
 * Implements BrandDataSource by calling BrandApi and converting each response into app models.
 * Every method returns the api's Single with a map step whose NetworkFunction.networkApply turns
 * the response content into BrandModel or StoreModel objects through their convert methods.
 * Nothing is cached; each call builds a new chain from the api, which is the only state held.
 */
package jp.co.dravaria.eap.example.brand.data;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;
import jp.co.dravaria.eap.example.api.data.entity.StoreEntity;
import jp.co.dravaria.eap.example.api.data.response.BrandDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.BrandListResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreListResponse;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.store.model.StoreModel;

public class BrandRepository implements BrandDataSource{

    private BrandApi mBrandApi;

    @Inject
    public BrandRepository(BrandApi mBrandApi) {
        this.mBrandApi = mBrandApi;
    }

    @Override
    public Single<BrandListModel> getBrandEntities() {
        // Unlike getBrands, this reads getContent without a null check, so the content must be
        // present for the mapping to produce a list.
        return mBrandApi.getBrands().map(new NetworkFunction<BrandListResponse, BrandListModel>() {
            @Override
            public BrandListModel networkApply(BrandListResponse brandListResponse) {
                BrandListModel brandListModel = new BrandListModel();
                List<BrandModel> brands = new ArrayList<>();
                // Each entity becomes one BrandModel in response order; an empty entity list
                // yields a model holding an empty list.
                for (BrandEntity brandEntity : brandListResponse.getContent().getBrandEntities()) {
                    brands.add(BrandModel.convert(brandEntity));
                }
                brandListModel.setBrands(brands);
                return brandListModel;
            }
        });
    }

    @Override
    public Single<BrandListModel> getBrands() {
        return mBrandApi.getBrands().map(new NetworkFunction<BrandListResponse, BrandListModel>() {
            @Override
            public BrandListModel networkApply(BrandListResponse brandListResponse) {
                BrandListModel brandListModel = new BrandListModel();
                // With no content, setBrands is skipped and the returned BrandListModel keeps
                // whatever brands value it starts with.
                if (brandListResponse.getContent() != null) {
                    List<BrandModel> brands = new ArrayList<>();
                    for (BrandEntity brandEntity : brandListResponse.getContent().getBrandEntities()) {
                        brands.add(BrandModel.convert(brandEntity));
                    }
                    brandListModel.setBrands(brands);
                }
                return brandListModel;
            }
        });
    }

    @Override
    public Single<BrandModel> getBrand(int id) {
        return mBrandApi.getBrand(id).map(new NetworkFunction<BrandDetailResponse, BrandModel>() {
            @Override
            public BrandModel networkApply(BrandDetailResponse brandDetailResponse) {
                // The detail content is a single entity, converted directly with no list around
                // it.
                return BrandModel.convert(brandDetailResponse.getContent());
            }
        });
    }

    @Override
    public Single<BrandListModel> postFavorites(List<BrandModel> brands) {
        // Ids are collected when the method is called, not on subscription, so brands must be
        // non-null; they keep list order and duplicates, for example brands with ids 4, 7, 4 send
        // [4, 7, 4], and an empty list sends an empty id list.
        List<Integer> ids = new ArrayList<>();
        for (BrandModel b : brands) {
            ids.add(b.getId());
        }
        // The reply is converted the same way as in getBrandEntities, with content required.
        return mBrandApi.postFavorites(ids).map(new NetworkFunction<BrandListResponse, BrandListModel>() {
            @Override
            public BrandListModel networkApply(BrandListResponse brandListResponse) {
                BrandListModel brandListModel = new BrandListModel();
                List<BrandModel> brands = new ArrayList<>();
                for (BrandEntity brandEntity : brandListResponse.getContent().getBrandEntities()) {
                    brands.add(BrandModel.convert(brandEntity));
                }
                brandListModel.setBrands(brands);
                return brandListModel;
            }
        });
    }

    @Override
    public Single<BrandListModel> postFavorite(int brandId) {
        return mBrandApi.postFavorite(brandId).map(new NetworkFunction<BrandListResponse, BrandListModel>() {
            @Override
            public BrandListModel networkApply(BrandListResponse brandListResponse) {
                BrandListModel brandListModel = new BrandListModel();
                List<BrandModel> brands = new ArrayList<>();
                for (BrandEntity brandEntity : brandListResponse.getContent().getBrandEntities()) {
                    brands.add(BrandModel.convert(brandEntity));
                }
                brandListModel.setBrands(brands);
                return brandListModel;
            }
        });
    }

    @Override
    public Single<List<StoreModel>> getStoreEntity(LatLng latLngEntity, String keyword, LatLng lowerLatLng, LatLng upperLatLng, Integer categoryId, Integer prefId) {
        // Each LatLng is split into latitude and longitude, and a null LatLng sends null for both,
        // so any point can be left out on its own. For example, with no center point but both
        // bounds set, the first two arguments are null and the four bound values are sent.
        // keyword, categoryId and prefId pass through unchanged, and the last two arguments are 0
        // and 3 on every call.
        return mBrandApi.getStoreSearch(
                latLngEntity != null ? latLngEntity.latitude : null,
                latLngEntity != null ? latLngEntity.longitude : null,
                keyword,
                lowerLatLng != null ? lowerLatLng.latitude : null,
                lowerLatLng != null ? lowerLatLng.longitude : null,
                upperLatLng != null ? upperLatLng.latitude : null,
                upperLatLng != null ? upperLatLng.longitude : null, categoryId, prefId, 0, 3).map(new NetworkFunction<StoreListResponse, List<StoreModel>>() {
            @Override
            public List<StoreModel> networkApply(StoreListResponse storeListResponse) {
                List<StoreModel> storeEntities = new ArrayList<>();
                // Stores map one-to-one in response order; empty content yields an empty list.
                for (StoreEntity storeEntity : storeListResponse.getContent()) {
                    storeEntities.add(StoreModel.convert(storeEntity));
                }
                return storeEntities;
            }
        });
    }
}
