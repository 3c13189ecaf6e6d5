/*
 * Writes a PostTemplatePresenter into the field mPresenter of an existing PostTemplateFragment,
 * taking it from the held provider each time injectMembers is called.
 */
package jp.co.dravaria.eap.example.post.ui.input.template;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostTemplateFragment_MembersInjector implements MembersInjector<PostTemplateFragment> {
  private final Provider<PostTemplatePresenter> mPresenterProvider;

  public PostTemplateFragment_MembersInjector(
      Provider<PostTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostTemplateFragment> create(
      Provider<PostTemplatePresenter> mPresenterProvider) {
    return new PostTemplateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostTemplateFragment instance) {
    // The provider is asked on every call, so whether injections share one presenter depends only
    // on the provider, and a second call overwrites mPresenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PostTemplateFragment instance,
      PostTemplatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
