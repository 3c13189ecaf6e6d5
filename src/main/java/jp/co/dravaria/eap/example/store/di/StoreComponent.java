/*
 * Declares the Dagger component that injects presenters into seven store, follow-list and
 * staff-search fragments, using the store API module and the app-wide component.
 */
package jp.co.dravaria.eap.example.store.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.StoreApiModule;
import jp.co.dravaria.eap.example.api.di.StoreScope;
import jp.co.dravaria.eap.example.search.ui.staff.category.SearchStaffCommonFragment;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailFragment;
import jp.co.dravaria.eap.example.store.ui.follow.list.StoreFollowListFragment;
import jp.co.dravaria.eap.example.store.ui.follow.list.follow.CommonStoreFollowListFragment;
import jp.co.dravaria.eap.example.store.ui.follow.list.store.MapStoreFollowListFragment;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapFragment;
import jp.co.dravaria.eap.example.store.ui.search.content.StoreContentFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * Carries StoreScope so the StoreApi from StoreApiModule is cached once per component instance.
 */
@StoreScope
@Component(
    dependencies = {
        AppDiComponent.class
    },
    modules = {
        StoreApiModule.class
    }
)
public interface StoreComponent extends BaseDiComponent {

    // Each overload needs a fragment type with a presenter member injector, and the implementation
    // builds one fresh presenter per call.
    void inject(StoreMapFragment fragment);
    void inject(StoreDetailFragment fragment);
    void inject(StoreContentFragment fragment);
    void inject(StoreFollowListFragment fragment);
    void inject(SearchStaffCommonFragment fragment);
    void inject(CommonStoreFollowListFragment fragment);

    void inject(MapStoreFollowListFragment fragment);

}
