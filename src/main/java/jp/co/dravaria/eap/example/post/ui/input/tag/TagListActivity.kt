/*
 * Hosts a tag list screen: a toolbar with a back arrow and a title, plus a TagListFragment in a
 * container. Callers start it with the intent from createPostIntent. The intent's parcelable list
 * of PostTagItemModel is handed to the fragment when it is first created.
 */
package jp.co.dravaria.eap.example.post.ui.input.tag

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.ActivitySearchContrainerBinding
import jp.co.dravaria.eap.example.post.model.PostTagItemModel

class TagListActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra key under which createPostIntent stores the list and from which initView reads it
         * back.
         */
        const val ARGS_SELECT_LIST: String = "ARGS_SELECT_LIST"
        fun createPostIntent(context: Context, postTagModels: ArrayList<PostTagItemModel>): Intent = Intent().apply {
            setClass(context, TagListActivity::class.java)
            // The list is copied into a new ArrayList before it is put in the intent.
            putParcelableArrayListExtra(ARGS_SELECT_LIST, ArrayList(postTagModels))
        }
    }

    private lateinit var binding: ActivitySearchContrainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_contrainer)
        initView()
    }

    private fun initView() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            // The back arrow behaves like the system back button.
            setNavigationOnClickListener { onBackPressed() }
            setTitle(R.string.post_input_button_name_tag)
        }

        // The fragment is built from the intent's list only when none has been restored
        // after recreation.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // A missing extra gives the fragment an empty list instead of null.
            transaction
                .replace(binding.container.id,
                    TagListFragment.newInstance(
                        intent?.getParcelableArrayListExtra(
                            ARGS_SELECT_LIST
                        ) ?: ArrayList()
                    )
                )
                .commit()
        }
    }
}
