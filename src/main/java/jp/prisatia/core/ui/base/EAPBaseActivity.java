/*
 * Base activity that turns MessageEvents from the RxEventBus singleton into dialogs, snackbars,
 * reflective navigation or a logout, and reports page views to analytics. Events observed on the
 * main thread while the activity is started are wrapped in a Message and posted to the shared
 * ConcreteHandler. The current EAPBaseFragment attaches itself to that handler and pauses or
 * resumes it. processMessage then calls messageEvent on that fragment's activity. onStart logs the
 * page through the subclass's getAnalyticsPageData and getAnalyticsScreenView and sets isRunning,
 * which onStop clears.
 */
package jp.prisatia.core.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Method;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import jp.co.brimetec.engagementanalytics.Event;
import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.R;
import jp.prisatia.core.toolkit.handler.PauseHandler;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.MessageEvent;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.widget.AlertDialogFragment;
import jp.prisatia.core.toolkit.widget.SimpleDialogFragment;
import jp.prisatia.core.ui.snackbar.SnackbarManager;
import jp.prisatia.core.ui.update.UpdateModelDialogFragment;

public abstract class EAPBaseActivity extends AppCompatActivity {

    /**
     * Public so EAPBaseFragment can attach itself to the handler and pause or resume it.
     */
    public ConcreteHandler handler = new ConcreteHandler();
    static final int MSG_SHOW_DIALOG = 1;
    /**
     * processMessage handles only messages whose what is MSG_WHAT and whose arg1 is
     * MSG_SHOW_DIALOG.
     */
    static final int MSG_WHAT = 4609089;

    /**
     * True between onStart and onStop. It gates both event posting and trackingPage().
     */
    private Boolean isRunning = false;
    public CompositeDisposable mDisposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDisposables = new CompositeDisposable();
        // The subscription is added to mDisposables so onDestroy can cancel it.
        mDisposables.add(RxEventBus.INSTANCE.toFlowable(MessageEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageEvent>() {
                    @Override
                    public void accept(MessageEvent event) {
                        // Events that arrive while the activity is stopped are dropped, not
                        // queued.
                        if(isRunning && null != handler) {
                            Message message = Message.obtain();
                            message.obj = event;
                            // what == MSG_WHAT and arg1 == MSG_SHOW_DIALOG is the pair
                            // processMessage matches.
                            message.what = MSG_WHAT;
                            message.arg1 = MSG_SHOW_DIALOG;
                            // Posting the event routes it through the PauseHandler subclass
                            // instead of handling it inside the subscriber.
                            handler.sendMessageDelayed(message, 1);
                        }
                    }
                }));

    }

    @Override
    public void onStart() {
        super.onStart();
        trackingPageInternally();
        isRunning = true;
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop so that any event arriving from here on is dropped.
        isRunning = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // すべてのSubscribeを削除
        if(mDisposables != null) {
            // clear disposes every subscription. Setting the field to null afterwards makes the
            // null check skip a repeated call.
            mDisposables.clear();
            mDisposables = null;
        }
    }


    /**
     * Looks for the first CoordinatorLayout at most two levels below the content view's first
     * child: the child itself, then each of its children, then each grandchild, in order. For
     * example, content > LinearLayout > FrameLayout > CoordinatorLayout is found in the inner
     * loop. It returns null when none is found, and callers pass that result straight to
     * SnackbarManager.
     */
    protected CoordinatorLayout getCoordinatorLayout() {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        ViewGroup rootView = (ViewGroup) content.getChildAt(0);
        ViewGroup smc;
        if (rootView instanceof CoordinatorLayout) {
            return (CoordinatorLayout) rootView;
        } else {
            smc = rootView;
            int count = smc.getChildCount();
            for(int i=0; i < count; i++){
                View childView = rootView.getChildAt(i);
                if( childView instanceof CoordinatorLayout) {
                    return (CoordinatorLayout) childView;

                } else {
                    if(childView instanceof ViewGroup) {
                        smc =(ViewGroup) childView;
                        for(int j=0; j < smc.getChildCount(); j++){
                            View childView2 = smc.getChildAt(j);
                            if( childView2 instanceof CoordinatorLayout) {
                                return (CoordinatorLayout) childView2;
                            }
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Takes the title from the event's message text, or else from its string resource when
     * messageId is not -1, then acts on event.code. The title may stay null.
     */
    public void messageEvent(final MessageEvent event) {
        String title = null;
        if (event.message != null) {
            title = event.message;
        } else if (event.messageId != -1) {
            title = getString(event.messageId);
        }

        switch (event.code) {
            case 0:
                break;
            case 2:
                // The OK button sends a logout event, resets all preferences and starts a new
                // analytics session. It then restarts this activity with its own intent.
                AlertDialogFragment reloginDialogFragment = AlertDialogFragment.newInstance(
                        null
                        , getString(R.string.reset_message_after_token_error)
                        , "OK"
                        , null
                        , new AlertDialogFragment.DialogListener() {
                            @Override
                            public void onPositiveButtonClick() {
                                EAPBaseApplication.getInstance().sendLogoutEvent();
                                SharedPreferencesManager.getInstance().resetAll();
                                EAPBaseApplication.getInstance().startNewGASession();
                                Intent intent = EAPBaseActivity.this.getIntent();
                                EAPBaseActivity.this.finish();
                                EAPBaseActivity.this.startActivity(intent);
                            }

                            @Override
                            public void onNegativeButtonClick() {
                                // nop
                            }
                });
                // Not cancelable, so the dialog only closes through its OK button.
                reloginDialogFragment.setCancelable(false);
                reloginDialogFragment.show(getSupportFragmentManager(), reloginDialogFragment.getTag());
                break;
            case 4:
                // Falls back to the maintenance message when the event has no text.
                if (TextUtils.isEmpty(title)) {
                    title = getString(R.string.alert_message_maintenance);
                }
                EAPBaseApplication.getInstance().showErrorMessage(title, getSupportFragmentManager(), "maintenance_dialog");
                break;
            case 5:
                UpdateModelDialogFragment updateModelDialogFragment = UpdateModelDialogFragment.newInstance(title);
                updateModelDialogFragment.show(getSupportFragmentManager(), updateModelDialogFragment.getTag());
                break;
            case 6:
                // Ignores the event's text and shows the server-error string.
                title = getString(R.string.error_500);
                CoordinatorLayout coordinatorLayout = getCoordinatorLayout();
                SnackbarManager.getInstance().registerBaseMessage(coordinatorLayout, title);
                break;
            case 7:
                break;
            case 8:
                SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.newInstance(title);
                simpleDialogFragment.show(getSupportFragmentManager(), simpleDialogFragment.getTag());
                break;
            case 4250:
            case 4221:
            case 4222:
                break;
            case 10001 : // Dialogのクラスを指定して呼び出す
            case 10002 :
                try{
                    // event.message names a class with a static newInstance that takes the event
                    // object, and the result must have show(FragmentManager, String). getMethod
                    // matches parameter types exactly, so newInstance must be declared with
                    // event.object's runtime class. Any reflection failure, including a null
                    // object, is only logged.
                    Class c = Class.forName(event.message);
                    Method m = c.getMethod("newInstance", event.object.getClass());
                    Object d = m.invoke(null, event.object);

                    m = d.getClass().getMethod("show", FragmentManager.class, String.class);
                    m.invoke(d, getSupportFragmentManager(), "PopupDialogFragment");
                } catch (Exception e) {
                    EAPLogger.d(e);
                }
                break;
            case 10003 : // nothing
                break;
            case 10004 : // RToasterのポップアップを表示する
                EAPBaseApplication.getInstance().showRToasterPopUp(EAPBaseActivity.this);
                break;
            case 10005 : // ActivityClassを呼び出してスタートさせる、Class名をmessage,引数Objectをobjectへ
                try{
                    // Same exact-type rule: the named class needs a static
                    // startActivity(objectClass, EAPBaseActivity), which is called with this
                    // activity. Failures are logged as warnings.
                    Class c = Class.forName(event.message);
                    Method m = c.getMethod("startActivity", event.object.getClass(),EAPBaseActivity.class);
                    m.invoke(null, event.object, EAPBaseActivity.this);
                } catch (Exception e) {
                    EAPLogger.w(e);
                }
                break;
            default:
                // Any code not listed above, including negative ones, shows a simple dialog with
                // the event text or, if there is none, the common error message.
                String neMessage = getString(R.string.alert_message_common_error);
                SimpleDialogFragment commonErrorDialogFragment = SimpleDialogFragment.
                        newInstance(title != null ? title : neMessage);
                commonErrorDialogFragment.show(getSupportFragmentManager(), commonErrorDialogFragment.getTag());
                break;
        }


        // Positive codes stop here. For code 0 or below, a non-null title also becomes a snackbar;
        // code -1 with message "x" gets both a dialog and a snackbar saying "x".
        if ( event.code > 0) {
            // 正常系はSnackbarを出さない
            return;
        }

        if (title != null) {
            CoordinatorLayout coordinatorLayout = getCoordinatorLayout();
            SnackbarManager.getInstance().registerBaseMessage(coordinatorLayout, title);
        }
    }

    protected void trackingPage(String page) {
        EAPBaseApplication.getInstance().trackingPage(page);
    }

    /**
     * Logs the page only while the activity is started, and skips calls made before onStart or
     * after onStop.
     */
    protected void trackingPage() {
        if (isRunning) {
            trackingPageInternally();
        }
    }

    public void trackingEvent(GAEvent event, Event eaEvent) {
        EAPBaseApplication.getInstance().trackingEvent(event, eaEvent);
    }

    private void trackingPageInternally() {
        EAPBaseApplication.getInstance().trackingPage(getAnalyticsPageData(), getAnalyticsScreenView());
    }

    protected abstract String getAnalyticsPageData();

    public abstract ScreenView getAnalyticsScreenView();

    /**
     * The fragment it holds decides which activity receives the posted events.
     */
    static class ConcreteHandler extends PauseHandler {
        protected EAPBaseFragment fragment;

        /**
         * Called from EAPBaseFragment.onResume with the fragment that is resuming.
         */
        final void setActivity(EAPBaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected final boolean storeMessage(Message message) {
            // Returns true for every message passed in.
            return true;
        }

        @Override
        protected final void processMessage(Message msg) {
            // Messages are discarded while no fragment is attached.
            if (fragment == null) return;
            // Both what and arg1 must match. messageEvent is reached through the fragment's
            // activity, which is cast to EAPBaseActivity.
            if (msg.what == MSG_WHAT & msg.arg1 == MSG_SHOW_DIALOG) {
                ((EAPBaseActivity) fragment.getActivity()).messageEvent((MessageEvent)msg.obj);
            }
        }
    }
}
