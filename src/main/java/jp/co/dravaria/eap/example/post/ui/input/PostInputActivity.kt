package jp.co.dravaria.eap.example.post.ui.input

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.databinding.ActivityPostInputBinding
import jp.prisatia.core.ui.base.EAPBaseActivity

/**
 * 投稿入力画面Activity
 *
 * Android 上の機能アイテム（Android上では Activity で表現）を提供します。
 * 配下の [PostInputFragment] を呼び出します。
 *
 */
class PostInputActivity: EAPBaseActivity() {

    companion object {
        /**
         * 引数から、インテントを作成します。
         *
         */
        fun createIntent(model: PostModel? = null): Intent {
            val intent = Intent(MyApplication.getInstance(), PostInputActivity::class.java)
            // A null model still writes the key, so onCreate reads null and the screen opens for a
            // new post.
            intent.putExtra("ARGS_POST_MODEL", model)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPostInputBinding>(this, R.layout.activity_post_input)
        // The key must match the one in createIntent. The model is null when no post was passed
        // in.
        val model = intent?.getParcelableExtra<PostModel>("ARGS_POST_MODEL")

        binding.toolbar.title = ""
        // The toolbar becomes the support action bar only when a post is passed in. For a new post
        // it stays a plain view with just the close icon.
        if (model != null) {
            this.setSupportActionBar(binding.toolbar)
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The fragment is tagged with its class name so it can be found by that tag. A fragment
        // restored after recreation is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, PostInputFragment.newInstance(model), PostInputFragment::class.java.name)
                .commit()
        }
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    override fun getAnalyticsPageData(): Nothing? {
        return null
    }
}
