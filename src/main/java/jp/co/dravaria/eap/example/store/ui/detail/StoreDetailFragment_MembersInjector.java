/*
 * Supplies the store detail fragment's presenter. On every call, injectMembers asks the provider
 * for a presenter and writes it straight into the fragment's mPresenter field, so that field
 * cannot be private. The static injectMPresenter sets an already built presenter without a
 * provider.
 */
package jp.co.dravaria.eap.example.store.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailFragment_MembersInjector implements MembersInjector<StoreDetailFragment> {
  private final Provider<StoreDetailPresenter> mPresenterProvider;

  public StoreDetailFragment_MembersInjector(Provider<StoreDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDetailFragment> create(
      Provider<StoreDetailPresenter> mPresenterProvider) {
    return new StoreDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StoreDetailFragment instance,
      StoreDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
