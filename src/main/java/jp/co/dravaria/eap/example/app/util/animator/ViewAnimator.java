/*
 * Fluent builder for property animations on one view. animate creates the builder, translationY
 * and alpha each add an ObjectAnimator, and duration, interpolator and onStop set options. start
 * plays every added animator together in one AnimatorSet. Options must be set before start, which
 * reads the builder's state at the moment it is called.
 */
package jp.co.dravaria.eap.example.app.util.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * ビューのプロパティアニメーションを連結して実行する
 */
public class ViewAnimator {

    private final View mView;
    private final List<Animator> mAnimators = new ArrayList<>();
    /**
     * Default duration in milliseconds. It is set on the whole set, so it applies to every
     * animator in it.
     */
    private long mDuration = 300;
    private Interpolator mInterpolator;
    private AnimationListener.Stop mStopListener;

    private ViewAnimator(View view) {
        mView = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator translationY(float... y) {
        // The values are keyframes: translationY(0, 100) animates from 0 to 100 px, while a single
        // value animates from the current value to that value.
        return property("translationY", y);
    }

    public ViewAnimator alpha(float... alpha) {
        return property("alpha", alpha);
    }

    private ViewAnimator property(String name, float... values) {
        if (mView != null) {
            mAnimators.add(ObjectAnimator.ofFloat(mView, name, values));
        }
        return this;
    }

    public ViewAnimator duration(long duration) {
        mDuration = duration;
        return this;
    }

    public ViewAnimator interpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        mStopListener = stopListener;
        return this;
    }

    /**
     * A null view has no animators, so nothing moves and onStop still runs at the end.
     */
    public AnimatorSet start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(mAnimators);
        set.setDuration(mDuration);
        if (mInterpolator != null) {
            set.setInterpolator(mInterpolator);
        }
        if (mStopListener != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mStopListener.onStop();
                }
            });
        }
        set.start();
        return set;
    }
}
