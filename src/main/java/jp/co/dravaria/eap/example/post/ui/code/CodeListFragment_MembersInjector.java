/*
 * Sets the presenter field of an existing CodeListFragment, taking a fresh value from the held
 * provider each time injectMembers runs.
 */
package jp.co.dravaria.eap.example.post.ui.code;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeListFragment_MembersInjector implements MembersInjector<CodeListFragment> {
  private final Provider<CodeListPresenter> presenterProvider;

  public CodeListFragment_MembersInjector(Provider<CodeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CodeListFragment> create(Provider<CodeListPresenter> presenterProvider) {
    return new CodeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CodeListFragment instance) {
    // The provider is asked on every call, so whether two fragments end up sharing one presenter
    // depends only on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CodeListFragment instance, CodeListPresenter presenter) {
    instance.presenter = presenter;
  }
}
