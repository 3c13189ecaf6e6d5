/*
 * ViewPager for an EternalPagerAdapter. Each time scrolling comes to rest, it asks the adapter to
 * add pages around the current one, so there is always a page to move to in both directions. A new
 * adapter opens at position MARGIN, where keys() put the first current page. setPagingEnabled
 * switches off touch paging while leaving programmatic moves through setSelectedKey and moveNext
 * working.
 */
package jp.prisatia.core.ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for an EternalPagerAdapter: whenever it comes to rest, the adapter adds pages so that
 * it can always move either way.
 */
public class EternalViewPager extends ViewPager {

    private boolean mPagingEnabled = true;

    public EternalViewPager(Context context) {
        this(context, null);
    }

    public EternalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Extends the row only once the pager is idle, so the page list does not change
                // under a scroll in progress.
                if (state == SCROLL_STATE_IDLE && getAdapter() != null) {
                    getAdapter().fillAround(getCurrentItem());
                }
            }
        });
    }

    @Override
    public EternalPagerAdapter getAdapter() {
        // Every adapter set on this pager must be an EternalPagerAdapter, otherwise this cast
        // throws.
        return (EternalPagerAdapter) super.getAdapter();
    }

    /**
     * A new adapter opens at its first current page.
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 0) {
            // MARGIN is the place of the first current page, with three pages on each side.
            setCurrentItem(EternalPagerAdapter.MARGIN, false);
        }
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    /**
     * Jumps to the nearest page of key.
     */
    public void setSelectedKey(int key) {
        if (getAdapter() != null) {
            // Searches from the current item, so the jump goes to the nearest copy of the key.
            int position = getAdapter().positionOfKey(key, getCurrentItem());
            if (position >= 0) {
                setCurrentItem(position, false);
            }
        }
    }

    public void moveNext() {
        if (getAdapter() != null && getAdapter().getCount() > 0) {
            // Smooth-scrolls one page forward, and the row is extended when the scroll comes to
            // rest.
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging disabled, touches are neither intercepted nor handled, while setCurrentItem
        // still works.
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onTouchEvent(ev);
    }
}
