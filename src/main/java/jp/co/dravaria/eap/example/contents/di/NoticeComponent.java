/*
 * Dagger component for the notice list and notice detail screens. It installs
 * InformationApiModule, takes shared objects such as the CompositeDisposable from AppDiComponent
 * and is bound to InformationScope. Each inject method sets one fragment's presenter.
 */
package jp.co.dravaria.eap.example.contents.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.InformationApiModule;
import jp.co.dravaria.eap.example.api.di.InformationScope;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailFragment;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

@InformationScope
@Component(
        modules = {
                InformationApiModule.class
        },
        dependencies = AppDiComponent.class
)
public interface NoticeComponent extends BaseDiComponent {

    void inject(NoticeDetailFragment fragment);

    void inject(NoticeListFragment fragment);
}
