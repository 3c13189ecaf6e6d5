/*
 * Injects a SearchCameraPresenter into a SearchCameraFragment's presenter field. create wraps a
 * provider, and injectMembers fetches one presenter from it per call. The static injectPresenter
 * performs the assignment and can be used on its own with an existing presenter.
 */
package jp.co.dravaria.eap.example.image.ui.camera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCameraFragment_MembersInjector
    implements MembersInjector<SearchCameraFragment> {
  private final Provider<SearchCameraPresenter> presenterProvider;

  public SearchCameraFragment_MembersInjector(
      Provider<SearchCameraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCameraFragment> create(
      Provider<SearchCameraPresenter> presenterProvider) {
    return new SearchCameraFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCameraFragment instance) {
    // Because the provider is read here on each call, each injection assigns whatever presenter
    // the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCameraFragment instance,
      SearchCameraPresenter presenter) {
    instance.presenter = presenter;
  }
}
