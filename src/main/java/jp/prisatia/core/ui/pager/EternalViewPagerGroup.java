/*
 * A FrameLayout that inflates a banner pager with a row of indicator dots and, when the adapter
 * has two or more items, pages it forward on a timer. setAdapter is the entry point: it installs
 * the adapter, rebuilds one indicator per item, and on first use creates the inner AutoScroller
 * and a single page-change listener. The listener re-highlights the indicator whenever scrolling
 * settles and restarts the timer on every scroll-state change, so manual swipes postpone the next
 * automatic move. Callers can pause and resume the timer through the listener interface this view
 * implements.
 */
package jp.prisatia.core.ui.pager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import jp.prisatia.core.R;
import jp.prisatia.core.databinding.EtemalViewPagerBinding;

public class EternalViewPagerGroup extends FrameLayout implements EternalViewAutoScrollerListener {

    private EtemalViewPagerBinding mBinding;
    /**
     * Stays null until setAdapter receives an adapter with at least two items; after that the same
     * instance is reused for every later adapter.
     */
    private AutoScroller mAutoScroller;
    /**
     * Registered at most once, on the first multi-item adapter, so repeated setAdapter calls do
     * not stack listeners on the pager.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public EternalViewPagerGroup(Context context) {
        this(context, null);
    }

    public EternalViewPagerGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated pager and indicator container become children of
        // this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.etemal_view_pager, this, true);
    }

    @SuppressWarnings("unused")
    public void setLayoutPagerParams(ViewGroup.LayoutParams layoutParams) {
        mBinding.bannerViewPager.setLayoutParams(layoutParams);
    }

    @SuppressWarnings("unused")
    public ViewGroup.LayoutParams getLayoutPagerParams() {
        return mBinding.bannerViewPager.getLayoutParams();
    }

    @SuppressWarnings("unused")
    public EternalPagerAdapter getAdapter() {
        return mBinding.bannerViewPager.getAdapter();
    }

    @SuppressWarnings("unused")
    public void resetAdapter() {
        // Only detaches the adapter; indicators, visibility and the auto-scroller are left as they
        // were.
        mBinding.bannerViewPager.setAdapter(null);
    }

    public void setAdapter(EternalPagerAdapter adapter, LayoutInflater inflater) {
        setAdapter(adapter, inflater, true);
    }

    public void setAdapter(EternalPagerAdapter adapter, LayoutInflater inflater, boolean needPadding) {
        // With needPadding true the pager keeps whatever padding and clipping its layout defines;
        // only false strips the padding and turns clipping back on.
        if (needPadding == false) {
            mBinding.bannerViewPager.setPadding(0, 0, 0, 0);
            mBinding.bannerViewPager.setClipToPadding(true);
        }
        mBinding.bannerViewPager.setAdapter(adapter);
        // Indicators are cleared and the timer is stopped before branching, so each adapter starts
        // from a clean state; only the multi-item branch restarts the timer.
        mBinding.bannerIndicator.removeAllViews();
        if (mAutoScroller != null) {
            mAutoScroller.stop();
        }
        // An empty adapter only hides the pager; the emptied indicator container keeps its
        // previous visibility.
        if (getAdapter().getItemCount() == 0) {
            mBinding.bannerViewPager.setVisibility(View.GONE);
        } else {
            // A single item gets no indicator and no swiping, selection is pinned to key 0, and
            // the timer stays stopped.
            if (getAdapter().getItemCount() == 1) {
                mBinding.bannerIndicator.setVisibility(View.GONE);
                mBinding.bannerViewPager.setPagingEnabled(false);
                mBinding.bannerViewPager.setSelectedKey(0);
            } else {
                mBinding.bannerIndicator.setVisibility(View.VISIBLE);
                mBinding.bannerViewPager.setPagingEnabled(true);
                // One indicator cell per item, added in item order, so child i of the container
                // stands for item i in setIndicatorPosition.
                for (int i = 0; i < getAdapter().getItemCount(); i++) {
                    View indicatorView = inflater.inflate(R.layout.cell_banner_banner_indicator, null);
                    mBinding.bannerIndicator.addView(indicatorView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                if (mOnPageChangeListener == null) {
                    mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            if (state == ViewPager.SCROLL_STATE_IDLE) {
                                // The current key is mapped to an indicator index: for lists of
                                // three or more, size minus three is added, then wrapped once by
                                // size. With five entries, key 3 gives 3+2=5, which wraps to 0,
                                // and key 1 gives 3.
                                int pos = getAdapter().getNowKey();
                                if (getAdapter().mDataList.size() >= 3) {
                                    pos = pos + getAdapter().mDataList.size() - 3;
                                }
                                if (getAdapter().mDataList.size() <= pos) {
                                    pos = pos - getAdapter().mDataList.size();
                                }
                                setIndicatorPosition(pos);
                            }
                            // Runs on every state change, not only idle, so dragging or settling
                            // keeps pushing the next automatic move five seconds past the last
                            // change.
                            if (mAutoScroller != null) {
                                mAutoScroller.restart();
                            }
                        }
                    };
                    mBinding.bannerViewPager.addOnPageChangeListener(mOnPageChangeListener);
                }

                if (mAutoScroller == null) {
                    mAutoScroller = new AutoScroller();
                }
                // restart clears any earlier pending callback before posting, so only one timer
                // chain runs.
                mAutoScroller.restart();
                // Highlights the first dot at once, since the listener only updates indicators
                // after a scroll settles.
                setIndicatorPosition(0);
            }
            mBinding.bannerViewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the image inside child i selected exactly when i equals position, so an index outside
     * the child range leaves every dot unselected.
     */
    public void setIndicatorPosition(Integer position) {
        if (mBinding == null) {
            return;
        }
        for (int i = 0; i < mBinding.bannerIndicator.getChildCount(); i++) {
            mBinding.bannerIndicator.getChildAt(i)
                    .findViewById(R.id.bannerIndicatorImage)
                    .setSelected(position == i);
        }
    }

    @Override
    public void startScroller() {
        // mAutoScroller exists only after a multi-item adapter was set, so before that both calls
        // do nothing.
        if (mAutoScroller != null) {
            mAutoScroller.restart();
        }
    }

    @Override
    public void stopScroller() {
        if (mAutoScroller != null) {
            mAutoScroller.stop();
        }
    }

    /**
     * Returns this view itself, typed as the listener interface, for callers that only need start
     * and stop control.
     */
    public EternalViewAutoScrollerListener getAutoScrollerListener() {
        return this;
    }

    /**
     * Drives automatic paging with a self-reposting runnable: each run advances the pager one page
     * and schedules the next run.
     */
    public class AutoScroller {

        /**
         * Milliseconds, the unit postDelayed expects.
         */
        private static final int START_DURATION = 5 * 1000; // 自動スクロールをスクロールさせる間隔

        /**
         * Bound to the main looper, so moveNext runs on the UI thread whichever thread calls
         * start.
         */
        private final Handler mAutoScrollHandler = new Handler(Looper.getMainLooper());
        private final Runnable mAutoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (mBinding != null) {
                    mBinding.bannerViewPager.moveNext();
                }
                // Reposting from inside run keeps the cycle going until stop removes it; it
                // reposts even when the binding is null.
                mAutoScrollHandler.postDelayed(this, START_DURATION);
            }
        };

        void start() {
            mAutoScrollHandler.postDelayed(mAutoScrollRunnable, START_DURATION);
        }

        void stop() {
            // A null token removes every pending callback and message on this handler, which only
            // ever carries the scroll runnable.
            mAutoScrollHandler.removeCallbacksAndMessages(null);
        }

        void restart() {
            // Stopping first keeps start from adding a second chain that would double the paging
            // rate.
            stop();
            start();
        }
    }
}
