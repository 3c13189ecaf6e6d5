/*
 * Decides whether the catalog guide appears and records one screen-tracking event for the catalog
 * id: the guide screen when the stored flag allows it, otherwise the viewer screen. setView must
 * be called before showGuideIfNeeded.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.data.CatalogRepository;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;

public class CatalogViewerPresenter implements CatalogViewerContract.Presenter<CatalogViewerContract.View> {
    /**
     * Null until setView; it is used only in the guide branch.
     */
    private CatalogViewerContract.View mView;

    @Inject
    CatalogViewerPresenter(CatalogRepository repository, CompositeDisposable compositeDisposable) {
    }

    @Override
    public void setView(CatalogViewerContract.View view) {
        this.mView = view;
    }

    @Override
    public void showGuideIfNeeded(int catalogId) {
        // Defaults to true so the guide shows on first use; the fragment's hideGuide stores false
        // once the checkbox is ticked.
        boolean isGuideShow = SharedPreferencesManager.getInstance().get("catalog_guide_show", true);
        if (isGuideShow) {
            EAPBaseApplication.getInstance().trackingPage(
                    ResourceUtils.getString(R.string.ga_catalog_guide, catalogId),
                    new ScreenView(ResourceUtils.getString(R.string.ga_catalog_guide_ea),
                            null, String.valueOf(catalogId)));
            // In this branch the viewer screen is tracked later, by the guide's start button.
            mView.showGuide();
        } else {
            EAPBaseApplication.getInstance().trackingPage(
                    ResourceUtils.getString(R.string.ga_catalog_viewer, catalogId),
                    new ScreenView(ResourceUtils.getString(R.string.ga_catalog_viewer_ea),
                            null, String.valueOf(catalogId)));
        }
    }
}
