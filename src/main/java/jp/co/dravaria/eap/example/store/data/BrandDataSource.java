package jp.co.dravaria.eap.example.store.data;

import io.reactivex.Single;

import java.util.List;

import jp.co.dravaria.eap.example.store.model.ContentModel;

/**
 * ブランドのデータソース
 */
public interface BrandDataSource {
  /**
   * Brand一覧取得
   *
   * @param isMybrand マイブランドフラグ
   * @return Brand一覧
   */
  Single<List<ContentModel>> getBrandEntities(boolean isMybrand);
}
