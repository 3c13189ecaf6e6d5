/*
 * Scoped Dagger component for the web store login dialog, depending on the app-level component and
 * installing the mail check API module.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.MailCheckApiModule;
import jp.co.dravaria.eap.example.api.di.MailCheckScope;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

@MailCheckScope
@Component(
    dependencies = {AppDiComponent.class},
    modules = {MailCheckApiModule.class})
public interface WebStoreLoginDialogComponent extends BaseDiComponent {

    // Supplies the fragment's presenter.
    void inject(WebStoreLoginDialogFragment fragment);
}
