/*
 * Dagger factory that builds MyAppRepository from one provider per API interface. The constructor
 * or create stores the eight providers. Then get resolves every provider and passes the results to
 * newInstance, which calls the repository constructor by position. Because the arguments are
 * positional, the provider order here must match the MyAppRepository constructor's parameter
 * order. Otherwise two API types could be swapped, though the compiler would reject any mismatch
 * between distinct interface types.
 */
package jp.co.dravaria.eap.example.app.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.BeforehandApi;
import jp.co.dravaria.eap.example.api.definitions.BrandApi;
import jp.co.dravaria.eap.example.api.definitions.DeviceApi;
import jp.co.dravaria.eap.example.api.definitions.InformationApi;
import jp.co.dravaria.eap.example.api.definitions.ItemApi;
import jp.co.dravaria.eap.example.api.definitions.NewsApi;
import jp.co.dravaria.eap.example.api.definitions.SwsAuthApi;
import jp.co.dravaria.eap.example.api.definitions.WebStoreApi;

public final class MyAppRepository_Factory implements Factory<MyAppRepository> {
    /**
     * Each provider is kept as given and is resolved only when get runs, not at construction.
     */
    private final Provider<InformationApi> informationApiProvider;
    private final Provider<BeforehandApi> beforehandApiProvider;
    private final Provider<NewsApi> newsApiProvider;
    private final Provider<DeviceApi> deviceApiProvider;
    private final Provider<BrandApi> brandApiProvider;
    private final Provider<WebStoreApi> webStoreApiProvider;
    private final Provider<SwsAuthApi> swsAuthApiProvider;
    private final Provider<ItemApi> itemApiProvider;

    public MyAppRepository_Factory(Provider<InformationApi> informationApiProvider, Provider<BeforehandApi> beforehandApiProvider, Provider<NewsApi> newsApiProvider, Provider<DeviceApi> deviceApiProvider, Provider<BrandApi> brandApiProvider, Provider<WebStoreApi> webStoreApiProvider, Provider<SwsAuthApi> swsAuthApiProvider, Provider<ItemApi> itemApiProvider) {
        this.informationApiProvider = informationApiProvider;
        this.beforehandApiProvider = beforehandApiProvider;
        this.newsApiProvider = newsApiProvider;
        this.deviceApiProvider = deviceApiProvider;
        this.brandApiProvider = brandApiProvider;
        this.webStoreApiProvider = webStoreApiProvider;
        this.swsAuthApiProvider = swsAuthApiProvider;
        this.itemApiProvider = itemApiProvider;
    }

    @Override
    public MyAppRepository get() {
        // All eight providers are queried on every call, so each get() builds a fresh repository
        // unless a provider returns a shared instance.
        return newInstance(informationApiProvider.get(), beforehandApiProvider.get(), newsApiProvider.get(), deviceApiProvider.get(), brandApiProvider.get(), webStoreApiProvider.get(), swsAuthApiProvider.get(), itemApiProvider.get());
    }

    /**
     * Static entry point that is equivalent to the public constructor.
     */
    public static MyAppRepository_Factory create(Provider<InformationApi> informationApiProvider, Provider<BeforehandApi> beforehandApiProvider, Provider<NewsApi> newsApiProvider, Provider<DeviceApi> deviceApiProvider, Provider<BrandApi> brandApiProvider, Provider<WebStoreApi> webStoreApiProvider, Provider<SwsAuthApi> swsAuthApiProvider, Provider<ItemApi> itemApiProvider) {
        return new MyAppRepository_Factory(informationApiProvider, beforehandApiProvider, newsApiProvider, deviceApiProvider, brandApiProvider, webStoreApiProvider, swsAuthApiProvider, itemApiProvider);
    }

    /**
     * Builds a repository directly from ready API instances, skipping the providers.
     */
    public static MyAppRepository newInstance(InformationApi informationApi, BeforehandApi beforehandApi, NewsApi newsApi, DeviceApi deviceApi, BrandApi brandApi, WebStoreApi webStoreApi, SwsAuthApi swsAuthApi, ItemApi itemApi) {
        return new MyAppRepository(informationApi, beforehandApi, newsApi, deviceApi, brandApi, webStoreApi, swsAuthApi, itemApi);
    }
}
