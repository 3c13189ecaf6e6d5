/*
 * Hosts the walkthrough screens in R.id.container and moves between them when its fragments call
 * the FragmentChangeListener methods. It opens on AppAppealFragment, and later screens are swapped
 * in through showWalkThroughFragment with a slide animation. Each show method except
 * showNotificationFragment does nothing when a fragment with its tag is already present. The flow
 * ends with RESULT_OK either through walkthroughCompleted or when RegistEmailActivity returns
 * RESULT_OK. Back navigation is blocked, and the application-wide mNotStartPopup flag stays true
 * from onStart until onDestroy.
 */
package jp.co.dravaria.eap.example.walkthrough.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.List;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.app.ui.dialog.PopupDialogInterface;
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationChannelCreator;
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager;
import jp.co.dravaria.eap.example.walkthrough.ui.app_appeal.AppAppealFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.brand.ChoosingFavoriteFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.notification.WalkthroughNotificationFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.regist_email.RegistEmailActivity;
import jp.co.dravaria.eap.example.walkthrough.ui.select.WalkThroughSelectFragment;
import jp.co.dravaria.eap.example.walkthrough.ui.terms.TermsFragment;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.ui.base.EAPBaseActivity;

public class WalkthroughActivity extends EAPBaseActivity implements FragmentChangeListener, PopupDialogInterface {

    public static final int REQUEST_CODE_REGIST_FRAGMENT = 6291;
    /**
     * Request code that onRequestPermissionsResult matches before it runs the stored notification
     * runnable.
     */
    private int CAMERA_PERMISSION_REQ_CODE = 250;
    /**
     * Continuation passed to requestNotification. It is kept here so onRequestPermissionsResult
     * can run it once the answer arrives, and it is null until the first requestNotification call.
     */
    private Runnable notificationRunnable = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_walkthrough);
        showAppAppealFragment();
    }

    private void showAppAppealFragment() {
        final String tag = AppAppealFragment.class.getName();
        // The tag check skips the replace when an AppAppealFragment is already present, such as
        // one restored after the activity is recreated.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, AppAppealFragment.newInstance(), tag)
                    .commit();
        }
    }

    @Override
    public void showTermsFragment() {
        final String tag = TermsFragment.class.getName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            showWalkThroughFragment(TermsFragment.newInstance(), tag);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // requestNotification stores the runnable before the permission dialog opens; after a
        // recreation none is stored, and nothing runs.
        if (requestCode == CAMERA_PERMISSION_REQ_CODE) {
            // 許可/却下に関わらず実施
            if (notificationRunnable != null) {
                notificationRunnable.run();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void requestNotification(Runnable runnable) {
        // Stored before any branch so that onRequestPermissionsResult can reach it after the
        // permission dialog.
        notificationRunnable = runnable;
        // Android 8.0未満は無視
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty permission array is passed in. When the check returns false the runnable
            // runs at once; when it returns true, the runnable waits for
            // onRequestPermissionsResult.
            String permissions[] = new String[0];
            // 通知許可が無い場合はそのまま次へ進む
            if (!NotificationChannelCreator.INSTANCE.checkNotificationPermission(this, permissions, false)) {
                notificationRunnable.run();
            }
            // 通知チャンネル作成
            NotificationChannelCreator.createChannel(this);
        }else{
            notificationRunnable.run();
        }
    }

    @Override
    public void showChoosingFavoriteFragment(List<BrandModel> brandModels) {
        final String tag = ChoosingFavoriteFragment.class.getName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            showWalkThroughFragment(ChoosingFavoriteFragment.newInstance(brandModels), tag);
        }
    }

    @Override
    public  void showRegistEmailActivity() {
        Intent intent = RegistEmailActivity.Companion.createIntent(this);
        // REQUEST_CODE_REGIST_FRAGMENT lets onActivityResult recognise the registration result and
        // close the walkthrough.
        startActivityForResult(intent, REQUEST_CODE_REGIST_FRAGMENT);
        ViewAnimatorManager.INSTANCE.startAnimation();
    }

    @Override
    public void showWalkThroughSelectFragment() {
        final String tag = WalkThroughSelectFragment.class.getName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            final Intent intent = getIntent();
            // KEY_START_BUTTON_VIEW falls back to true when the launching Intent has no such
            // extra.
            showWalkThroughFragment(WalkThroughSelectFragment.Companion.newInstance(intent.getBooleanExtra("KEY_START_BUTTON_VIEW", true)), tag);
        }
    }

    @Override
    public void showNotificationFragment() {
        showWalkThroughFragment(WalkthroughNotificationFragment.Companion.newInstance(), WalkThroughSelectFragment.class.getName());
    }


    /**
     * Shared by the step methods; it replaces whatever is in R.id.container and slides the new
     * screen in from the right. Nothing is added to the back stack, so earlier steps cannot be
     * popped back to. commit() throws IllegalStateException if it is called after the activity
     * state is saved.
     */
    private void showWalkThroughFragment(final Fragment walkThroughFragment, final String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.container, walkThroughFragment, tag)
                .commit();
    }

    @Override
    public void walkthroughCompleted() {
        // Gives the same RESULT_OK as the registration path in onActivityResult, so the caller
        // sees one outcome for both endings.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every onStart but cleared only in onDestroy, so the flag stays true while the
        // activity is stopped in the background.
        EAPBaseApplication.getInstance().mNotStartPopup = true;
        EAPLogger.d("mNotStartPopup : true");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EAPBaseApplication.getInstance().mNotStartPopup = false;
        EAPLogger.d("mNotStartPopup : false");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the low 16 bits are compared, because the support library puts a fragment index in
        // the upper bits for requests started from a fragment. For example, 0x10000 + 6291 = 71827
        // masks back to 6291 and still matches.
        if (resultCode == Activity.RESULT_OK &&  ((requestCode & 0xffff) == REQUEST_CODE_REGIST_FRAGMENT)) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean isPossiblePop() {
        //戻ることが出来させない
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //端末戻る無効
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false before super is reached keeps the activity's own back handling from
            // starting for this key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Nullable
    @Override
    public ScreenView getAnalyticsScreenView() {
        // Both analytics hooks give null for this screen.
        return null;
    }

    @Nullable
    @Override
    public String getAnalyticsPageData() {
        return null;
    }

}
