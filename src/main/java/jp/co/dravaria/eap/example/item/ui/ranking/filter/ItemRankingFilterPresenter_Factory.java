/*
 * Produces ItemRankingFilterPresenter instances from providers of an ItemRepository and a
 * CompositeDisposable. The constructor and create only store the providers; get fetches one value
 * from each and passes them to newInstance, which calls the presenter constructor with the
 * repository first.
 */
package jp.co.dravaria.eap.example.item.ui.ranking.filter;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class ItemRankingFilterPresenter_Factory implements Factory<ItemRankingFilterPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemRankingFilterPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Builds a new presenter per call; whether the two dependencies are shared across presenters is
   * decided by the providers.
   */
  @Override
  public ItemRankingFilterPresenter get() {
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static ItemRankingFilterPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemRankingFilterPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Static so callers can construct a presenter directly when both dependencies are already at
   * hand.
   */
  public static ItemRankingFilterPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new ItemRankingFilterPresenter(itemRepository, compositeDisposable);
  }
}
