/*
 * Shows the download screen and acts as the contract's view. On first view creation it injects and
 * binds the presenter, starts the page fetch unless the shared CatalogDownloader is already busy,
 * and wires the cancel button and the back key to that downloader's cancel. Cancelling does not
 * close anything here; the download then fails with a CancellationException and the presenter
 * calls finishActivity. Progress, the hand-off to the viewer and error dialogs come back through
 * the View methods, and onDestroy disposes the presenter's pending work.
 */
package jp.co.dravaria.eap.example.catalog.ui.download;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.text.DecimalFormat;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.di.CatalogComponent;
import jp.co.dravaria.eap.example.catalog.di.DaggerCatalogComponent;
import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;
import jp.co.dravaria.eap.example.catalog.ui.CatalogActivity;
import jp.co.dravaria.eap.example.databinding.FragmentCatalogDownloadBinding;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.string.ResourceUtils;
import jp.prisatia.core.toolkit.widget.AlertDialogFragment;
import jp.prisatia.core.ui.base.EAPBaseFragment;

public class CatalogDownloadFragment extends EAPBaseFragment implements CatalogDownloadContract.View {

    /**
     * Argument key for the catalog id; newInstance writes it and onCreateView reads it back, so
     * the id survives when the system recreates the fragment.
     */
    private static final String ARGS_CATALOG_ID = "catalog_id";

    private FragmentCatalogDownloadBinding mBinding;

    @Inject
    CatalogDownloadPresenter mPresenter;

    /**
     * Fragment を生成します。
     *
     * @return CatalogDownloadFragment インスタンス
     */
    public static CatalogDownloadFragment newInstance(int swsCatalogId) {
        CatalogDownloadFragment fragment = new CatalogDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CATALOG_ID, swsCatalogId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across calls, so inflation, injection, the fetch and the listeners
        // run once per fragment instance, and later calls return the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_download, container, false);

            initPresenter();

            // カタログダウンロード
            if (!CatalogDownloader.getInstance().isDownloading()) {
                // Skipped while a download is running, because a second request could end with
                // downloadImages returning null and the error dialog being shown.
                mPresenter.loadCatalogPages(getArguments().getInt(ARGS_CATALOG_ID));
            }

            // プログレスバー アニメーションOFF
            mBinding.catalogProgressLine.setIndeterminate(false);

            // キャンセルボタン
            mBinding.catalogCancelDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CatalogDownloader.getInstance().cancel();
                    // Activity を終了する処理は別スレッドのexceptionが撃ち込まれる実装になるので ここでは呼ばない
                }
            });

            // 戻るキー
            View rootView = mBinding.getRoot();
            // Focusable in touch mode so that the root view receives key events and the back key
            // reaches the listener below.
            rootView.setFocusableInTouchMode(true);
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-up of back is consumed, and only while the fragment is
                    // attached; returning true stops the default back handling, so the activity
                    // closes later through the cancellation path and not at once.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                            && CatalogDownloadFragment.this.isAdded()) {
                        CatalogDownloader.getInstance().cancel();
                        return true;
                    }
                    return false;
                }
            });
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected only in onCreateView, so it is null if no view was ever created.
        if (mPresenter != null) {
            mPresenter.clearTasks();
        }
    }

    @Override
    public void initPresenter() {
        CatalogComponent component = (CatalogComponent) EAPBaseApplication.getInstance().getDiComponent(DaggerCatalogComponent.class);
        component.inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void showProgress() {
        mBinding.catalogDownloadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProgressLineMax(int max) {
        mBinding.catalogProgressLine.setMax(max);
    }

    @Override
    public void setProgressRatio(int current, int max) {
        // The percent pattern multiplies by 100, so current 10 of max 40 gives 0.25, which is
        // shown as 25%.
        DecimalFormat decimalFormat = new DecimalFormat("##%");
        double percent = (double) current / (double) max;
        String formatted = decimalFormat.format(percent);

        EAPLogger.d("formattedPercent="+formatted+" percent="+percent);

        // The bar takes the raw page count, which matches the max set from the size of the page
        // list.
        mBinding.catalogProgressLine.setProgress(current);
        mBinding.catalogProgressRatio.setText(formatted);
    }

    @Override
    public void moveToCatalogActivity(int swsCatalogId, CatalogDataModel catalogDataModel) {
        // Null when the fragment is detached; the hand-off is then dropped.
        CatalogActivity activity = (CatalogActivity) getActivity();
        if (activity != null) {
            activity.showCatalogViewer(swsCatalogId, catalogDataModel);
        }
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void finishActivityOnError() {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                null,
                ResourceUtils.getString(R.string.catalog_download_error_msg),
                ResourceUtils.getString(R.string.catalog_download_error_msg_btn),
                null,
                new AlertDialogFragment.DialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        getActivity().finish();
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        // do nothing
                    }
                }
        );
        // Not cancelable, so the only way out is the button, which finishes the activity.
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), dialog.getTag());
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
