/*
 * Routes an incoming request, given as a target host name and an optional detail id in intent
 * extras, to the matching screen. Coupon, notification settings, store, brand, information and
 * catalog targets start another activity and close this one. News and membership targets instead
 * show a fragment inside this activity, which stays open behind a back-arrow toolbar. Detail ids
 * arrive as strings and are parsed where the destination needs an integer; a parse failure is
 * logged and the activity closes without that detail.
 */
package jp.co.dravaria.eap.example.app.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailFragment;
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager;
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager;
import jp.co.dravaria.eap.example.brand.BrandActivity;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailActivity;
import jp.co.dravaria.eap.example.catalog.ui.CatalogActivity;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailFragment;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailActivity;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListActivity;
import jp.co.dravaria.eap.example.coupon.CouponModule;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.databinding.ActivityNotificationBinding;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapActivity;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.ui.base.EAPBaseActivity;

public class NotificationActivity extends EAPBaseActivity {

    private ActivityNotificationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is assigned only inside this block, so the routing below runs once per activity
        // instance.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

            String fragmentName = getIntent().getStringExtra(UriPageMoveManager.ARGS_TARGET_FRAGMENT_NAME);
            String detailId     = getIntent().getStringExtra(UriPageMoveManager.ARGS_TARGET_DETAIL_ID);

            mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            EAPLogger.d("### NotificationActivity:" + fragmentName);

            // Without a target the activity stays open and nothing is routed.
            if (fragmentName == null) {
                return;
            }
            EAPLogger.d("### DetailFragment:" + detailId);

            // Host names are compared against string resources. Coupon and notification settings
            // return at once, but later branches do not return, so the remaining comparisons still
            // run after one matches.
            if (fragmentName.equals(getString(R.string.appHostCoupon))) {
                CouponModule.Companion.startMainPage(this);
                finish();
                return;
            }

            if (fragmentName.equals(getString(R.string.appHostNotificationSettings))) {
                startActivity(GbmWebViewActivity.onNewSsoIntent(R.string.webview_mypage_brandinfo_setting_path, NotificationActivity.this));
                ViewAnimatorManager.INSTANCE.startAnimation();
                finish();
                return;
            }

            if (fragmentName.equals(getString(R.string.appHostStore))) {
                // A null or empty detail id opens the store map; any other value, such as "15", is
                // passed unparsed to the store detail screen.
                startActivity(TextUtils.isEmpty(detailId) ? StoreMapActivity.Companion.createIntent(null) : StoreDetailActivity.createIntent(NotificationActivity.this, detailId));
                ViewAnimatorManager.INSTANCE.startAnimation();
                finish();
            }
            if (fragmentName.equals(getString(R.string.appHostNews))) {
                try {
                    // parseInt on a null or non-numeric id throws, and this broad catch turns that
                    // into a logged error and finish; an id like "42" shows news item 42 here and
                    // keeps the activity open.
                    showFragment(NewsDetailFragment.newInstance(Integer.parseInt(detailId)));
                } catch (Exception e) {
                    EAPLogger.e(e);
                    finish();
                }
            }
            if (fragmentName.equals(getString(R.string.appHostBrand))) {
                try {
                    // An empty id opens the brand list and "7" opens brand detail 7; a non-numeric
                    // id is logged and nothing is started, but finish still runs.
                    startActivity(TextUtils.isEmpty(detailId) ? new Intent(this, BrandActivity.class) : BrandDetailActivity.createIntent(this, Integer.parseInt(detailId)));
                } catch (NumberFormatException e) {
                    EAPLogger.e(e);
                }
                finish();
            }
            if (fragmentName.equals(getString(R.string.appHostMembership))) {
                // The membership fragment is shown without this activity's app bar; parseInt(null)
                // also throws NumberFormatException, so a missing id finishes the activity.
                mBinding.mpticeAppBar.setVisibility(View.GONE);
                try {
                    showFragment(BrandCardDetailFragment.newInstance(Integer.parseInt(detailId)));
                } catch (NumberFormatException e) {
                    EAPLogger.e(e);
                    finish();
                }
            }
            if (fragmentName.equals(getString(R.string.appHostInformation))) {
                Intent intent;
                try {
                    if (TextUtils.isEmpty(detailId)) {
                        intent = new Intent(NotificationActivity.this, NoticeListActivity.class);
                    } else {
                        intent = new Intent(NotificationActivity.this, NoticeDetailActivity.class);
                        // The detail screen reads the id under the "target_id" key; a non-numeric
                        // id skips both startActivity and the animation.
                        intent.putExtra("target_id", Integer.parseInt(detailId));
                    }
                    startActivity(intent);
                    ViewAnimatorManager.INSTANCE.startAnimation();
                } catch (NumberFormatException e) {
                    EAPLogger.e(e);
                }
                finish();
            }
            if (fragmentName.equals(getString(R.string.appHostCatalog))) {
                Intent intent = new Intent(NotificationActivity.this, CatalogActivity.class);
                try {
                    // The catalog needs a numeric id, so an empty id throws here and the activity
                    // closes without opening anything.
                    intent.putExtra(CatalogActivity.ARGS_CATALOG_ID, Integer.parseInt(detailId));
                    startActivity(intent);
                } catch (NumberFormatException e) {
                    EAPLogger.e(e);
                }
                finish();
            }
        }
    }

    private void showFragment(Fragment fragment) {
        EAPLogger.d("### " + fragment.getClass().getName());
        // Replaces whatever is in R.id.container and tags it with the fragment's class name;
        // commit is asynchronous, so the fragment attaches after onCreate returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * This routing screen reports no analytics page data or screen view.
     */
    @Override
    public String getAnalyticsPageData() {
        return null;
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return null;
    }
}
