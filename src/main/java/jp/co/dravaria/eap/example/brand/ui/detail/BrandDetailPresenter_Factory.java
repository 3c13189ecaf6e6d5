/*
 * Builds BrandDetailPresenter instances for Dagger. get pulls a repository and a
 * CompositeDisposable from their providers on every call and passes them to newInstance, which
 * calls the constructor. Each get therefore creates a new presenter, though it may share its parts
 * if the providers return shared objects. create wraps the two providers, while newInstance builds
 * from values already at hand.
 */
package jp.co.dravaria.eap.example.brand.ui.detail;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.brand.data.BrandRepository;

public final class BrandDetailPresenter_Factory implements Factory<BrandDetailPresenter> {
  private final Provider<BrandRepository> mBrandRepositoryProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  public BrandDetailPresenter_Factory(Provider<BrandRepository> mBrandRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    this.mBrandRepositoryProvider = mBrandRepositoryProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
  }

  @Override
  public BrandDetailPresenter get() {
    // Arguments follow the constructor order: repository first, then the disposable container.
    return newInstance(mBrandRepositoryProvider.get(), mCompositeDisposableProvider.get());
  }

  public static BrandDetailPresenter_Factory create(
      Provider<BrandRepository> mBrandRepositoryProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider) {
    return new BrandDetailPresenter_Factory(mBrandRepositoryProvider, mCompositeDisposableProvider);
  }

  public static BrandDetailPresenter newInstance(BrandRepository mBrandRepository,
      CompositeDisposable mCompositeDisposable) {
    return new BrandDetailPresenter(mBrandRepository, mCompositeDisposable);
  }
}
