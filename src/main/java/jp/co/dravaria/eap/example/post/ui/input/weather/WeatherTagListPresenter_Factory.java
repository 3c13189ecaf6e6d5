/*
 * Builds WeatherTagListPresenter objects by pulling a PostRepository and a CompositeDisposable
 * from two providers and passing them to the presenter's constructor, either on demand through get
 * or directly through the static newInstance.
 */
package jp.co.dravaria.eap.example.post.ui.input.weather;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.post.data.PostRepository;

public final class WeatherTagListPresenter_Factory implements Factory<WeatherTagListPresenter> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WeatherTagListPresenter_Factory(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WeatherTagListPresenter get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // disposable provider; every call constructs a fresh presenter.
    return newInstance(postRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static WeatherTagListPresenter_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WeatherTagListPresenter_Factory(postRepositoryProvider, compositeDisposableProvider);
  }

  public static WeatherTagListPresenter newInstance(
      PostRepository postRepository,
      CompositeDisposable compositeDisposable) {
    // Skips the providers, letting callers that already hold both dependencies build a presenter
    // themselves.
    return new WeatherTagListPresenter(postRepository, compositeDisposable);
  }
}
