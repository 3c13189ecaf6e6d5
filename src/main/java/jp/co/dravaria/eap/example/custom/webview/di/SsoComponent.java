/*
 * Declares the component that supplies presenters to the GBM and EC web view screens. It draws on
 * four API modules and on AppDiComponent, which must provide a compositeDisposable. It exposes one
 * inject method per screen class.
 */
package jp.co.dravaria.eap.example.custom.webview.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.MailCheckApiModule;
import jp.co.dravaria.eap.example.api.di.MailCheckScope;
import jp.co.dravaria.eap.example.api.di.SsoApiModule;
import jp.co.dravaria.eap.example.api.di.SsoScope;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule;
import jp.co.dravaria.eap.example.api.di.SwsAuthScope;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule;
import jp.co.dravaria.eap.example.api.di.WebStoreScope;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.ec.EcWebViewFragment;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * The four scope annotations match the scoped API bindings; those bindings are why each API is
 * cached once per component instance.
 */
@MailCheckScope
@SsoScope
@WebStoreScope
@SwsAuthScope
@Component(dependencies = {AppDiComponent.class}, modules = {
        SsoApiModule.class,
        WebStoreApiModule.class,
        SwsAuthApiModule.class,
        MailCheckApiModule.class,
})
public interface SsoComponent extends BaseDiComponent {

    // Overloads are selected by static type, so a subclass reference injects only the fields this
    // exact type declares.
    void inject(GbmWebViewActivity activity);
    void inject(GbmWebViewFragment fragment);
    void inject(EcWebViewActivity activity);
    void inject(EcWebViewFragment fragment);
}
