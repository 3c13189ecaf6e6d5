/*
 * Screen that hosts the brand detail fragment under a collapsing app bar. It is started through
 * createIntent, either with an id alone or with a brand plus its id. onCreate reads the optional
 * brand, sets up the toolbar, and adds the fragment only on first creation. The fragment can later
 * hand over the loaded brand through setBrand. The stored brand then supplies the collapsed
 * toolbar title and decides the result returned on back.
 */
package jp.co.dravaria.eap.example.brand.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.brand.ui.list.BrandListFragment;
import jp.co.dravaria.eap.example.databinding.ActivityLinkDetailBinding;
import jp.prisatia.core.toolkit.image.EAPImageLoader;
import jp.prisatia.core.toolkit.string.ResourceUtils;
import jp.prisatia.core.ui.base.EAPBaseActivity;

public class BrandDetailActivity extends EAPBaseActivity
        implements BrandDetailFragment.FavoriteChangedListener {

    /**
     * Key for the int id; it is read back with -1 as the default when absent.
     */
    private static final String ARGS_TARGET_ID = "ARGS_TARGET_ID";

    /**
     * Key for the brand extra. The id-only createIntent leaves it out, so mTargetBrand starts null
     * in that case.
     */
    private static final String ARGS_TARGET_BRAND = "ARGS_TARGET_BRAND";

    private ActivityLinkDetailBinding mBinding;

    /**
     * Null means no brand is known yet. It is set from the intent and replaced only by non-null
     * values in setBrand.
     */
    private BrandModel mTargetBrand;

    public static Intent createIntent(Context context, int targetId) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra(ARGS_TARGET_ID, targetId);
        return intent;
    }

    public static Intent createIntent(Context context, BrandModel brand) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        // brand must be non-null. The id goes under the same key as in the id-only overload, so
        // onCreate reads it the same way for both.
        intent.putExtra(ARGS_TARGET_ID, brand.getId());
        intent.putExtra(ARGS_TARGET_BRAND, brand);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_link_detail);
        mTargetBrand = getIntent().getParcelableExtra(ARGS_TARGET_BRAND);
        initAppbar();

        // Runs only on first creation. After a restore the FragmentManager brings back the
        // existing fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            BrandDetailFragment.Companion.newInstance(mTargetBrand, getIntent().getIntExtra(ARGS_TARGET_ID, -1)),
                            BrandDetailFragment.class.getName())
                    .commit();
        }
    }

    public void initAppbar() {
        setSupportActionBar(mBinding.toolbar);
        View decorView = findViewById(android.R.id.content);
        // Lets the content lay out under the status bar. The toolbar's icon colour is then
        // switched by appbarStateChanged to stay readable.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        mBinding.toolbar.setTitle("");
        mBinding.toolbar.setTitleTextColor(ResourceUtils.getColor(android.R.color.black));
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // Back navigation goes through onBackPressed so it sets the same activity result as the
        // system back key.
        mBinding.toolbar.setNavigationOnClickListener(view1 -> onBackPressed());
        mBinding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                appbarStateChanged(state);
            }
        });
    }

    /**
     * COLLAPSED shows the black arrow and the brand name; any other state shows the white arrow
     * and an empty title. For example, if collapsed while mTargetBrand is still null, the title is
     * "".
     */
    public void appbarStateChanged(AppBarStateChangeListener.State state) {
        int backIcResource;
        String title = "";
        BrandModel targetBrand = mTargetBrand;
        if (state == AppBarStateChangeListener.State.COLLAPSED) {
            backIcResource = R.drawable.ic_arrow_back_black_24dp;
            title = targetBrand != null ? targetBrand.getName() : "";
        } else {
            backIcResource = R.drawable.ic_arrow_back_white_24dp;
        }
        mBinding.toolbar.setNavigationIcon(backIcResource);
        mBinding.toolbar.setTitle(title);
    }

    /**
     * A null brand cancels and finishes the screen. Without a cover URL the cover gets a plain
     * background and is sized from the root width. With a URL the image loads first, and only then
     * is main shown.
     */
    public void showBrand(BrandModel brand) {
        if (brand != null) {

            if (TextUtils.isEmpty(brand.getCoverImage())) {

                // if no image, set layout size
                ViewTreeObserver vto = mBinding.getRoot().getViewTreeObserver();
                // The root width is 0 before layout, so sizing waits for the first global layout.
                // The listener then removes itself so it runs once.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int width = mBinding.getRoot().getWidth();

                        ViewGroup.LayoutParams layoutParams = mBinding.coverImage.getLayoutParams();
                        layoutParams.width = width;

                        TypedValue typedValue = new TypedValue();
                        getResources().getValue(R.dimen.detail_cover_img_height_ratio, typedValue, true);
                        // The height is width times the ratio resource, truncated. For example, a
                        // width of 1080 with a ratio of 0.5 gives 540.
                        layoutParams.height = (int) (width * typedValue.getFloat());
                        mBinding.coverImage.setLayoutParams(layoutParams);

                        vto.removeOnGlobalLayoutListener(this);
                    }
                });

                mBinding.coverImage.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.default_background_light, null));
                // Shown at once here, since there is nothing to wait for.
                mBinding.main.setVisibility(View.VISIBLE);

            } else {

                EAPImageLoader.load(getApplicationContext(), brand.getCoverImage())
                        .into(mBinding.coverImage, new EAPImageLoader.Callback() {
                            @Override
                            public void onSuccess() {
                                mBinding.main.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError() {
                                // main is shown on error too, so a failed image never leaves the
                                // content hidden.
                                mBinding.main.setVisibility(View.VISIBLE);
                            }

                        });

            }

        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public String getAnalyticsPageData() {
        return null;
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return null;
    }

    /**
     * The result depends on whether a brand is known. A brand gives RESULT_OK with the list
     * screen's intent; no brand gives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (mTargetBrand != null) {
            setResult(RESULT_OK, BrandListFragment.createIntent());
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }

        super.onBackPressed();
    }

    /**
     * Null is ignored, so a brand already held is never cleared.
     */
    @Override
    public void setBrand(BrandModel brand) {
        if (brand != null) {
            mTargetBrand = brand;
        }
    }

}
