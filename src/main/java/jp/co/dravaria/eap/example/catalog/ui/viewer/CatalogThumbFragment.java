/*
 * Shows one catalog's page thumbnails as a horizontal strip whose centred item is drawn full size
 * and whose neighbours shrink. newInstance puts the catalog id and model into the fragment
 * arguments. onCreate reads from them the page list, update time and title, and gives the pages to
 * the adapter. The fragment registers itself as the adapter's listener, so it turns each position
 * into a local thumbnail file path. After the view exists, the host calls setCurrentPage to move
 * the strip to a page.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.model.CatalogDataModel;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageModel;
import jp.co.dravaria.eap.example.catalog.ui.download.CatalogDownloader;
import jp.co.dravaria.eap.example.databinding.FragmentCatalogThumbBinding;
import jp.prisatia.core.toolkit.log.EAPLogger;

/**
 * カタログのサムネイル一覧
 */
public class CatalogThumbFragment extends Fragment implements CatalogThumbPagerAdapter.thumbnailAdapterListener {

    public static final String TAG = "CatalogThumbFragment";

    private static final String ARGS_CATALOG_ID = "catalog_id";
    private static final String ARGS_CATALOG_MODEL = "catalog_model";

    private FragmentCatalogThumbBinding mThumbBinding;
    private CatalogThumbPagerAdapter mAdapter;

    private int mSwsCatalogId;
    private long mCatalogUpdatedAt;
    private String mTitle;
    private ArrayList<CatalogPageModel> mCatalogPages;

    /**
     * The first setCurrentPage call after creation jumps straight to the page; later calls
     * animate.
     */
    private boolean isFirst = true;

    public static CatalogThumbFragment newInstance(int catalogId, CatalogDataModel catalogDataModel) {
        CatalogThumbFragment fragment = new CatalogThumbFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CATALOG_ID, catalogId);
        args.putParcelable(ARGS_CATALOG_MODEL, catalogDataModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fields are filled only when the arguments from newInstance are present.
        if (getArguments() != null && getArguments().containsKey(ARGS_CATALOG_ID)) {
            mSwsCatalogId = getArguments().getInt(ARGS_CATALOG_ID, -1);
            CatalogDataModel catalog = getArguments().getParcelable(ARGS_CATALOG_MODEL);

            // This cast works only if the model returns an ArrayList.
            mCatalogPages = (ArrayList<CatalogPageModel>) catalog.getCatalogPageModel();
            mCatalogUpdatedAt = catalog.getUpdatedAt();
            mTitle = catalog.getTitle();
        }
        mAdapter = new CatalogThumbPagerAdapter(getActivity());
        // setList copies the pages into the adapter's own list. mCatalogPages is still used in
        // getThumbnailImagePath, so both lists must keep the same order.
        mAdapter.setList(mCatalogPages);
        mAdapter.setThumbnailAdapterListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mThumbBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_thumb, container, false);
        mThumbBinding.toolbarTitle.setText(mTitle);

        return mThumbBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mThumbBinding.recyclerViewPager.setLayoutManager(layoutManager);
        mThumbBinding.recyclerViewPager.setAdapter(mAdapter);
        mThumbBinding.recyclerViewPager.setHasFixedSize(true);

        mThumbBinding.recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Each child is scaled from 0.9 up to 1.0 by how close its left edge is to
                // leftPosition, the left edge a child has when centred. Example: strip width 1000
                // and child width 400 give leftPosition 300. A child at left 100 gives
                // (300-100)/400 = 0.5, so its scale is 0.95. A child at left 500 gives
                // (1000-300-500)/400 = 0.5, also 0.95. A child at left 300 gets 1.0. Children one
                // width or more away get 0.9.
                int counter = recyclerView.getChildCount();
                if (counter == 0) {
                    return;
                }
                // The first child's width is used for centring, so all cells are treated as the
                // same width.
                int childWidth = recyclerView.getChildAt(0).getWidth();
                int leftPosition = (recyclerView.getWidth() - childWidth) / 2;
                for (int i = 0; i < counter; i++) {
                    View child = recyclerView.getChildAt(i);
                    float baseScale = 0.9f;
                    float maxScaleDiff = 0.1f;

                    if (child.getLeft() <= leftPosition) {
                        float scale = 1.0f;
                        if (child.getLeft() >= leftPosition - child.getWidth()) {
                            scale = (leftPosition - child.getLeft()) * 1.0f / child.getWidth();
                        }
                        child.setScaleX(baseScale + maxScaleDiff * (1 - scale));
                        child.setScaleY(baseScale + maxScaleDiff * (1 - scale));
                    } else {
                        float scale = 0.0f;
                        if (child.getLeft() <= recyclerView.getWidth() - leftPosition) {
                            scale = (recyclerView.getWidth() - leftPosition - child.getLeft()) * 1.0f / child.getWidth();
                        }
                        child.setScaleX(baseScale + maxScaleDiff * scale);
                        child.setScaleY(baseScale + maxScaleDiff * scale);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        ((DefaultItemAnimator) mThumbBinding.recyclerViewPager.getItemAnimator()).setSupportsChangeAnimations(false);

        // The listener removes itself on its first call, so the padding is computed once from the
        // first laid-out size.
        final ViewTreeObserver viewTreeObserver = mThumbBinding.recyclerViewPager.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                // Example: width 1000 and height 800 give 1000 - 620 = 380, then 380 / 2.1 gives
                // 180 px on each side. Math.abs keeps the padding non-negative when the height
                // term is larger than the width.
                int padding = mThumbBinding.recyclerViewPager.getWidth() - (int) (mThumbBinding.recyclerViewPager.getHeight() * 0.775);
                int leftRight = (int) (padding / 2.1);
                mThumbBinding.recyclerViewPager.setPadding(Math.abs(leftRight), 0, Math.abs(leftRight), 0);
            }
        });
    }

    /**
     * サムネイルでのアクティブサムネイル変更を行う。
     * coverflowのアニメーションはonScrolledで実行されるので、ここでは必要ない。
     */
    public void setCurrentPage(final int position) {
        // Does nothing until the view exists, and isFirst stays set until then. notifyItemChanged
        // rebinds the item and reloads its image. Change animations are turned off in
        // setupRecyclerView, so the rebind does not crossfade.
        EAPLogger.d("position:" + position);
        if (mThumbBinding != null && mThumbBinding.recyclerViewPager != null) {
            if (isFirst) {
                isFirst = false;
                mThumbBinding.recyclerViewPager.scrollToPosition(position);
            } else {
                mThumbBinding.recyclerViewPager.smoothScrollToPosition(position);
            }
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public String getThumbnailImagePath(int position) {
        // The directory comes from the catalog id and update time, and the file name from the
        // page's thumbnail URL.
        return CatalogDownloader.getSavePath(CatalogDownloader.getSaveDir(mSwsCatalogId, mCatalogUpdatedAt), mCatalogPages.get(position).getThumbnailUrl());
    }
}
