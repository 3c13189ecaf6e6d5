/*
 * Fills a content fragment's presenter field from a Dagger Provider. injectMembers asks the
 * provider for a presenter on each call, while the static injectMPresenter assigns a given
 * presenter directly.
 */
package jp.co.dravaria.eap.example.contents.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentBaseFragment_MembersInjector implements MembersInjector<ContentBaseFragment> {
  private final Provider<ContentBasePresenter> mPresenterProvider;

  public ContentBaseFragment_MembersInjector(Provider<ContentBasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContentBaseFragment> create(
      Provider<ContentBasePresenter> mPresenterProvider) {
    return new ContentBaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContentBaseFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ContentBaseFragment instance,
      ContentBasePresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to this package and not be
    // private.
    instance.mPresenter = mPresenter;
  }
}
