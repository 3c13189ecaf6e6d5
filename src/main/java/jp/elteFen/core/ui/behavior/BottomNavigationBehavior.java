/*
 * Hides and shows a BottomNavigationView inside a CoordinatorLayout as an AppBarLayout scrolls,
 * and keeps a showing Snackbar's bottom padding equal to the visible part of the bar.
 * CoordinatorLayout calls onDependentViewChanged for each AppBarLayout or SnackbarLayout change.
 * AppBarLayout moves pick a direction and call animate, which slides the bar and, through
 * fragmentAnimate, one extra button view held in a static field. Snackbar state lives in
 * isSnackbarShowing and snackbar: it is set on the first change, cleared on removal, and nested
 * pre-scrolls refresh the padding while the Snackbar shows. The static fragmentIsShowed lets
 * setFragmentBtnView give a newly registered button the last requested state.
 */
package jp.elteFen.core.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import jp.prisatia.core.toolkit.log.EAPLogger;

/**
 * BottomNavigationと連動するBehavior
 * - AppBarLayoutのスクロールに合わせて、BottomNavigationを上下させる
 * - Snackbarの位置をBottomNavigationの位置に合わせる
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
	private static final String TAG = "BottomNavigationBehavior";
	/**
	 * Pixels the AppBarLayout top must move away from firstPosition before a direction change
	 * hides or shows the bar.
	 */
	private static final int THRESHOLD = 35;
	
	private boolean isSnackbarShowing = false;
	private Snackbar.SnackbarLayout snackbar;
	/**
	 * Y of the AppBarLayout at the previous change, compared with the current Y to tell the scroll
	 * direction.
	 */
	private int lastPosition = 0;
	/**
	 * Y of the AppBarLayout where the current movement began; null means the next change starts a
	 * new measurement.
	 */
	private Integer firstPosition = null;
	private Interpolator mInterpolator = new AccelerateInterpolator();
	/**
	 * True while a slide runs; animate drops requests until the listener clears it.
	 */
	private boolean isAnimating;
	/**
	 * Static, so it is shared by every instance: the state last requested by animate, false until
	 * the first request.
	 */
	public static boolean fragmentIsShowed;
	public static View fragmentBtnView;
	
	
	public BottomNavigationBehavior(Context context) {
	}
	
	public BottomNavigationBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
		return (dependency instanceof AppBarLayout) || (dependency instanceof Snackbar.SnackbarLayout);
	}
	
	
	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int nestedScrollAxes, int type) {
		// Accepting every nested scroll makes CoordinatorLayout deliver onNestedPreScroll, which
		// keeps the Snackbar padding in step with the bar.
		return true;
	}
	
	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dx, int dy, int[] consumed, int type) {
		if (isSnackbarShowing && snackbar != null) {
			updateSnackbarPaddingByBottomNavigationView(child);
		}
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
	}
	
	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
		if (dependency instanceof AppBarLayout) {
			if (firstPosition == null) {
				firstPosition = (int) dependency.getY();
			}
			int newPosition = Math.abs(firstPosition - dependency.getTop());
			// Top minus bottom, the negative height, is the top value of a fully collapsed
			// AppBarLayout.
			int max = (dependency.getTop() - dependency.getBottom());
			EAPLogger.d(TAG, "diff: " + newPosition);
			// Example with firstPosition 0 and THRESHOLD 35: the top moves to -40 from a previous
			// -20, so newPosition is 40 and lastPosition exceeds Y, and the fourth branch hides
			// the bar. Resting at top 0 twice in a row shows the bar, and resting at max twice
			// hides it. Each branch clears firstPosition so the next movement is measured from its
			// own start.
			if ((lastPosition == dependency.getTop()) && (lastPosition == 0)) {
				firstPosition = null;
				animate(child, true);
			} else if ((lastPosition == dependency.getTop()) && (lastPosition == max)) {
				firstPosition = null;
				animate(child, false);
			} else if ((newPosition > THRESHOLD) && (lastPosition < dependency.getY())) {
				firstPosition = null;
				animate(child, true);
			} else if ((newPosition > THRESHOLD) && (lastPosition > dependency.getY())) {
				firstPosition = null;
				animate(child, false);
			}
			lastPosition = (int) dependency.getY();
			return true;
		} else if (dependency instanceof Snackbar.SnackbarLayout) {
			// Only the first change of a shown Snackbar sets the padding; later updates come from
			// onNestedPreScroll.
			if (isSnackbarShowing) {
				return true;
			}
			isSnackbarShowing = true;
			snackbar = (Snackbar.SnackbarLayout) dependency;
			updateSnackbarPaddingByBottomNavigationView(child);
			return true;
		}
		return false;
	}
	
	@Override
	public void onDependentViewRemoved(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
		if (dependency instanceof Snackbar.SnackbarLayout) {
			isSnackbarShowing = false;
			snackbar = null;
		}
		super.onDependentViewRemoved(parent, child, dependency);
	}
	
	private void updateSnackbarPaddingByBottomNavigationView(BottomNavigationView view) {
		if (snackbar != null) {
			int height = view.getHeight();
			float moved = view.getTranslationY();
			// Visible height of the bar: with a height of 56 the padding is 56 when the bar is
			// shown (translation 0) and 0 when it is fully hidden (translation 56).
			int result = (int) (height - moved);
			snackbar.setPadding(
					snackbar.getPaddingLeft(),
					snackbar.getPaddingTop(),
					snackbar.getPaddingRight(),
					result);
			snackbar.requestLayout();
		}
	}
	
	/**
	 * BottomNavigationの表示/非表示をアニメーションで切り替える
	 */
	private void animate(View view, boolean isShow) {
		// A request arriving mid-slide is dropped, not queued, so the bar ends at the earlier
		// target.
		if (isAnimating) {
			return;
		}
		isAnimating = true;
		fragmentIsShowed = isShow;
		
		float translationY;
		if (isShow) {
			translationY = 0;
		} else {
			// Bottom minus top is the bar's height, enough to slide it fully below its resting
			// place.
			translationY = view.getBottom() - view.getTop();
		}
		fragmentAnimate(view, isShow);
		ViewCompat.animate(view)
				.setDuration(200l)
				.translationY(translationY)
				.setInterpolator(mInterpolator)
				.setListener(new ViewPropertyAnimatorListener() {
					@Override
					public void onAnimationStart(View view) {
						isAnimating = true;
					}
					
					@Override
					public void onAnimationEnd(View view) {
						isAnimating = false;
					}
					
					@Override
					public void onAnimationCancel(View view) {
						isAnimating = false;
					}
				})
				.start();
	}
	
	public void fragmentAnimate(View bottomNavigationView, boolean isShow) {
		if (fragmentBtnView != null) {
			float translationY;
			if (isShow) {
				translationY = 0;
			} else {
				// Height plus height: with a 56 pixel bar the button moves down 112.
				translationY = bottomNavigationView.getBottom() - bottomNavigationView.getTop() + bottomNavigationView.getHeight();
			}
			ViewCompat.animate(fragmentBtnView)
					.setDuration(200l)
					.translationY(translationY)
					.setInterpolator(mInterpolator)
					.start();
		}
	}
	
	/**
	 * Applies the current shown or hidden state to a newly registered button. It uses
	 * bottomNavigationView's height the same way fragmentAnimate does; on a screen without the bar
	 * the button stays shown.
	 */
	public static void setFragmentBtnView(View view, View bottomNavigationView) {
		fragmentBtnView = view;
		// Clears the static reference when this view leaves the window so later slides skip it,
		// and restores it on reattach only if no other button has been registered meanwhile.
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				if (fragmentBtnView == null) {
					fragmentBtnView = v;
				}
			}
			
			@Override
			public void onViewDetachedFromWindow(View v) {
				if (fragmentBtnView == v) {
					fragmentBtnView = null;
				}
			}
		});
		float translationY;
		// Before any animate call fragmentIsShowed is false, so a button registered together with
		// a bar starts hidden.
		if (fragmentIsShowed || bottomNavigationView == null) {
			translationY = 0;
		} else {
			translationY = bottomNavigationView.getBottom() - bottomNavigationView.getTop() + bottomNavigationView.getHeight() ;
		}
		ViewCompat.animate(fragmentBtnView)
				.setDuration(200l)
				.translationY(translationY)
				.setInterpolator(new AccelerateInterpolator())
				.start();
	
	}
}
