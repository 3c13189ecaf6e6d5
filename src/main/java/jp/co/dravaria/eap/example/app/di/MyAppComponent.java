/*
 * Application-wide Dagger component that combines eleven API modules with the bindings
 * AppDiComponent exposes, and injects the result into MyApplication. It carries one scope
 * annotation for each of those modules. Dagger rejects a component that holds a scoped binding
 * whose scope it does not declare, so a module that brings a new scope needs that scope added here
 * as well.
 */
package jp.co.dravaria.eap.example.app.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.BeforehandApiModule;
import jp.co.dravaria.eap.example.api.di.BeforehandScope;
import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandScope;
import jp.co.dravaria.eap.example.api.di.DeviceApiModule;
import jp.co.dravaria.eap.example.api.di.DeviceScope;
import jp.co.dravaria.eap.example.api.di.InformationApiModule;
import jp.co.dravaria.eap.example.api.di.InformationScope;
import jp.co.dravaria.eap.example.api.di.ItemApiModule;
import jp.co.dravaria.eap.example.api.di.ItemScope;
import jp.co.dravaria.eap.example.api.di.MailCheckApiModule;
import jp.co.dravaria.eap.example.api.di.MailCheckScope;
import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeScope;
import jp.co.dravaria.eap.example.api.di.NewsApiModule;
import jp.co.dravaria.eap.example.api.di.NewsScope;
import jp.co.dravaria.eap.example.api.di.SplashApiModule;
import jp.co.dravaria.eap.example.api.di.SplashScope;
import jp.co.dravaria.eap.example.api.di.SwsAuthApiModule;
import jp.co.dravaria.eap.example.api.di.SwsAuthScope;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule;
import jp.co.dravaria.eap.example.api.di.WebStoreScope;
import jp.co.dravaria.eap.example.app.MyApplication;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * Componentを作成
 */
@Component(
    modules = {
        InformationApiModule.class,
        BeforehandApiModule.class,
        NewsApiModule.class,
        DeviceApiModule.class,
        MeApiModule.class,
        BrandApiModule.class,
        MailCheckApiModule.class,
        WebStoreApiModule.class,
        SwsAuthApiModule.class,
        ItemApiModule.class,
        SplashApiModule.class
    },
    dependencies = {
            AppDiComponent.class,
    }
)
/**
 * APIに使う Module にScopeをつける
 */
@BeforehandScope
@BrandScope
@DeviceScope
@InformationScope
@ItemScope
@MailCheckScope
@MeScope
@NewsScope
@SplashScope
@SwsAuthScope
@WebStoreScope

public interface MyAppComponent extends BaseDiComponent {

    // Populates MyApplication's @Inject members. Scoped instances live as long as this component
    // instance, so they are shared only while the same MyAppComponent is reused.
    void inject(MyApplication application);

}
