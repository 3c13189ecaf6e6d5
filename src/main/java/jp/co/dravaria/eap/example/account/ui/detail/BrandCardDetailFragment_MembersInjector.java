/*
 * Fills BrandCardDetailFragment's mPresenter field: injectMembers asks the Provider for a
 * presenter and passes it to the static injectMPresenter, which can also be called directly with a
 * presenter already in hand.
 */
package jp.co.dravaria.eap.example.account.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandCardDetailFragment_MembersInjector implements MembersInjector<BrandCardDetailFragment> {
  private final Provider<BrandCardDetailPresenter> mPresenterProvider;

  public BrandCardDetailFragment_MembersInjector(
      Provider<BrandCardDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandCardDetailFragment> create(
      Provider<BrandCardDetailPresenter> mPresenterProvider) {
    return new BrandCardDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandCardDetailFragment instance) {
    // Each injection calls get again, so whether two fragments share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BrandCardDetailFragment instance,
      BrandCardDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
