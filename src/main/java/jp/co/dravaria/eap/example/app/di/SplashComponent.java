/*
 * Dagger component for SplashActivity, built from SplashApiModule and MeApiModule plus
 * AppDiComponent's exposed bindings. It is annotated with both module scopes so that bindings
 * under either scope are allowed.
 */
package jp.co.dravaria.eap.example.app.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeScope;
import jp.co.dravaria.eap.example.api.di.SplashApiModule;
import jp.co.dravaria.eap.example.api.di.SplashScope;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * Component
 *
 */
@Component(
        modules = {
                SplashApiModule.class,
                MeApiModule.class
        },
        dependencies = {
                AppDiComponent.class,
        }
)
/**
 * APIに使う Module にScopeをつける
 */
@MeScope
@SplashScope

public interface SplashComponent extends BaseDiComponent {

    // Injects SplashActivity's @Inject members from this graph.
    void inject(SplashActivity activity);

}
