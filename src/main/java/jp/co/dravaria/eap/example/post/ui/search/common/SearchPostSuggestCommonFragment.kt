/*
 * Shows a list of suggested tags for a tag search and returns the user's selection to the calling
 * activity. newInstance packs the tag list, the preselected tags, a maximum selection count and
 * the name of the root screen into the arguments. onCreateView injects the presenter, reads those
 * arguments back and hands them to SearchPostSuggestCommonAdapter. When the adapter reports a
 * finished selection, the fragment sets an OK result carrying the chosen tags and finishes the
 * hosting activity. The root screen name only decides which analytics page and screen strings are
 * reported.
 */
package jp.co.dravaria.eap.example.post.ui.search.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentItemSearchTagSuggestCommonBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.co.dravaria.eap.example.post.ui.input.tag.TagListFragment
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

import javax.inject.Inject

/**
 * タグ検索したタグ結果の表示
 */
class SearchPostSuggestCommonFragment : EAPBaseFragment(), SearchPostSuggestCommonContract.View {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentItemSearchTagSuggestCommonBinding

    /**
     * Filled by the post DI component in initPresenter, so nothing may call into it before that
     * runs.
     */
    @Inject
    internal lateinit var presenter: SearchPostSuggestCommonPresenter
    /**
     * Built in initRecyclerView and also set as the RecyclerView's adapter.
     */
    private lateinit var adapter: SearchPostSuggestCommonAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_item_search_tag_suggest_common, container, false
        )

        // Injection runs before the adapter is built, so the presenter is ready by the time the
        // list is shown.
        initPresenter()

        // Missing arguments fall back to an empty TagList and an empty selection list, so the
        // adapter always gets non-null data.
        val tagList = arguments?.getParcelable<RecommendConditionResponse.TagList>(ARGS_TAG_LIST)
            ?: RecommendConditionResponse.TagList()
        val selectList = arguments?.getParcelableArrayList<PostTagItemModel>(ARGS_SELECT_MODEL)
            ?: arrayListOf()

        // A missing bundle or key gives a maximum selection count of 0, since Bundle.getInt
        // defaults to 0.
        initRecyclerView(tagList, selectList, arguments?.getInt(ARGS_SELECT_MODEL_MAX_SELECT) ?: 0)

        return binding.root
    }

    /**
     * Passes the chosen tags back to the activity that started this one, under the extra key
     * "select_tag_id".
     */
    private fun backPostActivity(tagList: ArrayList<PostTagItemModel>) {
        Intent().apply {
            putParcelableArrayListExtra("select_tag_id", tagList)
            // The result is set before finish so that it is delivered when the activity exits; if
            // the fragment is detached, activity is null and neither call has any effect.
            activity?.setResult(Activity.RESULT_OK, this)
        }
        activity?.finish()
    }

    /**
     * Page name for analytics: the tag-selection string when opened from TagListFragment,
     * otherwise the tag-search string.
     */
    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(
            if (isRootPostView()) R.string.ga_post_add_tag_select else R.string.ga_post_search_tag
        )
    }

    /**
     * Makes the same choice as getAnalyticsPageData, using the screen-view variants of the two
     * strings.
     */
    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(
            ResourceUtils.getString(
                if (isRootPostView()) R.string.ga_post_add_tag_select_ea else R.string
                    .ga_post_search_tag_ea
            )
        )
    }

    /**
     * Gets the PostComponent from the application, injects this fragment's fields, and then
     * registers the fragment as the presenter's view.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent)
            .inject(this)

        presenter.setView(this)
    }

    fun initRecyclerView(
        tagList: RecommendConditionResponse.TagList,
        selectList: ArrayList<PostTagItemModel>,
        maxSelect: Int
    ) {
        val context = requireContext()

        // The trailing lambda is the adapter's completion callback; it receives the selected tags
        // and ends the screen through backPostActivity.
        adapter = SearchPostSuggestCommonAdapter(
            context,
            tagList.tagList,
            selectList,
            maxSelect
        ) {
            backPostActivity(it)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
            // Tells RecyclerView that item changes do not alter its own size, so it can skip a
            // full relayout on updates.
            setHasFixedSize(true)
            adapter = this@SearchPostSuggestCommonFragment.adapter
        }
    }

    /**
     * Opens a URL either in the in-app store web view or in a Custom Tab, and returns true on
     * every path.
     */
    fun startWebViewActivity(url: String): Boolean {
        if (WebStoreUtility.isAllowedEcWebview(url)) {
            // If the helper shows a login dialog for this URL, the web view is not opened now.
            if (WebStoreUtility.showLoginDialog(url, childFragmentManager, 1)) {
                // ログインダイアログが表示されている場合何もしない
                return true
            }
            WebStoreUtility.openEcWebView(url, context)
        } else {
            // URLs not allowed for the store web view open in a Chrome Custom Tab.
            ChromeCustomTabsHelper.createCustomTabsIntent(context).launchUrl(requireContext(), Uri.parse(url))
        }
        return true
    }

    /**
     * True only when the stored root view name equals TagListFragment's fully qualified class
     * name; for example, a missing name gives null, and null.equals(name) is false, so the
     * search-tag analytics strings are used.
     */
    private fun isRootPostView(): Boolean {
        EAPLogger.d(
            "isRootSearchView:${arguments?.getString(ARGS_ROOT_VIEW_NAME)}:${TagListFragment::class
                .java.name}"
        )
        return arguments?.getString(ARGS_ROOT_VIEW_NAME).equals(TagListFragment::class.java.name)
    }

    /**
     * Argument keys shared by newInstance, which writes them, and by onCreateView and
     * isRootPostView, which read them.
     */
    companion object {
        private const val ARGS_TAG_LIST = "ARGS_TAG_LIST"
        private const val ARGS_SELECT_MODEL = "ARGS_SELECT_MODEL"
        private const val ARGS_SELECT_MODEL_MAX_SELECT = "ARGS_SELECT_MODEL_MAX_SELECT"
        private const val ARGS_ROOT_VIEW_NAME = "ARGS_ROOT_VIEW_NAME"

        /**
         * Factory
         * @param tagList :タグリスト
         * @param selectList :選択候補
         */
        fun newInstance(
            tagList: RecommendConditionResponse.TagList,
            selectList: ArrayList<PostTagItemModel>,
            maxSelect: Int,
            rootViewName: String
        ) =
            SearchPostSuggestCommonFragment().apply {
                // maxSelect is stored as an Int and rootViewName as a String; isRootPostView later
                // compares rootViewName with TagListFragment's class name.
                val bundle = android.os.Bundle()
                bundle.putParcelable(ARGS_TAG_LIST, tagList)
                bundle.putParcelableArrayList(ARGS_SELECT_MODEL, selectList)
                bundle.putInt(ARGS_SELECT_MODEL_MAX_SELECT, maxSelect)
                bundle.putString(ARGS_ROOT_VIEW_NAME, rootViewName)
                // Arguments are set before the fragment is attached, so onCreateView can read
                // them; the framework keeps the bundle and hands it back after recreation.
                arguments = bundle
            }
    }
}
