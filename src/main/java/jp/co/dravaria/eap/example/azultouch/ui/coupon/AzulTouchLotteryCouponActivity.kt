/*
 * Shows a lottery coupon result screen: it reads a draw model from the launch intent, loads the
 * coupon's main image and optionally plays a gimmick animation, either a GIF through Glide or an
 * MP4 in a VideoView. The MP4 path calls viewLotteryImage on completion or error, and the GIF path
 * calls it when its single loop ends, so the title image and claim button appear once the gimmick
 * is over. Pressing the button goes to the main screen, the coupon URL or a login web view,
 * depending on walkthrough state and web store login. Back presses are swallowed, so the button is
 * the way out.
 */
package jp.co.dravaria.eap.example.azultouch.ui.coupon

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawModel
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.azultouch.ui.start.AzulTouchStartPresenter
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.ActivityAzultouchCouponBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseActivity

class AzulTouchLotteryCouponActivity : EAPBaseActivity() {
    companion object {
        private const val KEY_AZUL_TOUCH_COUPON_DRAW = "KEY_AZUL_TOUCH_COUPON_DRAW"

        fun createIntent(context: Context, content: AzulTouchCouponDrawModel): Intent {
            return Intent(context, AzulTouchLotteryCouponActivity::class.java).apply {
                // These flags start a new task and clear any existing one, so this screen is the
                // only one in its task; moveToNextPage relies on this when it builds a fresh back
                // stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(KEY_AZUL_TOUCH_COUPON_DRAW, content)
            }
        }
    }
    
    private lateinit var binding: ActivityAzultouchCouponBinding

    @Inject
    lateinit var presenter: AzulTouchStartPresenter

    /**
     * Stays null when the extra is missing; initView then skips every gimmick and shows the button
     * at once.
     */
    var content: AzulTouchCouponDrawModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_azultouch_coupon)
        content = intent.getParcelableExtra(KEY_AZUL_TOUCH_COUPON_DRAW)
        
        initView()

        EAPBaseApplication.getInstance().trackingPage(
            ResourceUtils.getString(R.string.ga_az_0003),
            ScreenView(ResourceUtils.getString(R.string.ga_az_0003_ea))
        )

        // The callback is enabled and does nothing, so the system back action never closes this
        // screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 戻る操作を無効化
            }
        })
    }

    /**
     * The getter builds a new callback on each access, so each loaded GIF registers its own
     * instance.
     */
    private val animationCallback: AnimationCallback
        get() = object : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                viewLotteryImage()
            }
        }

    /**
     * 画像を表示します。
     */
    private fun viewLotteryImage() {
        // Final result state: animation views are hidden and the button image depends on web store
        // login; calling this more than once gives the same result.
        binding.titleImage.visibility = View.VISIBLE
        binding.lotteryImage.visibility = View.GONE
        binding.lotteryVideoView.visibility = View.GONE
        binding.lotteryVideoViewRoot.visibility = View.GONE
        if (LoginManager.hasWebStoreLogin()) {
            binding.button.setImageDrawable(ResourceUtils.getDrawable(R.drawable.couonget_button5))
        } else {
            binding.button.setImageDrawable(ResourceUtils.getDrawable(R.drawable.couonget_button_gest))
        }
        binding.button.visibility = View.VISIBLE
    }

    private fun initView() {
        val content = this.content
        // With no draw model or coupon info, there is nothing to animate, so the listener is
        // attached and the result shown immediately.
        if (content == null || content.couponInfo ==  null) {
            binding.button.setOnClickListener { moveToNextPage() }
            viewLotteryImage()
            return
        }

        content.couponInfo?.let {
            if (it.imgUrl != null) {
                EAPImageLoader.load(this, it.imgUrl!!.toUri()).into(binding.mainImage)
            } else {
                viewLotteryImage()
            }

            // An explicit gimmick URL wins over gimmickCode; its suffix picks the player, so
            // ".gif" goes to Glide, ".mp4" to the VideoView, and anything else, such as ".png",
            // shows the result without animation.
            if (content.gimmickImgUrl != null) {
                // 表示するギミックが指定されている場合
                content.gimmickImgUrl?.let { imgUrl ->
                    if (imgUrl.endsWith(".gif")) {
                        loadGimmickImg(uri = imgUrl.toUri())
                    } else if (imgUrl.endsWith(".mp4")) {
                        loadGimmickMp4(imgUrl)
                    } else {
                        viewLotteryImage()
                    }
                } ?: return
            } else if (content.gimmickCode == "1") {
                loadGimmickMp4(resource = R.raw.gimmickimg_01)
            } else if (content.gimmickCode == "2") {
                loadGimmickMp4(resource = R.raw.gimmickimg_02)
            } else {
                viewLotteryImage()
            }

            binding.button.setOnClickListener { moveToNextPage() }
        }
    }

    /**
     * ギミック MP4 を読み込みます
     */
    private fun loadGimmickMp4(uri: String? = null, resource: Int? = null) {
        // Called with either a URL or a raw resource id; when uri is null the id is turned into an
        // android.resource path built from the package name.
        EAPLogger.d("loadGimmickMp4:" + uri)
        binding.lotteryVideoView.visibility = View.VISIBLE
        binding.lotteryVideoViewRoot.visibility = View.VISIBLE
        // A null controller keeps playback controls off the screen.
        binding.lotteryVideoView.setMediaController(null)
        if (uri != null) {
            binding.lotteryVideoView.setVideoURI(uri.toUri())
        } else {
            binding.lotteryVideoView.setVideoPath("android.resource://" + packageName + "/" + resource)
        }
        // Returning false marks the error as not handled here; the result is shown either way.
        binding.lotteryVideoView.setOnErrorListener { _, _, _ ->
            viewLotteryImage()
            false
        }
        binding.lotteryVideoView.setOnCompletionListener {
            viewLotteryImage()
        }
        // Playback waits until the video is prepared, since starting earlier has nothing to play.
        binding.lotteryVideoView.setOnPreparedListener { mp ->
            mp.start()
        }
    }

    /**
     * ギミック GIF を読み込みます
     */
    private fun loadGimmickImg(resource: Int? = null, uri: Uri? = null) {
        EAPLogger.d("loadGimmickImg:" + uri)
        
        // A resource id takes precedence over a URI; initView passes only a URI.
        Glide.with(this).asGif().load(resource ?: uri).into(object : CustomTarget<GifDrawable>() {
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                // One loop means the animation ends once, which fires the callback that reveals
                // the result.
                resource.setLoopCount(1)
                resource.registerAnimationCallback(animationCallback)
                binding.lotteryImage.visibility = View.VISIBLE
                binding.lotteryImage.setImageDrawable(resource)
                resource.start()
            }
            
            // Nothing is released here, so the drawable stays on lotteryImage.
            override fun onLoadCleared(placeholder: Drawable?) {
                // 処理なし
            }
        })
    }

    private fun moveToNextPage() {
        // The walkthrough flag defaults to false, so an unset preference sends the user through
        // the first branch.
        val isEndWalkThrough = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_COMPLETE_WALKTHROUGH, false)
        if (!isEndWalkThrough) {
            MyApplication.moveToMainView(null, false)
        } else if (LoginManager.hasWebStoreLogin()) {
            // The coupon URL may be null, in which case the main view opens without a destination.
            MyApplication.moveToMainView(content?.couponInfo?.url?.toUri())
        } else {
            // Because createIntent cleared the task, the main screen is stacked under the login
            // web view so backing out of login lands there.
            val builder = TaskStackBuilder.create(this)
            builder.addNextIntent(MyApplication.moveToMainIntent())
            builder.addNextIntent(GbmWebViewActivity.onLoginIntent(this, GbmWebViewActivity.getAZulTouchParameter()))
            builder.startActivities()
        }
    }

    override fun getAnalyticsPageData(): String {
        // Logged-in users get an empty suffix and guests "/guest", formatted into the page string.
        return ResourceUtils.getString(R.string.ga_az_0004, if (LoginManager.hasWebStoreLogin()) "" else "/guest")
    }

    public override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(ResourceUtils.getString(R.string.ga_az_0004_ea),
            if (LoginManager.hasWebStoreLogin()) "" else "/guest"
        )
    }
}
