/*
 * Declares the Dagger component for the store search screen, combining brand and store API modules
 * with the app-wide component.
 */
package jp.co.dravaria.eap.example.store.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandScope;
import jp.co.dravaria.eap.example.api.di.StoreApiModule;
import jp.co.dravaria.eap.example.api.di.StoreScope;
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * Both scopes are declared because the component uses the scoped API bindings of both modules.
 */
@BrandScope
@StoreScope
@Component(
    dependencies = {
        AppDiComponent.class
    },
    modules = {
        BrandApiModule.class,
        StoreApiModule.class
    }
)
public interface StoreBrandComponent extends BaseDiComponent {

    void inject(StoreSearchFragment fragment);

}
