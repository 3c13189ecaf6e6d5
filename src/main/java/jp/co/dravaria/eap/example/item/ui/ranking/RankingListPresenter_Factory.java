/*
 * Builds RankingListPresenter instances: create or the constructor keeps providers for an
 * ItemRepository and a CompositeDisposable, and get draws one value from each and hands them to
 * newInstance, which calls the presenter constructor.
 */
package jp.co.dravaria.eap.example.item.ui.ranking;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import jp.co.dravaria.eap.example.item.data.ItemRepository;

public final class RankingListPresenter_Factory implements Factory<RankingListPresenter> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RankingListPresenter_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * A new presenter results from every call, with the repository provider queried before the
   * disposable provider.
   */
  @Override
  public RankingListPresenter get() {
    return newInstance(itemRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static RankingListPresenter_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RankingListPresenter_Factory(itemRepositoryProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter without providers.
   */
  public static RankingListPresenter newInstance(ItemRepository itemRepository,
      CompositeDisposable compositeDisposable) {
    return new RankingListPresenter(itemRepository, compositeDisposable);
  }
}
