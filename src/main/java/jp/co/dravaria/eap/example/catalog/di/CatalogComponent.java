/*
 * Declares the injection graph for the catalog screens, where the download, viewer and item
 * fragments each receive their members through a matching inject method. Bindings come from
 * BrandApiModule and from what AppDiComponent exposes, and BrandScope bindings live as long as one
 * component instance.
 */
package jp.co.dravaria.eap.example.catalog.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandScope;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloadFragment;
import jp.co.dravaria.eap.example.catalog.ui.item.CatalogItemFragment;
import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogViewerFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * カタログ画面のDIコンポーネント
 */
@BrandScope
@Component(modules = BrandApiModule.class, dependencies = AppDiComponent.class)
public interface CatalogComponent extends BaseDiComponent {
    void inject(CatalogDownloadFragment catalogDownloadFragment);
    void inject(CatalogViewerFragment catalogViewerFragment);
    void inject(CatalogItemFragment catalogItemFragment);
}
