/*
 * Counts started activities to tell when the app moves between background and foreground, and
 * forwards those changes plus resume and pause events to one listener. It is registered as
 * application activity callbacks. onActivityStarted and onActivityStopped move a running count up
 * and down: the start that makes the count 1 reports a return to foreground, later starts report
 * foreground, and the stop that brings it to 0 reports background. isForeground reads the last
 * status these callbacks set.
 */
package jp.prisatia.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public interface OnLifecycleChangedListener {
        void onReturnToForeground(Activity activity);
        void onBackground(Activity activity);
        void onForeground(Activity activity);
        void onActivityResumed(Activity activity);
        void onActivityPaused(Activity activity);
    }

    public enum AppStatus {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }

    private OnLifecycleChangedListener mOnLifecycleChangedListener;

    /**
     * Starts as FOREGROUND, so isForeground is true before any activity has started.
     */
    private AppStatus mAppStatus = AppStatus.FOREGROUND;
    private int mRunningActivityCount = 0;
    private int mActivityCount = 0;

    public ActivityLifecycleHandler(OnLifecycleChangedListener listener) {
        this.mOnLifecycleChangedListener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mRunningActivityCount++;

        // Example: with nothing running, the first start makes the count 1 and reports a return to
        // foreground. A second activity starting before the first stops makes it 2 and reports
        // onForeground.
        if (mRunningActivityCount == 1) {
            mAppStatus = AppStatus.RETURNED_TO_FOREGROUND;
            mOnLifecycleChangedListener.onReturnToForeground(activity);
        } else if(mRunningActivityCount > 1) {
            mAppStatus = AppStatus.FOREGROUND;
            mOnLifecycleChangedListener.onForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mOnLifecycleChangedListener.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mOnLifecycleChangedListener.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mRunningActivityCount--;

        // Only the stop that brings the count to exactly 0 reports background. The next start then
        // raises the count to 1 and reports a return to foreground.
        if (mRunningActivityCount == 0) {
            mAppStatus = AppStatus.BACKGROUND;
            mOnLifecycleChangedListener.onBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityCount--;
    }

    public boolean isForeground() {
        // True for both FOREGROUND and RETURNED_TO_FOREGROUND, because both constants are declared
        // after BACKGROUND. Reordering the enum constants would change this result.
        return mAppStatus.ordinal() > AppStatus.BACKGROUND.ordinal();
    }
}
