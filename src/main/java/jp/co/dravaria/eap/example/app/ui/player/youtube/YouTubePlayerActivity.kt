/*
 * Plays one YouTube video full screen, taking the video id from the intent built by createIntent.
 * onCreate sets the fullscreen flag and binds the layout, then setupViews hides the player view,
 * ties it to the activity lifecycle and initializes it by hand with a listener. When the player is
 * ready, the view is shown and the video loads. A player error logs a warning and shows a dialog
 * that cannot be cancelled, and its button closes the activity. Rotation hides or shows the
 * toolbar.
 */
package jp.co.dravaria.eap.example.app.ui.player.youtube

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.databinding.ActivityYoutubePlayerBinding
import jp.prisatia.core.toolkit.log.EAPLogger

class YouTubePlayerActivity : AppCompatActivity() {

    companion object {
        private const val VIDEO_ID_KEY = "video_id"
        private const val RECOVERY_REQUEST_CODE = 10101

        @JvmStatic
        fun createIntent(videoId: String): Intent {
            val intent = Intent()
            // The class is bound against the application instance, so the intent can be built
            // without an activity at hand.
            intent.setClass(MyApplication.instance, YouTubePlayerActivity::class.java)
            intent.putExtra(VIDEO_ID_KEY, videoId)
            return intent
        }
    }

    private lateinit var binding: ActivityYoutubePlayerBinding

    /**
     * Read lazily on first use, which is inside onReady, so a missing extra throws there rather
     * than in onCreate.
     */
    private val videoId: String by lazy {
        intent.extras?.getString(VIDEO_ID_KEY) ?: throw IllegalStateException("$VIDEO_ID_KEY must be set.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player)
        setupViews()
    }

    private fun setupViews() {
        binding.playerView.visibility = View.GONE

        binding.closeBtn.setOnClickListener {
            finish()
        }

        lifecycle.addObserver(binding.playerView)
        // Automatic initialization must be off before initialize is called by hand below with this
        // listener.
        binding.playerView.enableAutomaticInitialization = false
        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                binding.playerView.visibility = View.VISIBLE
                // Start time 0f plays the video from its beginning.
                youTubePlayer.loadVideo(videoId, 0f)
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                EAPLogger.w(IllegalStateException(error.toString()))
                showPlayErrorDialog()
            }
        }
        binding.playerView.initialize(listener)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Returns early if setContentView has not yet assigned the binding.
        if (!::binding.isInitialized) return
        when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.toolbar.visibility = View.VISIBLE
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.toolbar.visibility = View.GONE
            }
        }
    }

    private fun showPlayErrorDialog() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.move_failure_message)
            .setNegativeButton(R.string.dialog_ok) { _, _ ->
                finish()
            }
            .show()
    }
}
