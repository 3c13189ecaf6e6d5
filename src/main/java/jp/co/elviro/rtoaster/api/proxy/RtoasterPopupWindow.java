/*
 * Shows one recommendation image in a popup over a parent view and reports taps and configuration
 * changes to a weakly held listener. popupRecommendWindow creates the window and runs
 * updateLayout, which picks placement rules from the parameter's background mode and position. It
 * then runs updateListener, which wires the click handlers, and shows the popup at the gravity and
 * offset that updateLayout computed. The popup never dismisses itself on a tap. The listener
 * receives the event and decides what to do, including any relayout after a configuration change.
 */
package jp.co.elviro.rtoaster.api.proxy;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import jp.co.elviro.rtoaster.R;
import jp.co.elviro.rtoaster.api.AndroidLogger;
import jp.co.elviro.rtoaster.api.model.RtoasterPopupParameter;

/**
 * Popup showing a recommendation image with a close button. It registers a configuration-change
 * receiver on the Application when constructed and unregisters it when dismissed or when it
 * cannot be shown.
 */
public class RtoasterPopupWindow extends PopupWindow {

    interface Listener {
        /**
         * ポップアップ画面上で画像がタッチアップ状態となったことを通知します.
         */
        void popupWindowDidTapImage(RtoasterPopupWindow rtoasterPopupWindow);

        /**
         * ポップアップ画面上で close ボタンがタッチアップ状態となったことを通知します.
         */
        void popupWindowDidTapClose(RtoasterPopupWindow rtoasterPopupWindow);

        /**
         * ポップアップ画面上で 端末の向きを変化したことを通知します.
         */
        void popupWindowRequestLayout(RtoasterPopupWindow rtoasterPopupWindow);
    }

    /**
     * A weak reference, so a collected listener silently stops receiving events.
     */
    private WeakReference<Listener> mListener = null;
    /**
     * Both values are set by updateLayout and used only by showAtLocation in popupRecommendWindow.
     */
    private int mGravity;
    private int mOffsetSizeY;
    private WeakReference<View> mParentView;
    private RtoasterPopupParameter mPopupParameter;
    private Object mUserInfo;
    private Application mApplication;
    private String mElementId;
    private BroadcastReceiver mReceiver;

    public RtoasterPopupWindow(Application application, String elementId, WeakReference<View> parentView, Listener listener, RtoasterPopupParameter popupParameter, Object userInfo) {
        // Starts full-screen; only the Transparent branch of updateLayout shrinks the window to
        // the computed content size.
        super(LayoutInflater.from(application).inflate(R.layout.layout_popup, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mApplication = application;
        mElementId = elementId;
        mParentView = parentView;
        mListener = new WeakReference<>(listener);
        mPopupParameter = popupParameter;
        mUserInfo = userInfo;

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // A shown popup releases its receiver here. Popups that are never shown release it
                // in popupRecommendWindow instead.
                mApplication.unregisterReceiver(mReceiver);
            }
        });

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only forwards the event; recomputing the layout is left to the listener.
                requestLayout();
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        application.registerReceiver(mReceiver, intentFilter);
    }

    public String getElementId() {
        return mElementId;
    }

    public WeakReference<View> getParentViewRef() {
        return mParentView;
    }

    public RtoasterPopupParameter getPopupParameter() {
        return mPopupParameter;
    }

    public Object getUserInfo() {
        return mUserInfo;
    }

    /**
     * ポップアップ画面を生成し, 画面更新後に表示する
     *
     * @return 表示したポップアップ画面. 表示できなかった場合は null
     */

    public static RtoasterPopupWindow popupRecommendWindow(Application application, String elementId, WeakReference<View> parentView, Listener listener, RtoasterPopupParameter popupParameter, Object userInfo) {
        // Order matters: updateLayout must run before showAtLocation because it fills mGravity and
        // mOffsetSizeY.
        RtoasterPopupWindow rtoasterPopupWindow = new RtoasterPopupWindow(application, elementId, parentView, listener, popupParameter, userInfo);
        rtoasterPopupWindow.updateLayout();
        rtoasterPopupWindow.updateListener();
        // The parent is null once collected. The receiver registered by the constructor is then
        // released and null is returned.
        View parent = rtoasterPopupWindow.mParentView.get();
        if (parent != null) {
            try {
                rtoasterPopupWindow.showAtLocation(parent, rtoasterPopupWindow.mGravity, 0, rtoasterPopupWindow.mOffsetSizeY);
                return rtoasterPopupWindow;
            } catch (WindowManager.BadTokenException e) {
                AndroidLogger.d("BadTokenException occurred");
                application.unregisterReceiver(rtoasterPopupWindow.mReceiver);
                return null;
            }
        }
        application.unregisterReceiver(rtoasterPopupWindow.mReceiver);
        return null;
    }


    /**
     * ポップアップ画面のレイアウト計算
     */

    private void updateLayout() {
        RelativeLayout background = getContentView().findViewById(R.id.background);
        ImageView imageView = getContentView().findViewById(R.id.image_view);
        imageView.setImageBitmap(mPopupParameter.image);

        RelativeLayout positionConstraint = getContentView().findViewById(R.id.position_constraint);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) positionConstraint.getLayoutParams();

        // 上下の余白 40dp 固定
        float scale = mApplication.getResources().getDisplayMetrics().density;
        // Example: at density 2.0 the 40dp margin becomes 80 px.
        int margin = (int) ((40 * scale));

        // Gray keeps the layout's own background. TapAndClose uses the same full-screen placement
        // but clears the background to fully transparent. Every other mode clears it and sizes the
        // popup window to the content, positioning it by gravity and offset.
        if (mPopupParameter.background == RtoasterPopupParameter.RtoasterPopupBackground.TransparentGray) {
            layoutParams = updateLayoutParamTransparentGray(layoutParams, margin);
        } else if (mPopupParameter.background == RtoasterPopupParameter.RtoasterPopupBackground.TransparentTapAndClose) {
            background.setBackgroundColor(Color.argb(0, 0, 0, 0));
            layoutParams = updateLayoutParamTransparentGray(layoutParams, margin);
        } else {
            background.setBackgroundColor(Color.argb(0, 0, 0, 0));
            layoutParams = updateLayoutParamTransparent(layoutParams, margin);
            // The popup window gets the same transparent drawable that was just set on the
            // background view.
            setBackgroundDrawable(background.getBackground());
            setWidth(layoutParams.width);
            setHeight(layoutParams.height);
        }

        positionConstraint.setLayoutParams(layoutParams);
    }

    /**
     * 背景が透明の場合の Position layout 計算
     *
     * @param layoutParams 位置調整用レイアウトのパラメータ
     * @param margin       上下の余白
     * @return 更新したレイアウトパラメータ
     */

    private RelativeLayout.LayoutParams updateLayoutParamTransparent(RelativeLayout.LayoutParams layoutParams, int margin) {

        int offsetSizeY = 0;
        DisplayMetrics displayMetrics = mApplication.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;

        // Example: on a 1080 px wide screen with side margins of 40 px each the width becomes 1000
        // px. The margins are then zeroed because the window itself is now that narrow.
        layoutParams.width = width - layoutParams.leftMargin - layoutParams.rightMargin;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;

        // The base offset leaves the 24dp top inset that getTopOffset supplies in Transparent
        // mode.
        offsetSizeY = getTopOffset();

        switch (mPopupParameter.position) {
            case TopEdge:
                // Edge positions span the full screen width, dropping the side margins subtracted
                // above.
                layoutParams.width = width;
                mGravity = Gravity.TOP;
                break;
            case Top:
                offsetSizeY += margin;
                mGravity = Gravity.TOP;
                break;
            case Middle:
                offsetSizeY = 0;
                mGravity = Gravity.CENTER;
                break;
            case Bottom:
                // Gravity stays TOP and the offset pushes the image down until its bottom sits
                // margin above the screen bottom. Example: at density 2 with getBottomPosition
                // returning 1290, the total offset is 48 + 1290 = 1338.
                offsetSizeY += getBottomPosition(layoutParams.width, margin);
                mGravity = Gravity.TOP;
                break;
            case BottomEdge:
                layoutParams.width = width;
                offsetSizeY = 0;
                mGravity = Gravity.BOTTOM;
                break;
        }
        mOffsetSizeY = offsetSizeY;
        return layoutParams;
    }

    /**
     * 背景がtapの場合の Position layout 計算
     *
     * @param layoutParams 位置調整用レイアウトのパラメータ
     * @param margin       上下の余白
     * @return 更新したレイアウトパラメータ
     */

    private RelativeLayout.LayoutParams updateLayoutParamTransparentGray(RelativeLayout.LayoutParams layoutParams, int margin) {

        // Here the window stays full-screen, so the image is placed by RelativeLayout rules inside
        // it rather than by gravity or offset.
        mGravity = Gravity.NO_GRAVITY;
        mOffsetSizeY = 0;

        // This method runs only for TransparentGray and TransparentTapAndClose, where getTopOffset
        // returns 0. The base top margin is therefore 0.
        layoutParams.topMargin = getTopOffset();

        switch (mPopupParameter.position) {
            case TopEdge:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                break;
            case Top:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.topMargin += margin;
                break;
            case Middle:
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.topMargin = 0;
                break;
            case Bottom:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Bottom keeps the 40dp-based margin below the image. BottomEdge below leaves the
                // bottom margin from the layout.
                layoutParams.bottomMargin = margin;
                layoutParams.topMargin = 0;
                break;
            case BottomEdge:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = 0;
                break;
        }

        return layoutParams;
    }

    /**
     * 背景が透明の場合のtopのOffset位置情報の計算
     *
     * @return topマージン情報
     */

    private int getTopOffset() {

        // Any mode other than Transparent gets no top inset.
        if (mPopupParameter.background != RtoasterPopupParameter.RtoasterPopupBackground.Transparent) {
            return 0;
        }

        float scale = mApplication.getResources().getDisplayMetrics().density;
        // Example: density 2.0 gives 48 px.
        return (int) ((24 * scale));
    }

    /**
     * 背景が透明の場合のBottomの高さ情報の計算
     *
     * @param imageWidth calculated image width
     * @return calculated bottom position value
     */

    private int getBottomPosition(int imageWidth, int margin) {

        DisplayMetrics displayMetrics = mApplication.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;

        Bitmap bitmap = mPopupParameter.image;
        // The displayed height is the width divided by the bitmap's aspect ratio, plus half the
        // close button height. Example: width 1000 with a 500x250 bitmap (ratio 2.0) and a 100 px
        // button gives 500 + 50 = 550.
        int imageHeight = (int) (imageWidth / ((float) bitmap.getWidth() / bitmap.getHeight())) + getContentView().findViewById(R.id.close_button).getLayoutParams().height / 2;

        // Continuing the example: screen height 1920 with margin 80 gives 1920 - 550 - 80 = 1290.
        return height - imageHeight - margin;
    }

    /**
     * 各 UI でのハンドラ登録を行う
     */

    private void updateListener() {

        // In the Gray and TapAndClose modes a tap on the background counts as a close tap.
        // Transparent mode leaves the background without a handler.
        if (mPopupParameter.background == RtoasterPopupParameter.RtoasterPopupBackground.TransparentGray
                || mPopupParameter.background == RtoasterPopupParameter.RtoasterPopupBackground.TransparentTapAndClose) {
            View view = getContentView().findViewById(R.id.background);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTouchCloseButton();
                }
            });
        }

        View view = getContentView().findViewById(R.id.close_button);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTouchCloseButton();
            }
        });

        ImageView imageView = getContentView().findViewById(R.id.image_view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTouchImageView();
            }
        });
    }

    /**
     * ポップアップ画面上の 端末傾き変更を受けて layout の再設定を行う
     */

    private void requestLayout() {
        // Called from the configuration-change receiver.
        Listener listener = mListener.get();
        if (listener != null) {
            listener.popupWindowRequestLayout(this);
        }
    }

    /**
     * ポップアップ画面上のタッチアップ状態を受けてイベントを通知する
     */

    private void onTouchImageView() {
        // Called by the image's click handler.
        Listener listener = mListener.get();
        if (listener != null) {
            listener.popupWindowDidTapImage(this);
        }
    }

    /**
     * ポップアップ画面上の close ボタンがタッチアップ状態を受けてイベントを通知する
     */

    private void onTouchCloseButton() {
        // Called by both the close button and, in the Gray and TapAndClose modes, the background.
        Listener listener = mListener.get();
        if (listener != null) {
            listener.popupWindowDidTapClose(this);
        }
    }
}
