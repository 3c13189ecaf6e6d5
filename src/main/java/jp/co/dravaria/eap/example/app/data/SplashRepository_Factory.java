/*
 * Dagger factory for SplashRepository that keeps a SplashApi provider and builds a new repository
 * from it on each get() call.
 */
package jp.co.dravaria.eap.example.app.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.SplashApi;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
    private final Provider<SplashApi> sprashApiProvider;

    public SplashRepository_Factory(Provider<SplashApi> sprashApiProvider) {
        this.sprashApiProvider = sprashApiProvider;
    }

    @Override
    public SplashRepository get() {
        // The provider is resolved on each call rather than once at construction.
        return newInstance(sprashApiProvider.get());
    }

    public static SplashRepository_Factory create(Provider<SplashApi> sprashApiProvider) {
        return new SplashRepository_Factory(sprashApiProvider);
    }

    /**
     * Builds the repository straight from an API instance without a provider.
     */
    public static SplashRepository newInstance(SplashApi sprashApi) {
        return new SplashRepository(sprashApi);
    }
}
