/*
 * Gives a SnapFragment its SnapPresenter by taking one from the stored provider and assigning it
 * to the fragment's presenter field.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.snap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapFragment_MembersInjector implements MembersInjector<SnapFragment> {
  private final Provider<SnapPresenter> presenterProvider;

  public SnapFragment_MembersInjector(Provider<SnapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SnapFragment> create(Provider<SnapPresenter> presenterProvider) {
    return new SnapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SnapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SnapFragment instance, SnapPresenter presenter) {
    // Usable on its own to set a presenter without any provider, replacing whatever the field
    // held.
    instance.presenter = presenter;
  }
}
