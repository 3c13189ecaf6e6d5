/*
 * Implements StoreDataSource by calling StoreApi and turning each response into app models through
 * map. Store search, brand lookup and location queries convert each entity into a StoreModel or
 * ContentModel, one per entity, in response order. The follow and follow-list calls pass through a
 * value they already hold, not a converted one. Every method returns the API's Single,
 * transformed, so a failed request comes out as an error and the mapping step is skipped.
 */
package jp.co.dravaria.eap.example.store.data;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.LocationEntity;
import jp.co.dravaria.eap.example.api.data.entity.StoreEntity;
import jp.co.dravaria.eap.example.api.data.response.BaseResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreListResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreLocationResponse;
import jp.co.dravaria.eap.example.api.definitions.StoreApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.store.model.ContentModel;
import jp.co.dravaria.eap.example.store.model.StoreModel;

/**
 * 店舗リポジトリ
 */
public class StoreRepository implements StoreDataSource {
  /**
   * Set once by the injected constructor and used by every query.
   */
  private StoreApi mStoreApi;

  @Inject
  public StoreRepository(StoreApi storeApi) {
    this.mStoreApi = storeApi;
  }

  @Override
  public Single<StoreModel> getStoreDetailEntity(String storeId) {
    return mStoreApi.getStoreDetailData(storeId).map(
        new NetworkFunction<StoreDetailResponse, StoreModel>() {
          @Override
          public StoreModel networkApply(StoreDetailResponse storeDetailResponse) throws Exception {
            return StoreModel.convert(storeDetailResponse.content);
          }
        });
  }

  @Override
  public Single<List<StoreModel>> getStoreEntity(LatLng location, String keyword, LatLng leftTop,
                                                  LatLng rightBelow, Integer sortOrder,
                                                  Integer category) {
    // Each optional LatLng is split into two nullable Doubles. A null point leaves both Doubles
    // null, so the API receives nulls instead of the call throwing a NullPointerException.
    Double lat = null;
    Double lng = null;
    if (location != null) {
      lat = location.latitude;
      lng = location.longitude;
    }
    Double leftTopLat = null;
    Double leftTopLng = null;
    if (leftTop != null) {
      leftTopLat = leftTop.latitude;
      leftTopLng = leftTop.longitude;
    }
    // Holds the rightBelow corner, in the same way as the two points above.
    Double rightRowLat = null;
    Double rightRowLng = null;
    if (rightBelow != null) {
      rightRowLat = rightBelow.latitude;
      rightRowLng = rightBelow.longitude;
    }

    // The caller cannot change the last two arguments; they are always 0 and 20.
    return mStoreApi.getStoreSearch(lat, lng, keyword, leftTopLat, leftTopLng, rightRowLat,
                                    rightRowLng, sortOrder, category, 0, 20).map(
        new NetworkFunction<StoreListResponse, List<StoreModel>>() {
          @Override
          public List<StoreModel> networkApply(StoreListResponse storeListResponse) throws Exception {
            // Turns each StoreEntity in the response content into a StoreModel, keeping the API's
            // order.
            List<StoreModel> mStoreModels = new ArrayList<>();
            List<StoreEntity> storeEntities = storeListResponse.getContent();
            for (StoreEntity entity : storeEntities) {
              mStoreModels.add(StoreModel.convert(entity));
            }
            return mStoreModels;
          }
        });
  }

  @Override
  public Single<List<StoreModel>> getStoreToBrandId(Integer brandId) {
    // Searches by brand with a fixed 1000 as the second argument, and converts the result the same
    // way as getStoreEntity.
    return mStoreApi.getStoreSearch(brandId, 1000).map(
        new NetworkFunction<StoreListResponse, List<StoreModel>>() {
          @Override
          public List<StoreModel> networkApply(StoreListResponse storeListResponse) throws Exception {
            List<StoreModel> mStoreModels = new ArrayList<>();
            List<StoreEntity> storeEntities = storeListResponse.getContent();
            for (StoreEntity entity : storeEntities) {
              mStoreModels.add(StoreModel.convert(entity));
            }
            return mStoreModels;
          }
        });
  }

  @Override
  public Single<List<ContentModel>> getStoreLocations() {
    // Converts each LocationEntity into a ContentModel, so store locations share the model type
    // used for brands.
    return mStoreApi.getStoreLocations().map(
        new NetworkFunction<StoreLocationResponse, List<ContentModel>>() {
          @Override
          public List<ContentModel> networkApply(StoreLocationResponse locationResponse)
              throws Exception {
            List<ContentModel> locationModels = new ArrayList<>();
            List<LocationEntity> locationEntities = locationResponse.getContent();
            for (LocationEntity entity : locationEntities) {
              locationModels.add(ContentModel.convert(entity));
            }
            return locationModels;
          }
        });
  }

  @Override
  public Single<Boolean> storeFollow(String storeId, final Boolean follow) {
    // follow is final so the anonymous function can capture it.
    return mStoreApi.storeFollow(storeId, follow).map(
        new NetworkFunction<BaseResponse, Boolean>() {
          @Override
          public Boolean networkApply(BaseResponse baseResponse) throws Exception {
            // The response body is ignored. A successful request emits the follow value the caller
            // passed in, for example true after following, while a failed request emits an error
            // instead.
            return follow;
          }
        });
  }

  @Override
  public Single<StoreListResponse> getFollowStoreList(BaseResponse.Paging page) {
    // page must not be null, because its offset and limit are read at once when this method is
    // called, before anyone subscribes. The first argument is always 1.
    return mStoreApi.getStore(1, page.getOffset(), page.getLimit()).map(
        new NetworkFunction<StoreListResponse, StoreListResponse>() {
          @Override
          public StoreListResponse networkApply(StoreListResponse response) throws Exception {
            // Identity mapping: the raw StoreListResponse reaches the caller unchanged, paging
            // data included.
            return response;
          }
        });
  }
}
