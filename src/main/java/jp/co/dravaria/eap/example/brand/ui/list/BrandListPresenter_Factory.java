/*
 * Builds BrandListPresenter instances for injection: get takes a BrandRepository and a
 * CompositeDisposable from their providers and passes them to the constructor. Each get asks both
 * providers again, so an unscoped binding yields a new presenter with its own disposable container
 * every time.
 */
package jp.co.dravaria.eap.example.brand.ui.list;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

@SuppressWarnings("WeakerAccess")
public final class BrandListPresenter_Factory implements Factory<BrandListPresenter> {
    private final Provider<BrandRepository> brandRepositoryProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BrandListPresenter_Factory(
            Provider<BrandRepository> brandRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.brandRepositoryProvider = brandRepositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BrandListPresenter get() {
        return newInstance(brandRepositoryProvider.get(), compositeDisposableProvider.get());
    }

    public static BrandListPresenter_Factory create(
            Provider<BrandRepository> brandRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BrandListPresenter_Factory(brandRepositoryProvider, compositeDisposableProvider);
    }

    /**
     * Calls the package-private constructor, which is reachable because the factory is in the same
     * package.
     */
    public static BrandListPresenter newInstance(BrandRepository brandRepository, CompositeDisposable compositeDisposable) {
        return new BrandListPresenter(brandRepository, compositeDisposable);
    }
}
