/*
 * Fills the fragment's mPresenter field with a value taken from the provider each time
 * injectMembers runs.
 */
package jp.co.dravaria.eap.example.brand.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BrandListFragment_MembersInjector implements MembersInjector<BrandListFragment> {
    private final Provider<BrandListPresenter> mPresenterProvider;

    public BrandListFragment_MembersInjector(Provider<BrandListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BrandListFragment> create(Provider<BrandListPresenter> mPresenterProvider) {
        return new BrandListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BrandListFragment instance) {
        // Asks the provider again on every injection, so whether the presenter is shared depends
        // on the provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BrandListFragment instance, BrandListPresenter mPresenter) {
        // Assigns the field directly, which works only because mPresenter is non-private and in
        // the same package.
        instance.mPresenter = mPresenter;
    }
}
