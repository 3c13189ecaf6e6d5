/*
 * Shows tag search suggestions and lets the user pick tags that open a post grid. In onCreateView,
 * the presenter is injected and attached first, then the adapter is built, and only then is
 * loadArticle called. This order means callbacks into setContent and noneSearchView find the
 * adapter ready. Picking a category is a round trip: presenter calls startCategoryList, a picker
 * activity opens for a result, and the tags it returns replace the adapter's selection.
 */
package jp.co.dravaria.eap.example.post.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.app.util.SearchTagHistoryUtil
import jp.co.dravaria.eap.example.databinding.FragmentPostSearchListBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridActivity
import jp.co.dravaria.eap.example.post.ui.search.common.SearchPostSuggestCommonActivity
import jp.elteFen.datamodel.extensions.ClickEventUtils
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

class SearchPostSuggestFragment : EAPBaseFragment(), SearchPostSuggestContract.View {
    companion object {
        fun newInstance(): SearchPostSuggestFragment {
            return SearchPostSuggestFragment()
        }

        /**
         * Request code for the category picker; onActivityResult handles only results that carry
         * this code and RESULT_OK.
         */
        const val REQUEST_SELECT_TAG = 2130
    }

    private lateinit var binding: FragmentPostSearchListBinding

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_post_search)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_post_search_ea))
    }

    /**
     * Assigned in initRecyclerView. setContent, noneSearchView, onResume and onActivityResult all
     * read it, so they throw if they run before onCreateView.
     */
    private lateinit var adapter: SearchPostSuggestAdapter
    /**
     * Gets the post DI component, injects presenter, then registers this fragment as its view.
     * This must run before anything reads presenter, because it is lateinit.
     */
    override fun initPresenter() {
        val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java)
        (diComponent as PostComponent).inject(this)
        presenter.setView(this)
    }

    @Inject
    internal lateinit var presenter: SearchPostSuggestPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_search_list, container, false)
        binding.apply {
            initPresenter()
            initRecyclerView()
            presenter.loadArticle()
            ClickEventUtils.setViewOnClickListener(completeButton, View.OnClickListener {
                // If at least one tag is selected, the selection is saved to search history and
                // the grid opens with it. The early return skips the dialog, so the dialog appears
                // only when the selection is empty.
                if (adapter.selectTags.list.isNotEmpty()) {
                    SearchTagHistoryUtil.setItemHistory(adapter.selectTags)
                    startActivity(PostListGridActivity.createIntent(requireContext(), adapter.selectTags))
                    return@OnClickListener
                }
                showNonSelectTagDialog()
            })
            return root
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_TAG && resultCode == Activity.RESULT_OK) {
            // The result may arrive after the fragment has been detached, or with no data; both
            // cases are ignored.
            if (!isAdded || data == null) return
            val tagList =
                    data.extras?.getParcelableArrayList<PostTagItemModel>("select_tag_id")
            if (tagList != null) {
                adapter.selectData(tagList)
            }
        }
    }

    fun initRecyclerView() {
        val inflater = LayoutInflater.from(requireContext())
        // The four callbacks, in order: a suggestion word goes to the presenter for a search, a
        // tag list opens the post grid, a user id opens that user's page, and a category name goes
        // to the presenter, which answers through startCategoryList.
        adapter = SearchPostSuggestAdapter(inflater,
                { clickString -> presenter.postSearchSuggest(clickString) },
                { postTagItemList -> startActivity(PostListGridActivity.createIntent(requireContext(), postTagItemList)) },
                { userId -> startActivity(MyPageActivity.createIntent(requireContext(), userId)) },
                { item -> presenter.startCategoryList(item) })
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
    }

    override fun setContent(searchList: List<PostTagItemModel>?, selectedTagList: List<PostTagItemModel>?) {
        adapter.setTags(searchList, selectedTagList)
    }

    override fun noneSearchView() {
        adapter.noneSearchView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes history each time the screen resumes. Tags that the complete button saved
        // before opening the grid then appear when the user comes back.
        adapter.onHistoryUpdate()
    }

    private fun showNonSelectTagDialog() {
        // Both listener methods are empty, so the OK button only closes the dialog. Because
        // isCancelable is false, back presses and outside taps do not close it.
        val dialog = AlertDialogFragment.newInstance(null, getString(R.string.post_list_none_select_tag_message), getString(R.string.dialog_ok), null, object : AlertDialogFragment.DialogListener {
            override fun onPositiveButtonClick() {
            }

            override fun onNegativeButtonClick() {
            }
        })
        dialog.isCancelable = false
        fragmentManager?.let { dialog.show(it, null) }
    }

    override fun startCategoryList(tagList: RecommendConditionResponse.TagList) {
        // Passes the adapter's current selection and this class's name to the picker, and waits
        // for REQUEST_SELECT_TAG.
        startActivityForResult(SearchPostSuggestCommonActivity.createIntent(requireContext(), tagList, adapter.selectTags.list, 0, javaClass.name), REQUEST_SELECT_TAG)
    }
}
