/*
 * Shows a full-screen dialog with a transparent background that asks for a mail address and checks
 * it locally before passing it to the injected presenter. The presenter then drives progress,
 * dismissal and tracking through the View methods implemented here. newInstance stores arguments
 * that onCreateDialog reads, and onViewCreated relies on that to decide whether to wire the
 * notDspNext toggle. Tapping the backdrop, body or close button reports the stored URL to a
 * ResultListener and dismisses the dialog. The toggle disables the mail field, turns the check
 * button into a close button and persists a preference flag.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.Event;
import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.di.DaggerWebStoreLoginDialogComponent;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.di.WebStoreLoginDialogComponent;
import jp.co.dravaria.eap.example.databinding.FragmentDialogWebstoreLoginBinding;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.image.EAPImageLoader;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.MessageEvent;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;
import jp.prisatia.core.ui.ProgressDialogFragment;

public class WebStoreLoginDialogFragment extends DialogFragment implements WebStoreLoginDialogContract.View {

    /**
     * Callbacks for the host: onWebStoreNotLogin gets the opening URL when the user leaves without
     * checking, and the destroy callback comes from onDestroy.
     */
    public interface ResultListener {

        void onWebStoreNotLogin(String url);

        void onWebStoreLoginDialogFragmentDestroy();
    }

    @Inject
    WebStoreLoginDialogPresenter mPresenter;
    private ResultListener mResultListener;
    FragmentDialogWebstoreLoginBinding mBinding;
    private String mUrl;
    /**
     * Holds one of the TYPE_ constants and decides in getResultListener whether a parent fragment
     * is asked for the listener.
     */
    private int mCallerType;
    // アラート後リダイレクトタイプ定義
    /**
     * 基本ModalWebView（Fragment）
     */
    public final static int TYPE_MODAL_WEBVIEW_FRAGMENT = 1;
    /**
     * ModalWebViewActivity（Activity遷移）
     */
    public final static int TYPE_MODAL_WEBVIEW_ACTIVITY = 2;
    /**
     * Resolves the listener the same way as TYPE_MODAL_WEBVIEW_ACTIVITY.
     */
    public final static int TYPE_EMBEDDED_WEBVIEW = 3;
    /**
     * Args用
     */
    private static final String ARGS_URL = "args_url";
    private static final String ARGS_CALLER_TYPE = "args_caller_type";
    private static final String ARGS_CLOSE_DPS_NEXT = "ARGS_CLOSE_DPS_NEXT";
    /**
     * When true, notDspNext is wired as a toggle. When false, it is hidden. It defaults to true
     * only if the argument key is absent.
     */
    private boolean dpsDisplay;
    private ProgressDialogFragment mProgressDialogFragment;

    /**
     * Values go into the fragment's arguments Bundle rather than fields, so they are restored when
     * the framework recreates the fragment.
     */
    public static WebStoreLoginDialogFragment newInstance(String url, int callerType, boolean dpsDisplay) {

        WebStoreLoginDialogFragment fragment = new WebStoreLoginDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_URL, url);
        args.putInt(ARGS_CALLER_TYPE, callerType);
        args.putBoolean(ARGS_CLOSE_DPS_NEXT, dpsDisplay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getLayoutResourceId());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Arguments are read here rather than in onCreateView because a DialogFragment builds its
        // dialog first, so mUrl and dpsDisplay are already set when onViewCreated runs.
        if (getArguments() != null) {
            mUrl = getArguments().getString(ARGS_URL);
            mCallerType = getArguments().getInt(ARGS_CALLER_TYPE);
            dpsDisplay = getArguments().getBoolean(ARGS_CLOSE_DPS_NEXT, true);
        }

        // The page view is recorded every time the dialog is built, including after a recreation.
        EAPBaseApplication.getInstance().trackingPage(getAnalyticsPageData(), getAnalyticsScreenView());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false);
        // The image source comes from preferences. When nothing has been saved, an empty string is
        // passed to the loader.
        EAPImageLoader.load(getContext(),
                SharedPreferencesManager.getInstance().get(
                        SharedPreferencesManager.PREFS_ACCOUNT_POPUP_IMAGE, ""))
                .into(mBinding.popupImage);

        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before any click can reach the presenter, because showProgress uses it
        // immediately.
        mProgressDialogFragment = ProgressDialogFragment.newInstance();
        // Injection has to happen before mPresenter is used by setView or by the check button.
        initPresenter();
        mBinding.setFragment(this);
        // The backdrop, body and close button behave alike: the listener is told first, then the
        // dialog is dismissed.
        mBinding.container.setOnClickListener(v -> {
            onNotLogin();
            dismiss();
        });
        mBinding.bodyLayout.setOnClickListener(v -> {
            onNotLogin();
            dismiss();
        });
        mBinding.closeBtn.setOnClickListener(v -> {
            onNotLogin();
            dismiss();
        });
        mBinding.checkButton.setOnClickListener(v -> {
            // An enabled field means check mode. Once the toggle has disabled it, the same button
            // acts as close.
            if (mBinding.editText.isEnabled()) {
                if (TextUtils.isEmpty(mBinding.editText.getText().toString())) {
                    // An empty field posts an error message event, and nothing is sent to the
                    // presenter.
                    RxEventBus.post(new MessageEvent(getString(R.string.error_mail_notiong), -1, 20001));
                } else {
                    // The pattern requires at least one character before and after an @. For
                    // example, "a@b" passes, while "@b" and "ab" fail.
                    Pattern pattern = Pattern.compile("^.+@.+$");
                    Matcher matcher = pattern.matcher(mBinding.editText.getText().toString());
                    if (matcher.matches()) {
                        // The tracking event is sent as soon as the check starts, whatever its
                        // outcome.
                        mPresenter.checkMailAddress(this.getContext(), mBinding.editText.getText().toString());
                        trackingEvent(new GAEvent("ResitEmail_check", "actionsheet", "popup", null),
                                new Event("resitemail_check", "actionsheet", "popup", null));
                    } else {
                        RxEventBus.post(new MessageEvent(getString(R.string.error_mail_incorect), -1, 20001));
                    }
                }
            } else {
                onNotLogin();
                dismiss();
            }
        });

        if (dpsDisplay) {
            mBinding.notDspNext.setOnClickListener(v -> {
                // Each tap flips between the disabled state and the normal state, and writes the
                // matching boolean to the same preference.
                if (mBinding.editText.isEnabled()) {
                    mBinding.editText.setEnabled(false);
                    mBinding.checkButton.setBackgroundResource(R.drawable.popup_button_background_close);
                    mBinding.checkButton.setText(R.string.popup_regist_close);
                    mBinding.checkButton.setTextColor(ResourceUtils.getColor(R.color.black));
                    mBinding.checkImg.setVisibility(View.VISIBLE);
                    mBinding.checkBase.setBackgroundResource(R.drawable.brand_button_favorite_bg);
                    SharedPreferencesManager.getInstance().put(
                            SharedPreferencesManager.PREFS_WEBSTORE_LOGIN_DIALOG_INVISIBLE,
                            true);
                } else {
                    mBinding.editText.setEnabled(true);
                    mBinding.checkButton.setBackgroundResource(R.drawable.popup_button_background);
                    mBinding.checkButton.setText(R.string.popup_regist_button);
                    mBinding.checkButton.setTextColor(ResourceUtils.getColor(R.color.white));
                    mBinding.checkImg.setVisibility(View.INVISIBLE);
                    mBinding.checkBase.setBackgroundResource(R.drawable.brand_button_normal_bg);
                    SharedPreferencesManager.getInstance().put(
                            SharedPreferencesManager.PREFS_WEBSTORE_LOGIN_DIALOG_INVISIBLE,
                            false);
                }
            });
            // Only on recreation, a saved true flag replays the click. The fresh view starts
            // enabled, so the click switches it to disabled and writes true again. A first showing
            // always starts enabled, whatever the preference holds.
            if (savedInstanceState != null && SharedPreferencesManager.getInstance().get(
                    SharedPreferencesManager.PREFS_WEBSTORE_LOGIN_DIALOG_INVISIBLE, false)) {
                mBinding.notDspNext.callOnClick();
            }
        } else {
            mBinding.notDspNext.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing when no listener resolves or when no URL argument was given.
     */
    private void onNotLogin() {
        if (getResultListener() == null || mUrl == null) {
            return;
        }
        getResultListener().onWebStoreNotLogin(mUrl);
    }

    /**
     * The application supplies the component, inject fills mPresenter, and setView binds this
     * fragment so the presenter's callbacks can reach it.
     */
    public void initPresenter() {
        ((WebStoreLoginDialogComponent) EAPBaseApplication.getInstance()
                .getDiComponent(DaggerWebStoreLoginDialogComponent.class)).inject(this);

        mPresenter.setView(this);
    }

    @Override
    public void showProgress() {
        // Uses the child fragment manager, so the progress dialog is nested inside this dialog.
        mProgressDialogFragment.show(getChildFragmentManager(), mProgressDialogFragment.getTag());
    }

    @Override
    public void hideProgress() {
        mProgressDialogFragment.dismiss();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void sendLoginTrackingEvent(String url) {
        // The page name is the connect string, a slash and the redirect URL. For example, a URL
        // "u" yields "<connect>/u".
        EAPBaseApplication.getInstance().trackingPage(
                getString(R.string.ga_web_store_connect) + "/" + url,
                new ScreenView(ResourceUtils.getString(R.string.ga_web_store_connect_ea), null, null));
    }

    @Override
    public String getAnalyticsPageData() {

        return ResourceUtils.getString(R.string.ga_webstore_account);
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return new ScreenView(ResourceUtils.getString(R.string.ga_webstore_account_ea), null, null);
    }

    @Override
    public void trackingEvent(GAEvent event1, Event event2) {
        EAPBaseApplication.getInstance().trackingEvent(event1, event2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity becomes the listener only if it implements ResultListener. Otherwise the
        // field stays null.
        if (context instanceof ResultListener) {
            mResultListener = (ResultListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached activity.
        mResultListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag stays true from start until onDestroy resets it, not merely until onStop.
        EAPBaseApplication.getInstance().mNotStartPopup = true;
        EAPLogger.d("mNotStartPopup : true");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run when onViewCreated never injected the presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (getResultListener() != null) {
            getResultListener().onWebStoreLoginDialogFragmentDestroy();
        }
        EAPBaseApplication.getInstance().mNotStartPopup = false;
        EAPLogger.d("mNotStartPopup : false");
    }

    public ResultListener getResultListener() {

        // For TYPE_MODAL_WEBVIEW_FRAGMENT, a parent fragment implementing ResultListener wins and
        // the activity listener is the fallback. Every other value, including unknown ones,
        // returns the activity listener. For example, type 1 inside a non-listener parent returns
        // mResultListener.
        switch (mCallerType) {
            case TYPE_MODAL_WEBVIEW_FRAGMENT: {
                if (getParentFragment() instanceof ResultListener) {
                    return (ResultListener) getParentFragment();
                }
                return mResultListener;
            }
            case TYPE_MODAL_WEBVIEW_ACTIVITY:
            case TYPE_EMBEDDED_WEBVIEW:
                return mResultListener;

            default:
                return mResultListener;
        }
    }

    public int getLayoutResourceId() {
        return R.layout.fragment_dialog_webstore_login;
    }
}
