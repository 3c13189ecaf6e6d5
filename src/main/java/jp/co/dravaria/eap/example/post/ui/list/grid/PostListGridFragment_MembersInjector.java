/*
 * Hands a PostListGridFragment its PostListGridPresenter once the fragment has been created,
 * taking the presenter from the stored provider and assigning it straight to the fragment's field.
 */
package jp.co.dravaria.eap.example.post.ui.list.grid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostListGridFragment_MembersInjector implements MembersInjector<PostListGridFragment> {
  private final Provider<PostListGridPresenter> presenterProvider;

  public PostListGridFragment_MembersInjector(Provider<PostListGridPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostListGridFragment> create(
      Provider<PostListGridPresenter> presenterProvider) {
    return new PostListGridFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostListGridFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostListGridFragment instance,
      PostListGridPresenter presenter) {
    // A plain field write, so the field cannot be private to the fragment; calling this again
    // replaces any presenter already set.
    instance.presenter = presenter;
  }
}
