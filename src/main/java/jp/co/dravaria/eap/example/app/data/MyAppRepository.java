/*
 * Implements MyAppDataSource as a thin adapter over the injected API interfaces. Each method
 * starts one API Single and maps its response through a NetworkFunction subclass, whose
 * networkApply either converts the payload into an app model or boolean or passes it through
 * unchanged. Nothing is cached or shared between calls besides the API references set in the
 * constructor, so methods can be called in any order.
 */
package jp.co.dravaria.eap.example.app.data;

import androidx.core.app.NotificationManagerCompat;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.BrandEntity;
import jp.co.dravaria.eap.example.api.data.response.BaseResponse;
import jp.co.dravaria.eap.example.api.data.response.BeforehandResponse;
import jp.co.dravaria.eap.example.api.data.response.BrandListResponse;
import jp.co.dravaria.eap.example.api.data.response.InformationDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.InformationUnreadCountResponse;
import jp.co.dravaria.eap.example.api.data.response.ItemListResponse;
import jp.co.dravaria.eap.example.api.data.response.NewsDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.NewsUnreadCountResponse;
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse;
import jp.co.dravaria.eap.example.api.definitions.BeforehandApi;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.DeviceApi;
import jp.co.dravaria.eap.example.api.definitions.InformationApi;
import jp.co.dravaria.eap.example.api.definitions.ItemApi;
import jp.co.dravaria.eap.example.api.definitions.NewsApi;
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.app.model.BrandListModel;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.app.model.PopupModel;
import jp.co.dravaria.eap.example.app.model.UpdateModel;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.prisatia.core.EAPBaseApplication;

/**
 * アプリのデータソース操作クラス
 * ＜APIアクセス担当＞
 */
public class MyAppRepository implements MyAppDataSource {

    /**
     * These references are assigned only in the constructor and never reassigned in this class.
     */
    private InformationApi mInformationApi;
    private BeforehandApi mBeforehandApi;
    private NewsApi mNewsApi;
    private DeviceApi mDeviceApi;
    private BrandApi mBrandApi;
    private WebStoreApi mWebStoreApi;
    private SwsAuthApi mSwsAuthApi;
    private ItemApi itemApi;

    /**
     * Dagger calls this through MyAppRepository_Factory.newInstance, which passes the APIs by
     * position, so the parameter order must stay in step with that factory.
     */
    @Inject
    public MyAppRepository(InformationApi mInformationApi,
                           BeforehandApi mBeforehandApi,
                           NewsApi mNewsApi,
                           DeviceApi deviceApi,
                           BrandApi mBrandApi,
                           WebStoreApi webStoreApi,
                           SwsAuthApi swsAuthApi,
                           ItemApi itemApi) {
        this.mInformationApi = mInformationApi;
        this.mBeforehandApi = mBeforehandApi;
        this.mNewsApi = mNewsApi;
        this.mDeviceApi = deviceApi;
        this.mBrandApi = mBrandApi;
        this.mWebStoreApi = webStoreApi;
        this.mSwsAuthApi = swsAuthApi;
        this.itemApi = itemApi;
    }

    @Override
    public Single<NoticeModel> getNotice(int id) {
        // The id is forwarded as given, and only the response's content is handed to
        // NoticeModel.convert.
        return mInformationApi.getInformation(id).map(new NetworkFunction<InformationDetailResponse, NoticeModel>() {
            @Override
            public NoticeModel networkApply(InformationDetailResponse information) throws Exception {
                return NoticeModel.convert(information.getContent());
            }
        });
    }

    @Override
    public Single<PopupModel> getPopup() {
        // Popup and update data share the same BeforehandResponse type and differ only in endpoint
        // and target model.
        return mBeforehandApi.getPopup().map(new NetworkFunction<BeforehandResponse, PopupModel>() {
            @Override
            public PopupModel networkApply(BeforehandResponse beforehandResponse) throws Exception {
                return PopupModel.convert(beforehandResponse.getContent());
            }
        });
    }

    @Override
    public Single<UpdateModel> getAppUpdate() {
        return mBeforehandApi.getUpdate().map(new NetworkFunction<BeforehandResponse, UpdateModel>() {
            @Override
            public UpdateModel networkApply(BeforehandResponse beforehandResponse) throws Exception {
                return UpdateModel.convert(beforehandResponse.getContent());
            }
        });
    }

    @Override
    public Single<NewsModel> getNews(int id) {
        return mNewsApi.getNews(id).map(new NetworkFunction<NewsDetailResponse, NewsModel>() {
            @Override
            public NewsModel networkApply(NewsDetailResponse newsDetailResponse) throws Exception {
                // NewsModel's converter is reached through its Companion object, and this path
                // always passes the constant 2 as the second argument.
                return NewsModel.Companion.convert(newsDetailResponse.getContent(), 2);
            }
        });
    }

    @Override
    public Single<Boolean> putUserDevice(String registrationId) {
        // The notification setting is read when putUserDevice is called, not when the Single is
        // subscribed, so a change made in between is not sent.
        boolean isPushEnable = NotificationManagerCompat.from(EAPBaseApplication.getInstance()).areNotificationsEnabled();
        // The flag is sent as an int: 1 when notifications are enabled, 0 when they are not.
        return mDeviceApi.register(registrationId, isPushEnable ? 1 : 0)
                .map(new NetworkFunction<BaseResponse, Boolean>() {
                    @Override
                    public Boolean networkApply(BaseResponse response) throws Exception {
                        // Success means exactly status code 200, and every other code maps to
                        // false.
                        return response.getResult().getStatusCode() == 200;
                    }
                });
    }

    /**
     * お知らせ未読件数の取得
     *
     * @return 非同期単数取得情報
     */
    @Override
    public Single<InformationUnreadCountResponse> getNoticeUnreadCount(Long lastDate) {
        // The mapping is an identity, but it keeps the response going through the same
        // NetworkFunction path as the other calls. lastDate is a boxed Long and is forwarded
        // without a null check.
        return mInformationApi.getInformationUnreadCount(lastDate).map(new NetworkFunction<InformationUnreadCountResponse, InformationUnreadCountResponse>() {
            @Override
            public InformationUnreadCountResponse networkApply(InformationUnreadCountResponse response) throws Exception {
                return response;
            }
        });
    }

    /**
     * ニュース未読件数の取得
     *
     * @return 非同期単数取得情報
     */
    @Override
    public Single<NewsUnreadCountResponse> getNewsUnreadCount(Long lastDate) {
        // Mirrors getNoticeUnreadCount against the news API and also returns the response
        // unchanged.
        return mNewsApi.getNewsUnreadCount(lastDate).map(new NetworkFunction<NewsUnreadCountResponse, NewsUnreadCountResponse>() {
            @Override
            public NewsUnreadCountResponse networkApply(NewsUnreadCountResponse response) throws Exception {
                return response;
            }
        });
    }

    /**
     * お気に入りブランド一覧を取得
     */
    @Override
    public Single<BrandListModel> getFavorites(){
        return mBrandApi.getFavorites().map(new NetworkFunction<BrandListResponse, BrandListModel>() {
            @Override
            public BrandListModel networkApply(BrandListResponse response) {
                // A new model and list are built for each response, so callers never share a brand
                // list.
                BrandListModel model = new BrandListModel();
                List<BrandModel> brands = new ArrayList<>();

                // Entities are converted one by one in server order, and an empty entity list
                // yields a model with an empty brand list.
                for (BrandEntity entity : response.getContent().getBrandEntities()) {
                    brands.add(BrandModel.convert(entity));
                }
                model.setBrands(brands);
                return model;
            }
        });
    }

    /**
     * SWSアクセストークンの更新
     */
    @Override
    public Single<SwsAccessTokenResponse> updateSwsAccessToken(String id, String pw) {
        // The id and password are forwarded as given, and the token response is returned unchanged.
        return mSwsAuthApi.updateAccessToken(id, pw)
                .map(new NetworkFunction<SwsAccessTokenResponse, SwsAccessTokenResponse>() {
                    // An identity mapping like the unread-count methods.
                    @Override
                    public SwsAccessTokenResponse networkApply(SwsAccessTokenResponse response) {
                        return response;
                    }
                });
    }

    /**
     * カートに商品があるかを確認
     */
    @Override
    public Single<Boolean> checkCart() {
        return itemApi.checkCart().map(new NetworkFunction<ItemListResponse, Boolean>() {
            @Override
            public Boolean networkApply(ItemListResponse response) {
                // The cart counts as non-empty when the item list has at least one entry: three
                // items give true and zero give false.
                return response.getContent().items.size() > 0;
            }
        });
    }
}
