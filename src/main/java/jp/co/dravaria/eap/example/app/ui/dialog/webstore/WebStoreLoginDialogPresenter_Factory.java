/*
 * Builds presenters from two providers. Each get pulls one value from each provider and passes
 * them to the package-private constructor.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.app.ui.dialog.webstore.data.WebStoreLoginRepository;

public final class WebStoreLoginDialogPresenter_Factory implements Factory<WebStoreLoginDialogPresenter> {
    private final Provider<WebStoreLoginRepository> webStoreLoginRepositoryProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public WebStoreLoginDialogPresenter_Factory(Provider<WebStoreLoginRepository> webStoreLoginRepositoryProvider,
                                                Provider<CompositeDisposable> compositeDisposableProvider) {
        this.webStoreLoginRepositoryProvider = webStoreLoginRepositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public WebStoreLoginDialogPresenter get() {
        // A new presenter is constructed on every call. Whether its repository and disposable
        // container are shared depends on what the providers return.
        return newInstance(webStoreLoginRepositoryProvider.get(), compositeDisposableProvider.get());
    }

    public static WebStoreLoginDialogPresenter_Factory create(Provider<WebStoreLoginRepository> webStoreLoginRepositoryProvider,
                                                              Provider<CompositeDisposable> compositeDisposableProvider) {
        return new WebStoreLoginDialogPresenter_Factory(webStoreLoginRepositoryProvider, compositeDisposableProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a presenter without going through
     * providers.
     */
    public static WebStoreLoginDialogPresenter newInstance(WebStoreLoginRepository webStoreLoginRepository,
                                                           CompositeDisposable compositeDisposable) {
        return new WebStoreLoginDialogPresenter(webStoreLoginRepository, compositeDisposable);
    }
}
