/*
 * Runs the AZUL TOUCH start screen, which can play a bundled intro video full screen. It then
 * either hands the launch URI's query parameters to the presenter's touch call, if the agreement
 * flag is stored, or opens the agreement screen. Both the agreement jump and moveToNextActivity go
 * through moveToPage, which re-checks playEnd every API_WAIT_TIME ms on the main-looper handler
 * until the video has finished. The injected presenter reports back through the View methods: it
 * moves on to the next screen, or it shows the retry or coupon-limit dialogs. onDestroy drops
 * pending checks and presenter tasks.
 */
package jp.co.dravaria.eap.example.azultouch.ui.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseActivity
import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawModel
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.azultouch.di.AzulTouchComponent
import jp.co.dravaria.eap.example.azultouch.di.DaggerAzulTouchComponent
import jp.co.dravaria.eap.example.azultouch.ui.agreement.AzulTouchAgreementActivity
import jp.co.dravaria.eap.example.azultouch.ui.coupon.AzulTouchLotteryCouponActivity
import jp.co.dravaria.eap.example.azultouch.ui.movie.AzulTouchMovieActivity
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.ActivityAzultouchStartBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * AZULTOUCHスタート画面
 */
class AzulTouchStartActivity : EAPBaseActivity(), AzulTouchStartContract.View {

    /**
     * Filled by Dagger field injection in initPresenter; every use goes through ?. so calls are
     * skipped while it is null.
     */
    @JvmField
    @Inject
    var presenter: AzulTouchStartPresenter? = null

    /**
     * Assigned in onCreate before initView, which reads videoView from it.
     */
    private lateinit var binding: ActivityAzultouchStartBinding

    // API終了待機時間
    private val API_WAIT_TIME = 500L

    // 動画再生終了フラグ
    var playEnd = false

    // 遷移待機用ハンドラ
    private val waitHandler = Handler(Looper.getMainLooper())

    /**
     * Order matters: the binding and the presenter must exist before initView, because initView
     * can call presenter.touch at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window lay out past the screen and system-bar bounds so the video can fill the
        // display.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        binding = DataBindingUtil.setContentView(this, R.layout.activity_azultouch_start)
        initPresenter()

        initView()

        // 戻る無効化
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // Consumes every back press with no action, so the user cannot leave while the screen
            // waits for the video or the API.
            override fun handleOnBackPressed() {
                // 何もしない
            }
        })
    }

    /**
     * Presenter初期化
     */
    fun initPresenter() {
        // The result is cast to AzulTouchComponent to reach inject; a component of any other type
        // would throw ClassCastException here.
        val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerAzulTouchComponent::class.java)
        (diComponent as AzulTouchComponent).inject(this)
        // Registers this activity as the target of the presenter's callbacks.
        presenter?.setView(this)
    }

    /**
     * view初期化
     */
    private fun initView() {
        // 動画再生
        if (intent.getBooleanExtra(KEY_VIEW_PAGE, false)) {
            // Builds an android.resource URI from the package name and raw resource id so
            // VideoView plays the clip packaged in the app.
            binding.videoView.setVideoPath("android.resource://$packageName/${R.raw.azul_touch_lp}")
            binding.videoView.setOnCompletionListener {
                // Releases any moveToPage check that is waiting for the video.
                playEnd = true
            }
            binding.videoView.setOnPreparedListener {
                it.start()
            }
        } else {
            // No video was requested, so later transitions run on their first check.
            playEnd = true
        }

        // 規約に同意済みの場合は、タッチ処理を行う
        if (SharedPreferencesManager.getInstance().get(SharedPreferencesManager.AZUL_TOUCH_AGREEMENT, false)) {
            // With no data URI, touch is not called and nothing navigates. A missing query
            // parameter is sent as an empty string.
            intent.data?.let { data ->
                presenter?.touch(
                    data.getQueryParameter(QUERY_PARAMETER_KEY_UID) ?: "",
                    data.getQueryParameter(QUERY_PARAMETER_KEY_ORG_CODE) ?: "",
                    data.getQueryParameter(QUERY_PARAMETER_KEY_TYPE) ?: "",
                )
            }
        } else {
            // 規約同意画面へ遷移する
            moveToPage {
                // Forwards the launch URI to the agreement screen.
                startActivity(AzulTouchAgreementActivity.createIntent(this, intent.data))
            }
        }
    }

    // 動画再生終了まで待機してから遷移する
    private fun moveToPage(movePage: () -> Unit) {
        // Example: if the video ends 1.2 s after the first call, checks run at 0, 500, 1000 and
        // 1500 ms, and movePage runs on the last check, at most 500 ms after the video ends.
        if (playEnd) {
            movePage()
        } else {
            // Each retry posts one new delayed callback that calls this method again with the same
            // lambda.
            waitHandler.postDelayed({
                moveToPage(movePage)
            }, API_WAIT_TIME)
        }
    }

    override fun onDestroy() {
        // Drops pending checks so a queued movePage cannot start an activity after this screen is
        // gone.
        waitHandler.removeCallbacksAndMessages(null)
        presenter?.clearTasks()
        super.onDestroy()
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_az_0000)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_az_0000_ea))
    }

    /**
     * アカウントメニューへ遷移
     */
    override fun moveAccountMenu() {
        // 利用しない
    }

    /**
     * Not cancelable, so the user must pick one: the first button runs the presenter's retry
     * lambda, and Close goes to the main view.
     */
    override fun showErrorRestartDialog(retry: () -> Unit) {
        // ダイアログ生成
        val newInstance = AlertDialogFragment.newInstance(
            "",
            getString(R.string.alert_message_common_error),
            "再試行",
            getString(R.string.close),
            object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                    retry()
                }

                override fun onNegativeButtonClick() {
                    MyApplication.moveToMainView(null, false)
                }
            }
        )
        newInstance.setCancelable(false)

        // ダイアログ表示
        newInstance.show(supportFragmentManager, null)
    }

    override fun showError422Dialog() {
        // Replaced by the shorter text only in the logged-in branch below.
        var alertMessage =
            "クーポン取得上限に到達しました。取得したクーポンは会員登録すると使えるようになります"
        val taskStackBuilder = TaskStackBuilder.create(this)
        // Picks the stack opened after OK: the main screen alone if the walkthrough flag is false;
        // otherwise main plus the coupon list for a web-store login, or main plus the login web
        // view.
        val completeWalkthrough = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_COMPLETE_WALKTHROUGH, false)
        if (!completeWalkthrough) {
            taskStackBuilder.addNextIntent(MyApplication.moveToMainIntent(null, false))
        } else if (LoginManager.hasWebStoreLogin()) {
            taskStackBuilder.addNextIntent(MyApplication.moveToMainIntent())
            val intent = Intent(this, CouponBaseActivity::class.java)
            taskStackBuilder.addNextIntent(intent)
            alertMessage = "クーポン取得上限に到達しました"
        } else {
            taskStackBuilder.addNextIntent(MyApplication.moveToMainIntent())
            taskStackBuilder.addNextIntent(GbmWebViewActivity.onLoginIntent(this, GbmWebViewActivity.getAZulTouchParameter()))
        }
        val newInstance = AlertDialogFragment.newInstance(
            null,
            alertMessage,
            getString(R.string.dialog_ok),
            null,
            object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                    // Launches the whole built stack, so Back from the top screen returns to the
                    // main screen.
                    taskStackBuilder.startActivities()
                }

                // No negative button label is passed, so this listener is left empty.
                override fun onNegativeButtonClick() {

                }
            }
        )
        newInstance.setCancelable(false)

        // ダイアログ表示
        newInstance.show(supportFragmentManager, null)
    }

    override fun showFinishDialog() {
        // 利用しない
    }

    /**
     * AZULTOUCH画面へ遷移
     */
    override fun moveToNextActivity(content: AzulTouchCouponDrawModel, campaignId: String) {
        moveToPage {
            // With no stored video value, the lottery coupon screen opens directly; otherwise the
            // movie screen opens, which also receives campaignId.
            val intent = if (SharedPreferencesManager.getInstance().getAzulTouchVideo().isEmpty()) {
                AzulTouchLotteryCouponActivity.createIntent(this, content)
            } else {
                AzulTouchMovieActivity.createIntent(this, content, campaignId)
            }
            startActivity(intent)
        }
    }

    companion object {
        /**
         * 動画を表示するフラグの識別キー
         */
        const val KEY_VIEW_PAGE = "KEY_VIEW_PAGE"

        /**
         * AZULTOUCH遷移パラメータ:UID
         */
        const val QUERY_PARAMETER_KEY_UID = "uid"

        /**
         * AZULTOUCH遷移パラメータ:組織コード
         */
        const val QUERY_PARAMETER_KEY_ORG_CODE = "org_code"

        /**
         * AZULTOUCH遷移パラメータ:種別
         */
        const val QUERY_PARAMETER_KEY_TYPE = "type"

        /**
         * 生成Intent取得
         * @param context 起動元コンテキスト
         * @param url 起動URL
         * @param viewPage 動画再生有無
         * @return 生成されたIntent
         */
        fun createIntent(
            context: Context,
            url: Uri?,
            viewPage: Boolean = true,
        ): Intent {
            EAPLogger.d("uri1:$url")
            val intent = Intent(context, AzulTouchStartActivity::class.java)
            intent.putExtra(KEY_VIEW_PAGE, viewPage)
            intent.data = url
            // NEW_TASK with CLEAR_TASK makes this screen the root of a fresh task and finishes the
            // task's earlier activities.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
