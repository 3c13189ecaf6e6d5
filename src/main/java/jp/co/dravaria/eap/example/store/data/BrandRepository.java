/*
 * Implements BrandDataSource on top of BrandApi. The single query asks the API for brands,
 * filtered by the mybrand flag, and maps the response into a list of ContentModel. Any error from
 * the API call passes through the returned Single, and the mapping step does not run in that case.
 */
package jp.co.dravaria.eap.example.store.data;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;
import jp.co.dravaria.eap.example.api.data.response.BrandListResponse;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.store.model.ContentModel;

/**
 * ブランドリポジトリ
 */
public class BrandRepository implements BrandDataSource {
  private BrandApi mBrandApi;

  @Inject
  public BrandRepository(BrandApi brandApi) {
    this.mBrandApi = brandApi;
  }

  @Override
  public Single<List<ContentModel>> getBrandEntities(boolean isMybrand) {
    // The mapping runs only when the request succeeds, and then once per emitted response.
    return mBrandApi.getBrands(isMybrand).map(
        new NetworkFunction<BrandListResponse, List<ContentModel>>() {
          @Override
          public List<ContentModel> networkApply(BrandListResponse brandListResponse) {
            List<ContentModel> brandModels = new ArrayList<>();
            // A response with no content gives an empty list rather than an error.
            if (brandListResponse.getContent() != null) {
              List<BrandEntity> brandEntities = brandListResponse.getContent().getBrandEntities();
              // Builds one ContentModel per BrandEntity, keeping the order the API gave.
              for (BrandEntity entity : brandEntities) {
                brandModels.add(ContentModel.convert(entity));
              }
            }
            return brandModels;
          }
        });
  }
}
