/*
 * Supplies a WeatherTagListFragment with its presenter after the fragment exists, by pulling a
 * WeatherTagListPresenter from the held provider and writing it into the fragment's presenter
 * field.
 */
package jp.co.dravaria.eap.example.post.ui.input.weather;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherTagListFragment_MembersInjector implements MembersInjector<WeatherTagListFragment> {
  private final Provider<WeatherTagListPresenter> presenterProvider;

  public WeatherTagListFragment_MembersInjector(Provider<WeatherTagListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeatherTagListFragment> create(
      Provider<WeatherTagListPresenter> presenterProvider) {
    return new WeatherTagListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeatherTagListFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeatherTagListFragment instance,
      WeatherTagListPresenter presenter) {
    instance.presenter = presenter;
  }
}
