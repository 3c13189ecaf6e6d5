/*
 * Shows one catalog page's item list in a full-screen activity with a close button and a cart
 * icon. onCreate binds the layout and shows the badge state held in the shared CartBadgeCache. It
 * then follows CartBadgeEvent updates from the event bus and reads the catalog id, item list and
 * page index from the Intent. Finally it sends a page-view event and places a CatalogItemFragment
 * built from the id and list. Tapping the cart either shows the web store login dialog or opens
 * the stored cart URL, and the dialog reports back through the ResultListener methods.
 */
package jp.co.dravaria.eap.example.catalog.ui.item;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.CartBadgeCache;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageItemModel;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility;
import jp.co.dravaria.eap.example.databinding.ActivityCatalogItemBinding;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.CartBadgeEvent;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;
import jp.prisatia.core.ui.base.EAPBaseActivity;

/**
 * CatalogItemActivity
 * カタログの物件一覧画面
 */
public class CatalogItemActivity extends EAPBaseActivity
        implements WebStoreLoginDialogFragment.ResultListener {
    public static String ARGS_CATALOG_ID = "catalog_id";
    public static String ARGS_CATALOG_ITEM = "catalog_item";
    public static String ARGS_CATALOG_PAGE = "catalog_page";

    // DataBinding
    private ActivityCatalogItemBinding mBinding;

    /**
     * Catalog id from the Intent, -1 when the extra is absent; it goes unchanged to the fragment
     * and to analytics.
     */
    private int mSwsCatalogId;
    /**
     * Null when the Intent carries no item list, in which case the fragment receives null too.
     */
    private List<CatalogPageItemModel> mCatalogItems;

    /**
     * Holds the badge event subscription so onDestroy can end it; final so the container cleared
     * is the one the subscription was added to.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBinding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_catalog_item);

        //ツールバー設定
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon acts the same as the back key.
                onBackPressed();
            }
        });

        // カートアイコンクリック
        mBinding.catalogItemCartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCartIconClick();
            }
        });

        // カートバッジ
        CartBadgeCache cache = CartBadgeCache.getInstance();
        // The shared cache supplies the badge state the layout shows before any CartBadgeEvent
        // arrives.
        mBinding.setCartBadge(cache);
        // Applies the badge binding at once instead of on the next frame, so the first frame
        // already shows the cached state.
        mBinding.executePendingBindings();

        // カートバッジイベント
        mCompositeDisposable.add(RxEventBus.toFlowable(CartBadgeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CartBadgeEvent>() {
                    @Override
                    public void accept(CartBadgeEvent event) {
                        // Skips events that arrive when there is no binding to update.
                        if (mBinding == null) {
                            return;
                        }
                        // Any action other than BADGE_ON is treated as badge off.
                        boolean isBadgeOn = event.getAction() == CartBadgeEvent.Action.BADGE_ON;
                        EAPLogger.d("CartBadgeEvent isBadgeOn=" + isBadgeOn);
                        if (isBadgeOn) {
                            // The two badge views are switched as a pair so exactly one is
                            // visible; INVISIBLE keeps their layout space, so the icon does not
                            // shift.
                            mBinding.catalogItemCartIconBadgeOn.setVisibility(View.VISIBLE);
                            mBinding.catalogItemCartIconBadgeOff.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.catalogItemCartIconBadgeOn.setVisibility(View.INVISIBLE);
                            mBinding.catalogItemCartIconBadgeOff.setVisibility(View.VISIBLE);
                        }
                    }
                }));

        // Intentより、カタログID、カタログアイテムを取得
        mSwsCatalogId = getIntent().getIntExtra(ARGS_CATALOG_ID, -1);
        // getParcelableArrayListExtra returns null when the extra is missing.
        mCatalogItems = getIntent().getParcelableArrayListExtra(ARGS_CATALOG_ITEM);

        //EA 閲覧画面
        final ScreenView screenView = new ScreenView(ResourceUtils.getString(R.string.ga_catalog_item_list_ea),
                String.valueOf(mSwsCatalogId),
                String.valueOf(getIntent().getIntExtra(ARGS_CATALOG_PAGE,-1) + 1));
        // The page index in the Intent is zero-based, so +1 gives the page number reported here
        // and in screenView: index 0 reports page 1, and a missing extra (-1) reports 0.
        EAPBaseApplication.getInstance().trackingPage(ResourceUtils.getString(R.string.ga_catalog_item_list, mSwsCatalogId, getIntent().getIntExtra(ARGS_CATALOG_PAGE,-1) + 1), screenView);

        // Runs after the Intent is read because the fragment is built from mSwsCatalogId and
        // mCatalogItems.
        setupFragment();
    }

    /**
     * The transaction is not added to the back stack, so back leaves the activity instead of
     * removing the fragment; the tag is this activity's class name.
     */
    private void setupFragment() {
        // 物件一覧Fragment作成
        CatalogItemFragment fragment = CatalogItemFragment.newInstance(mSwsCatalogId, mCatalogItems);
        FragmentManager manager = getSupportFragmentManager();
        // Fragmentは入れ替え式。バックキーは使用しない。
        manager.beginTransaction()
                .replace(R.id.container, fragment, CatalogItemActivity.class.getName())
                .commit();
    }

    private void onCartIconClick() {
        SharedPreferencesManager manager = SharedPreferencesManager.getInstance();
        // Stored cart URL, or an empty string when none has been saved.
        String url = manager.get("webstore_cart", "");
        // When this returns true the login dialog is showing and nothing is opened here.
        boolean isShowLoginDialog = WebStoreUtility.showLoginDialog(url, getSupportFragmentManager(), 2);
        if (isShowLoginDialog) {
            return;
        }
        // カートURLがあれば開く。
        if (!TextUtils.isEmpty(url)) {
            // With an empty URL and no dialog, the tap does nothing.
            WebStoreUtility.openEcWebView(url, getApplicationContext());
        }
    }

    @Override
    public void onWebStoreLoginDialogFragmentDestroy() {
    }

    @Override
    public void onWebStoreNotLogin(String url) {
        // Opens the URL handed back by the login dialog, using the application context.
        WebStoreUtility.openEcWebView(url, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so no further badge events reach the views while the activity is
        // torn down.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public String getAnalyticsPageData() {
        // Returns null; this screen's page view is sent directly from onCreate.
        return null;
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return null;
    }
}
