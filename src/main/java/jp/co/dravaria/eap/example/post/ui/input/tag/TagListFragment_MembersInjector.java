/*
 * Assigns a TagListPresenter to the presenter field of an existing TagListFragment, pulling it
 * from the held provider whenever injectMembers runs.
 */
package jp.co.dravaria.eap.example.post.ui.input.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagListFragment_MembersInjector implements MembersInjector<TagListFragment> {
  private final Provider<TagListPresenter> presenterProvider;

  public TagListFragment_MembersInjector(Provider<TagListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagListFragment> create(
      Provider<TagListPresenter> presenterProvider) {
    return new TagListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagListFragment instance) {
    // A new get per call means two injections may set two different presenters unless the provider
    // always hands out the same one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TagListFragment instance, TagListPresenter presenter) {
    instance.presenter = presenter;
  }
}
