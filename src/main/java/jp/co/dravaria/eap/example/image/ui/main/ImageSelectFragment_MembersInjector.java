/*
 * Supplies an ImageSelectFragment with its presenter. injectMembers reads one ImageSelectPresenter
 * from the provider given to create or the constructor and passes it to the static
 * injectPresenter. injectPresenter assigns the fragment's presenter field and can be called
 * directly.
 */
package jp.co.dravaria.eap.example.image.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageSelectFragment_MembersInjector
    implements MembersInjector<ImageSelectFragment> {
  private final Provider<ImageSelectPresenter> presenterProvider;

  public ImageSelectFragment_MembersInjector(Provider<ImageSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageSelectFragment> create(
      Provider<ImageSelectPresenter> presenterProvider) {
    return new ImageSelectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageSelectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ImageSelectFragment instance,
      ImageSelectPresenter presenter) {
    // Overwrites any presenter already set on the fragment.
    instance.presenter = presenter;
  }
}
