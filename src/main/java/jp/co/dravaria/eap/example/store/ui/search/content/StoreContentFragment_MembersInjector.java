/*
 * Sets the fragment's mPresenter field from a Provider. Each injectMembers call takes a value from
 * the provider and hands it to injectMPresenter, which performs a plain field assignment.
 */
package jp.co.dravaria.eap.example.store.ui.search.content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreContentFragment_MembersInjector implements MembersInjector<StoreContentFragment> {
  private final Provider<StoreContentPresenter> mPresenterProvider;

  public StoreContentFragment_MembersInjector(Provider<StoreContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreContentFragment> create(
      Provider<StoreContentPresenter> mPresenterProvider) {
    return new StoreContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreContentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      StoreContentFragment instance, StoreContentPresenter mPresenter) {
    // This writes the field directly, which requires mPresenter to be visible within this package
    // rather than private.
    instance.mPresenter = mPresenter;
  }
}
