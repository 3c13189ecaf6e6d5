/*
 * Declares the asynchronous source of catalog pages: one call per catalog ID, which yields a
 * single CatalogDataModel.
 */
package jp.co.dravaria.eap.example.catalog.data;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;

/**
 * カタログデータの取得を管理するCatalogDataSource
 */
public interface CatalogDataSource {
    Single<CatalogDataModel> getCatalogPages(int swsCatalogId);
}
