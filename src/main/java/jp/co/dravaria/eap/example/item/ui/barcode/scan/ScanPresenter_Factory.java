/*
 * Builds ScanPresenter objects for Dagger from a Provider of ItemRepository. get fetches a
 * repository and hands it to newInstance, which calls the presenter constructor.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  public ScanPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public ScanPresenter get() {
    // A repository is requested on each call, so presenters share one only if the Provider returns
    // the same object.
    return newInstance(itemRepositoryProvider.get());
  }

  public static ScanPresenter_Factory create(Provider<ItemRepository> itemRepositoryProvider) {
    return new ScanPresenter_Factory(itemRepositoryProvider);
  }

  /**
   * Lets callers build a presenter from a repository they already hold, without going through a
   * Provider.
   */
  public static ScanPresenter newInstance(ItemRepository itemRepository) {
    return new ScanPresenter(itemRepository);
  }
}
