/*
 * Supplies the ViewPager with one ZoomView page per CatalogPageModel and delegates image loading
 * back to the view's showCatalogPage. Zoom callbacks report whether the page is at 1x so the owner
 * can toggle swiping, and single taps go to the item click listener. A touchable flag is applied
 * to live pages and remembered for pages created later, and getItemPosition makes
 * notifyDataSetChanged rebuild every page.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageModel;

public class CatalogViewerPagerAdapter extends PagerAdapter {
    private LayoutInflater mLayoutInflater;
    private ArrayList<CatalogPageModel> mCatalogPages;
    private OnItemClickListener mOnItemClickListener;
    private OnScaleChangeListener mOnScaleChangeListener;
    /**
     * Default true; setTouchableChildView updates it, and instantiateItem applies it to each new
     * page.
     */
    private boolean mIsTouchableChildView = true;
    private CatalogViewerContract.View mView;

    /**
     * constructor
     *
     * @param context
     * @param onItemClickListener
     * @param onScaleChangeListener
     * @param view
     */
    public CatalogViewerPagerAdapter(
            Context context,
            OnItemClickListener onItemClickListener,
            OnScaleChangeListener onScaleChangeListener,
            CatalogViewerContract.View view
    ) {
        this.mOnItemClickListener = onItemClickListener;
        mCatalogPages = new ArrayList<>();
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mOnScaleChangeListener = onScaleChangeListener;
        mView = view;
    }

    public void add(CatalogPageModel catalogPageModel) {
        mCatalogPages.add(catalogPageModel);
    }

    /**
     * Replaces the contents by copying the caller's elements into the adapter's own list; if the
     * adapter is already attached, notifyDataSetChanged is needed afterwards.
     */
    public void setList(List<CatalogPageModel> list) {
        mCatalogPages.clear();
        mCatalogPages.addAll(list);
    }

    /**
     * create page
     *
     * @param container
     * @param position
     * @return
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final CatalogViewerContract.View view = mView;
        // The layout root must be a ZoomView or the cast throws; it is inflated without a parent
        // and added to the pager by hand.
        ZoomView zoomView = (ZoomView) mLayoutInflater.inflate(R.layout.cell_catalog_image, null);
        ((ViewPager) container).addView(zoomView);
        final ImageView imageView = zoomView.findViewById(R.id.imageView);
        view.showCatalogPage(position, imageView);
        // Pages created while the guide is up get the current false flag, so they cannot be
        // zoomed.
        zoomView.setTouchable(mIsTouchableChildView);
        zoomView.setListener(new ZoomView.ZoomViewListener() {
            @Override
            public void onSingleTap() {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick();
            }

            // Exactly 1.0 reports true, meaning swiping may stay on; any other starting scale
            // reports false and swiping is disabled.
            @Override
            public void onZoomStarted(float scale, float focusX, float focusY) {
                // ズーム開始
                // 等倍である時はtrueを返し、disableScrollをfalseに、
                // 拡大縮小中はfalseを返しdisableScrollをtrueにする。
                mOnScaleChangeListener.onScaleChange(1.0f == scale);
            }

            @Override
            public void onZooming(float scale, float focusX, float focusY) {
                // ズーム中
            }

            @Override
            public void onZoomEnded(float scale, float focusX, float focusY) {
                // ズーム終了
            }

            // Back at the minimum size, swiping is re-enabled by reporting scrollable.
            @Override
            public void onMinScale() {
                // 元のサイズに戻ったとき、1倍値を設定
                mOnScaleChangeListener.onScaleChange(true);
            }
        });

        return zoomView;
    }

    /**
     * release page
     *
     * @param container
     * @param position
     * @param object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ZoomView) object).recycle();

        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return mCatalogPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself.
        return view == object;
    }

    /**
     * Every child of the pager is cast to ZoomView, so the pager must contain only this adapter's
     * pages.
     */
    public void setTouchableChildView(ViewPager vp, boolean isTouchable) {
        mIsTouchableChildView = isTouchable;
        int count = vp.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = vp.getChildAt(i);
            if (child != null) {
                ZoomView zoomView = (ZoomView) child;
                zoomView.setTouchable(isTouchable);
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * コールバックメソッド
         */
        void onItemClick();
    }

    public interface OnScaleChangeListener {
        /**
         * コールバックメソッド
         */
        void onScaleChange(boolean canScroll);
    }

    /**
     * POSITION_NONE treats every page as changed, so notifyDataSetChanged destroys and
     * re-instantiates them all, reloading images and reapplying the touch flag.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
