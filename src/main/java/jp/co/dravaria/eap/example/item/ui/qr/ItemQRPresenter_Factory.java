/*
 * Creates ItemQRPresenter instances from three providers: the item repository, the
 * SwsAuthRepository and a CompositeDisposable. The constructor and create only store them; get
 * reads one value from each, in that order, and newInstance passes them positionally to the
 * presenter constructor. Unlike the other presenter factories here, it takes a SwsAuthRepository,
 * so any change to the ItemQRPresenter constructor must be matched in the fields, both
 * constructors of this class and newInstance.
 */
package jp.co.dravaria.eap.example.item.ui.qr;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.app.data.SwsAuthRepository;
import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemQRPresenter_Factory implements Factory<ItemQRPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<SwsAuthRepository> swsAuthRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemQRPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<SwsAuthRepository> swsAuthRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.swsAuthRepositoryProvider = swsAuthRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call constructs a new presenter; the three providers are queried left to right, matching
   * newInstance's parameter order.
   */
  @Override
  public ItemQRPresenter get() {
    return newInstance(itemRepositoryProvider.get(), swsAuthRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemQRPresenter_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<SwsAuthRepository> swsAuthRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemQRPresenter_Factory(itemRepositoryProvider, swsAuthRepositoryProvider, compositeDisposableProvider);
  }

  public static ItemQRPresenter newInstance(ItemRepository itemRepository,
      SwsAuthRepository swsAuthRepository, CompositeDisposable compositeDisposable) {
    return new ItemQRPresenter(itemRepository, swsAuthRepository, compositeDisposable);
  }
}
