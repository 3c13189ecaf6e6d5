/*
 * Lets the user pick tags for a post. On creation it injects its presenter, fills the adapter with
 * the tags selected earlier, and asks the presenter for recommended categories. Text typed into
 * the adapter goes to the presenter, whose results come back through setContent or noneSearchView.
 * A tapped category opens a search activity for result, and that activity's selection is merged
 * back into the adapter. The complete button returns the adapter's current selection to the host
 * activity and finishes it.
 */
package jp.co.dravaria.eap.example.post.ui.input.tag

import android.app.Activity.RESULT_OK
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
import jp.co.dravaria.eap.example.databinding.FragmentTagSearchListBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridActivity
import jp.co.dravaria.eap.example.post.ui.search.common.SearchPostSuggestCommonActivity
import jp.elteFen.datamodel.extensions.ClickEventUtils
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class TagListFragment : EAPBaseFragment(), TagListContract.View {

    private lateinit var binding: FragmentTagSearchListBinding

    private lateinit var adapter: TagListAdapter

    @Inject
    internal lateinit var presenter: TagListPresenter


    /**
     * onCreateView calls this right after inflating, so the lateinit presenter is injected and
     * bound to this view before loadArticle runs.
     */
    override fun initPresenter() {
        (EAPBaseApplication
                .getInstance()
                .getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_search_list, container, false)
        initPresenter()
        // If the arguments are missing or lack the key, the screen starts with an empty selection.
        val list = arguments?.getParcelableArrayList<PostTagItemModel>(ARGS_SELECT_LIST)
        initRecyclerView(list ?: arrayListOf())
        //RecommendConditionのロード
        presenter.loadArticle()
        // Hands adapter.selectTags to the calling activity with RESULT_OK, then closes that
        // activity.
        ClickEventUtils.setViewOnClickListener(binding.completeButton) {
            val intent = Intent()
            // The same key is read back in onActivityResult.
            intent.putExtra("select_tag_id", adapter.selectTags)
            activity?.setResult(RESULT_OK, intent)
            activity?.finish()
        }
        return binding.root

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a RESULT_OK with data is applied, and only while the fragment is still added. A
            // cancelled search, missing extras or a missing list leaves the current selection as
            // it is.
            REQUEST_CODE_SEARCH -> if (resultCode == RESULT_OK && isAdded && data != null) {
                data.extras?.let {
                    val list: ArrayList<PostTagItemModel>? = it.getParcelableArrayList("select_tag_id")
                    if (list != null) {
                        adapter.selectData(list)
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * Wires the adapter's callbacks. Typed text goes to the presenter for suggestions,
     * clickListener opens PostListGridActivity and startMyPageListener opens MyPageActivity for
     * the item, and a category name goes to the presenter to be looked up.
     */
    fun initRecyclerView(postTagModels: ArrayList<PostTagItemModel>) {

        adapter = TagListAdapter(
            inflater = LayoutInflater.from(requireContext()),
            editListener = {
                presenter.postSearchSuggest(it)
            },
            clickListener = { item ->
                startActivity(PostListGridActivity.createIntent(requireContext(), item))
            },
            startMyPageListener = { item ->
                startActivity(MyPageActivity.createIntent(requireContext(), item))
            },
            categoryClickListener = {
                presenter.startCategoryList(it)
            }

        )
        // This has to follow adapter construction. It applies the tags passed in through the
        // fragment arguments.
        adapter.selectData(postTagModels)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

    }

    override fun noneSearchView() {
        adapter.noneSearchView()
    }

    override fun setContent(searchTags: List<PostTagItemModel>?, labelList: List<PostTagItemModel>?) {
        adapter.setTags(searchTags, labelList)

    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_post_add_tag)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_post_add_tag_ea))
    }


    /**
     * The presenter calls this after a category name matches a cached group. It sends the current
     * selection, TagListAdapter.TAG_MAX_COUNT and this class name to the search screen, and the
     * result returns to onActivityResult under REQUEST_CODE_SEARCH.
     */
    override fun startCategoryList(tagList: RecommendConditionResponse.TagList) {
        startActivityForResult(
            SearchPostSuggestCommonActivity.createIntent(
                requireContext(), tagList, adapter.selectTags.list, TagListAdapter.TAG_MAX_COUNT, this::class.java.name
            ), REQUEST_CODE_SEARCH
        )
    }

    companion object {
        private const val ARGS_SELECT_LIST = "ARGS_SELECT_LIST"
        /**
         * onActivityResult uses this to pick out the search screen's result.
         */
        private const val REQUEST_CODE_SEARCH = 2130

        /**
         * Stores the preselected tags under ARGS_SELECT_LIST, where onCreateView reads them back.
         */
        fun newInstance(postTagModels: ArrayList<PostTagItemModel>): TagListFragment {
            val fragment = TagListFragment()
            val bundle = Bundle().apply { putParcelableArrayList(ARGS_SELECT_LIST, postTagModels) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
