/*
 * Dagger component that builds the object graph for MainActivity from NotificationLogApiModule,
 * and also draws on the provision methods of the AppDiComponent it depends on.
 */
package jp.co.dravaria.eap.example.app.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.NotificationLogApiModule;
import jp.co.dravaria.eap.example.api.di.NotificationLogScope;
import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * Component
 *
 */
@Component(
        modules = NotificationLogApiModule.class,
        dependencies = {
                AppDiComponent.class,
        }
)
/**
 * APIに NotificationLogApiModule を使う Scope
 */
@NotificationLogScope

public interface MainComponent extends BaseDiComponent {

    // Fills MainActivity's @Inject members from this graph; call it before those members are read.
    void inject(MainActivity activity);

}
