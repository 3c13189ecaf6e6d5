/*
 * Declares the walkthrough component: the five API modules and the AppDiComponent parent it draws
 * from, the scopes it carries, and the six fragment types it can inject.
 * DaggerWalkthroughComponent implements it and requires every listed module and the parent at
 * build time.
 */
package jp.co.dravaria.eap.example.walkthrough.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.AuthorizeApiModule;
import jp.co.dravaria.eap.example.api.di.AuthorizeScope;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandScope;
import jp.co.dravaria.eap.example.api.di.DeviceApiModule;
import jp.co.dravaria.eap.example.api.di.DeviceScope;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule;
import jp.co.dravaria.eap.example.api.di.MailCheckScope;
import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeScope;
import jp.co.dravaria.eap.example.walkthrough.ui.app_appeal.AppAppealFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.brand.ChoosingFavoriteFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.notification.WalkthroughNotificationFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.regist_email.RegistEmailFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.select.WalkThroughSelectFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.terms.TermsFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * Carrying all five scope annotations lets this component host bindings from each module that use
 * those scopes. Such bindings are created once per component instance. From AppDiComponent, only
 * what it exposes, such as compositeDisposable(), is available here.
 */
@AuthorizeScope
@BrandScope
@MeScope
@DeviceScope
@MailCheckScope
@Component(
    dependencies = {
        AppDiComponent.class
    },
    modules = {
        AuthorizeApiModule.class,
        MeApiModule.class,
        BrandApiModule.class,
        DeviceApiModule.class,
        MailCheckApiModule.class,
    }
)

public interface WalkthroughComponent extends BaseDiComponent {

    // The overload is picked at compile time by the argument's declared type. A new fragment needs
    // a new overload here and a matching implementation in DaggerWalkthroughComponent.
    void inject(AppAppealFragment fragment);
    void inject(ChoosingFavoriteFragment fragment);
    void inject(WalkthroughNotificationFragment fragment);
    void inject(RegistEmailFragment fragment);
    void inject(WalkThroughSelectFragment fragment);
    void inject(TermsFragment fragment);
}
