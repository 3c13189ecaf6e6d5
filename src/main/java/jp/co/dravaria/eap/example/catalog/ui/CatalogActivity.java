/*
 * Hosts the catalog flow in one container: on first creation it shows the download screen for the
 * catalog id passed in the launching Intent, and showCatalogViewer later swaps in the viewer once
 * the pages are ready. Both analytics hooks return null.
 */
package jp.co.dravaria.eap.example.catalog.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloadFragment;
import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogViewerFragment;
import jp.co.dravaria.eap.example.databinding.ActivityCatalogBinding;
import jp.prisatia.core.ui.base.EAPBaseActivity;

public class CatalogActivity extends EAPBaseActivity {

    /**
     * Intent extra key under which callers pass the catalog id; onCreate reads it and falls back
     * to -1 when it is absent.
     */
    public static String ARGS_CATALOG_ID = "catalog_id";

    private ActivityCatalogBinding mBinding;
    private int mSwsCatalogId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_catalog);

        Intent intent = getIntent();
        mSwsCatalogId = intent.getIntExtra(CatalogActivity.ARGS_CATALOG_ID, -1);

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // already in the container, and replacing it would throw that one away.
        if (savedInstanceState == null) {
            CatalogDownloadFragment fragment = CatalogDownloadFragment.newInstance(mSwsCatalogId);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.container, fragment, CatalogActivity.class.getName()).commit();
        }
    }

    public void showCatalogViewer(int swsCatalogId, CatalogDataModel catalogDataModel) {
        CatalogViewerFragment fragment = CatalogViewerFragment.newInstance(swsCatalogId, catalogDataModel);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Uses commitAllowingStateLoss because this is reached from a download callback that can
        // arrive after the activity has saved its state, where a plain commit throws
        // IllegalStateException.
        fragmentManager.beginTransaction().replace(R.id.container, fragment, CatalogActivity.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public String getAnalyticsPageData() {
        return null;
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return null;
    }
}
