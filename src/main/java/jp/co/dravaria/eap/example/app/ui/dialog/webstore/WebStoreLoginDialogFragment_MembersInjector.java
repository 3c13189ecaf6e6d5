/*
 * Sets the dialog fragment's presenter field from a Provider, asking the provider once for each
 * injectMembers call.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebStoreLoginDialogFragment_MembersInjector implements MembersInjector<WebStoreLoginDialogFragment> {
    private final Provider<WebStoreLoginDialogPresenter> mPresenterProvider;

    public WebStoreLoginDialogFragment_MembersInjector(Provider<WebStoreLoginDialogPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WebStoreLoginDialogFragment> create(Provider<WebStoreLoginDialogPresenter> mPresenterProvider) {
        return new WebStoreLoginDialogFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WebStoreLoginDialogFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, which needs mPresenter to be visible within the package rather
     * than private.
     */
    public static void injectMPresenter(WebStoreLoginDialogFragment instance, WebStoreLoginDialogPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
