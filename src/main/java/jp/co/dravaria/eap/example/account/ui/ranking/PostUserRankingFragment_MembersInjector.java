/*
 * Sets the presenter field of a PostUserRankingFragment from a Provider of
 * PostUserRankingPresenter. injectMembers takes one presenter from the provider on each call and
 * delegates to the static injectPresenter, which assigns the field directly.
 */
package jp.co.dravaria.eap.example.account.ui.ranking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostUserRankingFragment_MembersInjector implements MembersInjector<PostUserRankingFragment> {
  private final Provider<PostUserRankingPresenter> presenterProvider;

  public PostUserRankingFragment_MembersInjector(
      Provider<PostUserRankingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostUserRankingFragment> create(
      Provider<PostUserRankingPresenter> presenterProvider) {
    return new PostUserRankingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostUserRankingFragment instance) {
    // The provider is asked again on each injection, so sharing between fragments depends on how
    // it is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostUserRankingFragment instance,
      PostUserRankingPresenter presenter) {
    // Assigned from outside the fragment, so the field cannot be private.
    instance.presenter = presenter;
  }
}
