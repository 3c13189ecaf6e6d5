/*
 * Declares the snap injection graph for Dagger. It depends on AppDiComponent for app-wide objects
 * such as the CompositeDisposable and uses the brand and web-store API modules. Its one method
 * injects SnapWebFragment.
 */
package jp.co.dravaria.eap.example.snap.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandScope;
import jp.co.dravaria.eap.example.api.di.WebStoreApiModule;
import jp.co.dravaria.eap.example.api.di.WebStoreScope;
import jp.co.dravaria.eap.example.snap.ui.web.SnapWebFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * Both scope annotations are declared so that API bindings under either scope can live in this
 * component.
 */
@BrandScope
@WebStoreScope
@Component(dependencies = AppDiComponent.class, modules = {BrandApiModule.class, WebStoreApiModule.class})
public interface SnapComponent extends BaseDiComponent {
    /**
     * DIするFragmentを登録
     */
    void inject(SnapWebFragment fragment);
}
