/*
 * Shows a downloaded catalog as a swipeable, zoomable page viewer with an optional first-run
 * guide, a seek-bar control area and a thumbnail view. Pages come from the CatalogDataModel passed
 * in the arguments, and CatalogViewerPagerAdapter calls back into showCatalogPage to load each
 * page image from local storage. onCreateView builds the views first, then injects the presenter,
 * then asks it whether to show the guide, because showGuide needs both the binding and the
 * adapter. Dragging the seek bar swaps the ViewPager for a child CatalogThumbFragment, and
 * releasing it jumps the pager to the chosen page.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.di.CatalogComponent;
import jp.co.dravaria.eap.example.catalog.di.DaggerCatalogComponent;
import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageModel;
import jp.co.dravaria.eap.example.catalog.model.CatalogViewerModel;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloader;
import jp.co.dravaria.eap.example.catalog.ui.item.CatalogItemActivity;
import jp.co.dravaria.eap.example.databinding.FragmentCatalogViewerBinding;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.image.EAPImageLoader;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;
import jp.prisatia.core.ui.base.EAPBaseFragment;

public class CatalogViewerFragment extends EAPBaseFragment implements CatalogViewerContract.View {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARGS_CATALOG_ID = "catalog_id";
    private static final String ARGS_CATALOG_MODEL = "catalog_model";

    private FragmentCatalogViewerBinding mBinding;
    /**
     * Set by showGuide; since the instance is retained, it survives view recreation such as
     * rotation and stops the guide check from running again.
     */
    private boolean isShowedGuide;
    private CatalogViewerPagerAdapter myAdapter;
    private CatalogViewerModel mCatalogViewerModel;
    /**
     * Cached thumbnail child fragment, or null when none has been added or after
     * removeThumbnailFragment; seek bar progress is forwarded to it only when non-null.
     */
    private CatalogThumbFragment mCatalogDetailThumbFragment;
    /**
     * Defaults to -1 when the arguments lack an id; used for the save directory, analytics labels
     * and the item screen extras.
     */
    private int mSwsCatalogId;
    /**
     * Page list whose indexes match both ViewPager positions and zero-based seek bar progress.
     */
    private List<CatalogPageModel> mCatalogPages;
    private CatalogDataModel mCatalogDataModel;

    @Inject
    CatalogViewerPresenter mPresenter;

    /**
     * Puts the id and model in the arguments so the framework can recreate the fragment with them;
     * onCreate reads them back.
     */
    public static CatalogViewerFragment newInstance(int catalogId, CatalogDataModel catalogDataModel) {
        CatalogViewerFragment fragment = new CatalogViewerFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CATALOG_ID, catalogId);
        args.putParcelable(ARGS_CATALOG_MODEL, catalogDataModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSwsCatalogId = getArguments().getInt(ARGS_CATALOG_ID, -1);
            mCatalogDataModel = getArguments().getParcelable(ARGS_CATALOG_MODEL);
            mCatalogPages = mCatalogDataModel.getCatalogPageModel();
        }
        // 画面回転させてもインスタンス保持するようにする
        setRetainInstance(true);
        // Created once per fragment instance; with the retained instance it outlives the view and
        // is rebound on each onCreateView.
        mCatalogViewerModel =  new CatalogViewerModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_viewer, container, false);
        mBinding.setCatalogViewerModel(mCatalogViewerModel);

        // View関連
        initViews();

        // DI
        initPresenter();

        // start tracking
        if (!isShowedGuide) {
            // The presenter either calls back showGuide or records the viewer screen; mPresenter
            // only exists after initPresenter, and showGuide uses myAdapter from initViews, so
            // this order must hold.
            mPresenter.showGuideIfNeeded(mSwsCatalogId);
        }
        // Needed so the root can hold focus, because the key listener only receives events while
        // its view is focused.
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key's down event is not consumed; on release the activity's back
                // handling runs and the event is consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (null != getActivity()) {
                        finishActivity();
                    }

                    return true;
                }
                return false;
            }
        });

        mBinding.catalogBtnShowItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current pager position picks the page whose items are sent; the raw cast
                // requires getCatalogPageItemModels to return an ArrayList, otherwise it throws
                // ClassCastException.
                int position = mBinding.viewpager.getCurrentItem();
                EAPLogger.d("onClick catalogBtnShowItem=" + position);
                Intent intent = new Intent();
                intent.setClass(getContext(), CatalogItemActivity.class);
                intent.putExtra(CatalogItemActivity.ARGS_CATALOG_ID, mSwsCatalogId);
                intent.putParcelableArrayListExtra(CatalogItemActivity.ARGS_CATALOG_ITEM,
                        (ArrayList) mCatalogPages.get(position).getCatalogPageItemModels());
                intent.putExtra(CatalogItemActivity.ARGS_CATALOG_PAGE, position);
                startActivity(intent);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void initPresenter() {
        // Looks up the catalog component from the application by its class, fills mPresenter, then
        // attaches this view so the presenter can call showGuide.
        CatalogComponent component = (CatalogComponent) EAPBaseApplication.getInstance().getDiComponent(DaggerCatalogComponent.class);
        component.inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the control area to the page count, so seek bar progress stays a valid page index;
        // skipped when there are no pages.
        if (mCatalogPages != null) {
            // bind the viewPager with the sequence bar
            mBinding.catalogControlArea.init(mCatalogPages.size());
            mBinding.catalogPageTotal.setText(String.valueOf(mCatalogPages.size()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 画面終了時はサムネイルを削除する
        if (mPresenter != null) {
            // Drops the thumbnail child fragment whenever the view is torn down;
            // commitAllowingStateLoss lets this run even after state has been saved.
            removeThumbnailFragment(getChildFragmentManager());
        }

    }

    private void removeThumbnailFragment(FragmentManager fragmentManager) {
        // Cleared first so later seek bar callbacks do not reach a fragment that is being removed.
        mCatalogDetailThumbFragment = null;
        Fragment fragment = fragmentManager.findFragmentByTag(CatalogThumbFragment.TAG);
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Builds the local file path of a page image from a directory derived from the catalog id and
     * update time, plus the page's image URL.
     */
    private String getImagePath(int page) {
        return CatalogDownloader.getSavePath(
                CatalogDownloader.getSaveDir(mSwsCatalogId, mCatalogDataModel.getUpdatedAt()),
                mCatalogPages.get(page).getImageUrl());
    }

    @Override
    public void showCatalogPage(int page, ImageView imageView) {

        // Called by the adapter for each page it instantiates; the image is read from the saved
        // file and scaled to fit inside the ImageView while keeping its aspect ratio.
        String imgSavePath = getImagePath(page);
        EAPLogger.d("showCatalogPage imagePath=" + imgSavePath);
        EAPImageLoader.load(getContext(), new File(imgSavePath))
                .fit().centerInside()
                .into(imageView, new EAPImageLoader.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    @Override
    public void showGuide() {
        // Flag is set first so a recreated view will not ask the presenter to show the guide
        // again.
        isShowedGuide = true;
        addGuideView();
        // show buttons
        mCatalogViewerModel.showToolbar();
        mCatalogViewerModel.showControlArea();
        mBinding.catalogControlArea.onGuideShowing();
        // Cannot touch ViewPager while Showing Guide
        mBinding.viewpager.setDisabledScroll(true);
        myAdapter.setTouchableChildView(mBinding.viewpager, false);

    }

    /**
     * The checkbox means "don't show again", so its inverse is stored under the key the presenter
     * reads. With a start button the container is only hidden; without one its views are removed.
     * Touch handling is restored to undo showGuide.
     */
    public void hideGuide(CheckBox checkBox, View btnStart) {
        EAPLogger.d("hideGuide()");
        // Set flag whether to show the Guide from the next time
        if (checkBox != null) {
            boolean mIsCheck = checkBox.isChecked();
            SharedPreferencesManager.getInstance().put("catalog_guide_show", !mIsCheck);
        }
        if (btnStart != null) {
            mBinding.guideContainer.setVisibility(View.GONE);
        } else {
            mBinding.guideContainer.removeAllViews();
        }

        //hide control area after Guide is hidden
        mCatalogViewerModel.hideControlArea();
        mBinding.catalogControlArea.onGuideHiding();

        // ViewPagerに触れるようにする
        mBinding.viewpager.setDisabledScroll(false);
        myAdapter.setTouchableChildView(mBinding.viewpager, true);
    }

    /**
     * views
     */
    private void initViews() {
        // Sets up the pager, control area and toolbar; called from onCreateView before the
        // presenter runs.
        EAPLogger.d("initViews()");
        // ViewPager
        myAdapter = new CatalogViewerPagerAdapter(getActivity(), mCatalogViewerModel.onItemClickListener,
                new CatalogViewerPagerAdapter.OnScaleChangeListener() {
                    // scale is true when the page is at 1x, so swiping is allowed; while zoomed,
                    // swiping is disabled so pan gestures reach the ZoomView.
                    @Override
                    public void onScaleChange(boolean scale) {
                        // Pageスクロール有効化判定の反転値を渡す。falseの時pageスクロール可能
                        mBinding.viewpager.setDisabledScroll(!scale);
                    }
                }, this);
        // Without pages the adapter stays empty and the pager shows nothing.
        if (mCatalogPages != null) {
            myAdapter.setList(mCatalogPages);
        }
        mBinding.viewpager.setAdapter(myAdapter);
        // Pages are separated by a margin painted with a black drawable.
        mBinding.viewpager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.default_large_x_margin));
        mBinding.viewpager.setPageMarginDrawable(R.color.default_black);
        mBinding.viewpager.addOnPageChangeListener(onPageChangeListener);
        // 読み込むページ数を1にする
        mBinding.viewpager.setOffscreenPageLimit(1);

        // ControlArea
        mBinding.catalogControlArea.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        // Dereferences mCatalogDataModel, so the fragment needs a model in its arguments.
        mBinding.toolbarTitle.setText(mCatalogDataModel.getTitle());

        // toolbar button
        mBinding.toolbarCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != getActivity()) {
                    finishActivity();
                }
            }
        });
    }

    /**
     * Progress is a zero-based page index shown one-based, e.g. progress 0 displays "1". It also
     * moves the thumbnail selection and updates the item button from that page, so progress must
     * stay below the page count set in onStart.
     */
    public SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            EAPLogger.d("OnSeekBarChangeListener onProgressChanged + " + progress);
            if (mCatalogDetailThumbFragment != null) {
                mCatalogDetailThumbFragment.setCurrentPage(progress);
            }
            mBinding.catalogControlArea.setCurrentPage(String.valueOf(progress + 1));
            mBinding.catalogPageCurrent.setText(String.valueOf(progress + 1));
            setItemBtnVisibility(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Touching the seek bar switches to thumbnails; releasing returns to the pager at the
            // final progress.
            onThumbnailShowing();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onThumbnailHiding(seekBar.getProgress());
        }
    };

    /**
     * The position is read before the pager is hidden, so the thumbnails open on the page being
     * viewed.
     */
    private void onThumbnailShowing() {
        mBinding.catalogControlArea.onThumbnailShowing();
        // 表示切替的にviewpagerを消す
        int position = mBinding.viewpager.getCurrentItem();
        mBinding.viewpager.setVisibility(View.GONE);
        showThumbnailFragment(getChildFragmentManager(), mCatalogPages, position);
    }

    /**
     * Adds the thumbnail fragment into thumbnail_container only when none exists under its tag,
     * otherwise reuses it and shows it if hidden; the reference is cached in both branches before
     * the current page is set.
     */
    public synchronized void showThumbnailFragment(FragmentManager fragmentManager, List<CatalogPageModel> catalogPage, int currentPage) {
        Fragment fragment = fragmentManager.findFragmentByTag(CatalogThumbFragment.TAG);
        if (fragment == null) {
            fragment = CatalogThumbFragment.newInstance(mSwsCatalogId, mCatalogDataModel);
            fragmentManager.beginTransaction()
                    .add(R.id.thumbnail_container, fragment, CatalogThumbFragment.TAG)
                    .commitAllowingStateLoss();
            mCatalogDetailThumbFragment = (CatalogThumbFragment) fragment;
        } else {
            mCatalogDetailThumbFragment = (CatalogThumbFragment) fragment;
            if (fragment.isHidden()) {
                fragmentManager.beginTransaction()
                        .show(fragment)
                        .commitAllowingStateLoss();
            }
        }

        // サムネイルのカレントページを設定する
        EAPLogger.d("showThumbnailFragment: position: " + currentPage);
        mCatalogDetailThumbFragment.setCurrentPage(currentPage);
    }

    /**
     * Restores the pager and smooth-scrolls it to the chosen page; notifyDataSetChanged combined
     * with the adapter's POSITION_NONE makes the pager rebuild its pages.
     */
    private void onThumbnailHiding(int progress) {
        EAPLogger.d("onThumbnailHiding progress:" + progress);
        mCatalogViewerModel.hideControlArea();
        hideThumbnailFragment(getChildFragmentManager());
        mBinding.catalogControlArea.onThumbnailHiding();
        mBinding.viewpager.setVisibility(View.VISIBLE);
        mBinding.viewpager.setCurrentItem(progress, true);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Hides rather than removes, so the next drag reuses the same fragment; removal happens only
     * in onDestroyView.
     */
    private void hideThumbnailFragment(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(CatalogThumbFragment.TAG);
        if (fragment != null) {
            mCatalogDetailThumbFragment = (CatalogThumbFragment) fragment;
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Keeps the seek bar in step with swipes and lets the view model recompute the item button for
     * the new page.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            EAPLogger.d("onPageSelected position=" + position);
            mBinding.catalogControlArea.setProgress(position);
            mCatalogViewerModel.setItemBtnVisibility();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Inflates the guide into guideContainer. Its start button records the viewer screen, which
     * the presenter skipped when showing the guide, hides the toolbar and control area, and passes
     * both the checkbox and the button to hideGuide so the container is only hidden.
     */
    private void addGuideView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View guideView = inflater.inflate(R.layout.fragment_catalog_guide, null);
        CheckBox checkBox = guideView.findViewById(R.id.catalog_guide_check);
        View startButton = guideView.findViewById(R.id.start_button);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenView screenView = new ScreenView(ResourceUtils.getString(R.string.ga_catalog_viewer_ea),
                        null, String.valueOf(mSwsCatalogId));
                EAPBaseApplication.getInstance().trackingPage(ResourceUtils.getString(R.string.ga_catalog_viewer, mSwsCatalogId), screenView);

                mBinding.catalogControlArea.setVisibility(View.GONE);
                mBinding.catalogToolbarWrapper.setVisibility(View.GONE);
                hideGuide(checkBox, view);
                mCatalogViewerModel.setItemBtnVisibility();
            }
        });
        mBinding.guideContainer.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    /**
     * Listeners may fire after the fragment is detached, so a missing activity is ignored;
     * otherwise the activity's back handling runs.
     */
    private void finishActivity() {
        if (getActivity() == null) {
            return;
        }
        getActivity().onBackPressed();
    }

    /**
     * A page has items when its item list is non-empty; the view model decides the item button's
     * visibility from that flag.
     */
    private void setItemBtnVisibility(int currentPage) {
        boolean isHasItem = mCatalogPages.get(currentPage).getCatalogPageItemModels().size() > 0;
        mCatalogViewerModel.setHasItem(isHasItem);
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return null;
    }

    @Override
    public String getAnalyticsPageData() {
        return null;
    }
}
