/*
 * Dagger factory for MainRepository that holds a NotificationLogApi provider and builds a
 * repository from it on request.
 */
package jp.co.dravaria.eap.example.app.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.api.definitions.NotificationLogApi;

public final class MainRepository_Factory implements Factory<MainRepository> {
    private final Provider<NotificationLogApi> notificationLogApiProvider;

    public MainRepository_Factory(Provider<NotificationLogApi> notificationLogApiProvider) {
        this.notificationLogApiProvider = notificationLogApiProvider;
    }

    @Override
    public MainRepository get() {
        // The provider is asked on every get(), so each call builds a new MainRepository.
        return newInstance(notificationLogApiProvider.get());
    }

    public static MainRepository_Factory create(Provider<NotificationLogApi> notificationLogApiProvider) {
        return new MainRepository_Factory(notificationLogApiProvider);
    }

    /**
     * Lets callers that already hold an API instance bypass the provider.
     */
    public static MainRepository newInstance(NotificationLogApi notificationLogApi) {
        return new MainRepository(notificationLogApi);
    }
}
