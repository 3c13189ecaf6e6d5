/*
 * Builds ImageSelectPresenter instances for injection from two stored providers, one of
 * ItemRepository and one of CompositeDisposable. get draws one value from each provider per call
 * and hands them to the static newInstance. newInstance only runs the presenter constructor and
 * serves callers that already hold both dependencies.
 */
package jp.co.dravaria.eap.example.image.ui.main;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ImageSelectPresenter_Factory implements Factory<ImageSelectPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ImageSelectPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ImageSelectPresenter get() {
    // Java evaluates arguments left to right, so the repository provider is read before the
    // container provider. Both are read again on every call.
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ImageSelectPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ImageSelectPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  public static ImageSelectPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new ImageSelectPresenter(itemRepository, compositeDisposable);
  }
}
