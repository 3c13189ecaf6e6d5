package jp.co.dravaria.eap.example.store.data;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.response.BaseResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreListResponse;
import jp.co.dravaria.eap.example.store.model.ContentModel;
import jp.co.dravaria.eap.example.store.model.StoreModel;

/**
 * 店舗のデータソース
 */
public interface StoreDataSource {
  /**
   * 店舗詳細取得
   *
   * @param storeId 店舗ID
   * @return 店舗詳細
   */
  Single<StoreModel> getStoreDetailEntity(String storeId);

  /**
   * 店舗情報取得
   *
   * @param location   位置情報
   * @param keyword    キーワード
   * @param leftTop    左上位置情報
   * @param rightBelow 右下位置情報
   * @param sortOrder  表示順
   * @param category   業種
   * @return 店舗情報一覧
   */
  Single<List<StoreModel>> getStoreEntity(LatLng location, String keyword, LatLng leftTop,
                                           LatLng rightBelow, Integer sortOrder, Integer category);

  /**
   * ブランドIDに紐づく店舗情報取得
   *
   * @param brandId ブランドID
   * @return 店舗情報
   */
  Single<List<StoreModel>> getStoreToBrandId(Integer brandId);

  /**
   * 店舗位置情報を取得
   *
   * @return 店舗位置情報
   */
  Single<List<ContentModel>> getStoreLocations();

  /**
   * 店舗フォロー
   *
   * @param storeId 店舗ID
   * @param follow  フォローステータス
   * @return フォローステータス
   */
  Single<Boolean> storeFollow(String storeId, Boolean follow);

  /**
   * フォローストアリスト取得
   *
   * @param page ページング情報
   * @return フォローストアリスト
   */
  Single<StoreListResponse> getFollowStoreList(BaseResponse.Paging page);
}
