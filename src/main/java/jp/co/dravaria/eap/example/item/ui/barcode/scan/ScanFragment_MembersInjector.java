/*
 * Sets the presenter field of a ScanFragment for Dagger. injectMembers asks the Provider for a
 * ScanPresenter and passes it to injectPresenter, which assigns the fragment's package-visible
 * field directly.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<ScanPresenter> presenterProvider;

  public ScanFragment_MembersInjector(Provider<ScanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanFragment> create(Provider<ScanPresenter> presenterProvider) {
    return new ScanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // The provider is queried on every injection, so whether two fragments share a presenter
    // depends only on how that Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanFragment instance, ScanPresenter presenter) {
    instance.presenter = presenter;
  }
}
