package jp.co.dravaria.eap.example.app.util.animator;

import android.view.View;

/**
 * アニメーションリスナー
 * <p>
 */
public class AnimationListener {

    /**
     * The private constructor means this class only groups the Start, Stop and Update callback
     * interfaces and is not instantiated.
     */
    private AnimationListener() {
    }

    /**
     * The interface On start.
     */
    public interface Start {
        /**
         * On start.
         */
        void onStart();
    }

    /**
     * The interface On stop.
     */
    @SuppressWarnings("unused")
    public interface Stop {
        /**
         * On stop.
         */
        void onStop();
    }

    /**
     * The interface Update.
     */
    public interface Update<V extends View> {
        /**
         * Update.
         *
         * @param view     the view
         * @param progress the progress
         */
        void update(V view, float progress);
    }
}
