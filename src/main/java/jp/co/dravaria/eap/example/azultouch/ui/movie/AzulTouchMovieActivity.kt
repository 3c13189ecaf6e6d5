/*
 * Plays, full screen, the video whose address is stored in shared preferences. When the video ends
 * or fails, it opens the coupon lottery screen with the draw result passed in the intent.
 * createIntent starts this activity in a new task that clears the existing one.
 */
package jp.co.dravaria.eap.example.azultouch.ui.movie

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.VideoView
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawModel
import jp.co.dravaria.eap.example.azultouch.ui.coupon.AzulTouchLotteryCouponActivity
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * AZULTOUCHの動画(保存済みの動画URL)を再生し、終了後にクーポン抽選画面へ遷移する
 */
class AzulTouchMovieActivity : EAPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = intent.getParcelableExtra<AzulTouchCouponDrawModel>(KEY_AZUL_TOUCH_COUPON_DRAW)
        // The campaign id is only logged here and is not passed on.
        EAPLogger.d("campaignId:" + intent.getStringExtra(KEY_CAMPAIGN_ID))

        val videoView = VideoView(this)
        setContentView(videoView)
        // If the draw model extra is missing, an empty AzulTouchCouponDrawModel is handed to the
        // lottery screen instead.
        val next = { startActivity(AzulTouchLotteryCouponActivity.createIntent(this, content ?: AzulTouchCouponDrawModel())) }
        videoView.setOnPreparedListener { it.start() }
        videoView.setOnCompletionListener { next() }
        // Returning true marks the error as handled. VideoView then neither shows its own error
        // dialog nor calls the completion listener, so next runs once.
        videoView.setOnErrorListener { _, _, _ ->
            next()
            true
        }
        videoView.setVideoURI(SharedPreferencesManager.getInstance().getAzulTouchVideo().toUri())

        // 戻る操作を無効化
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun getAnalyticsPageData(): String? = null

    override fun getAnalyticsScreenView(): ScreenView? = null

    companion object {
        private const val KEY_AZUL_TOUCH_COUPON_DRAW = "KEY_AZUL_TOUCH_COUPON_DRAW"
        private const val KEY_CAMPAIGN_ID = "KEY_CAMPAIGN_ID"

        fun createIntent(context: Context, content: AzulTouchCouponDrawModel, campaignId: String): Intent {
            return Intent(context, AzulTouchMovieActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(KEY_AZUL_TOUCH_COUPON_DRAW, content)
                putExtra(KEY_CAMPAIGN_ID, campaignId)
            }
        }
    }
}
