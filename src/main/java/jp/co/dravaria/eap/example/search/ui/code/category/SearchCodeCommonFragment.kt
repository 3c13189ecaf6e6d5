/*
 * Shows a one-level list of condition categories and hands the chosen one back to the calling
 * activity with RESULT_OK, as a Parcelable extra named select_tag_id. The list comes from the
 * arguments set by newInstance. When a category id is given instead, the injected presenter
 * fetches the list and calls initRecyclerView back once the data arrives. Picking an item that has
 * subcategories opens the same kind of screen for that item and waits for its result.
 * onActivityResult passes that result straight up by finishing this activity too, so a pick at any
 * depth reaches the first caller.
 */
package jp.co.dravaria.eap.example.search.ui.code.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.databinding.FragmentSearchCodeCommonBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * 各種条件選択画面
 */
class SearchCodeCommonFragment : EAPBaseFragment(), SearchCodeCommonContract.View {

    private lateinit var binding: FragmentSearchCodeCommonBinding
    /**
     * Injected in initPresenter and uninitialized before onCreateView, so touching it earlier
     * throws.
     */
    @Inject internal lateinit var presenter: SearchCodeCommonPresenter

    var type: ItemFilterType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search_code_common,
                container,
                false
        )
        // Injection must come before the request below, since requestList and parcelableList both
        // use the presenter.
        initPresenter()
        val selectId = selectId()
        // A given id means the list is fetched first and the presenter draws it on success;
        // otherwise the list is drawn at once from the arguments. Bundle.getInt reads a missing
        // key as 0, so null occurs only when there are no arguments at all.
        if (selectId != null && selectId != -1) {
            presenter.requestList(selectId)
        } else {
            initRecyclerView()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the request of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_ID -> {
                // 子カテゴリ選択画面からの戻り
                if (resultCode == Activity.RESULT_OK) {
                    EAPLogger.d("onActivityResult:REQUEST_ITEM_ADD_FILTER_CATEGORY")
                    // With no extras the model is null, and backFragment still returns RESULT_OK,
                    // just without the extra.
                    val model: Parcelable? = data?.extras?.getParcelable("select_tag_id")
                    backFragment(model)
                }
            }
        }
    }

    override fun initPresenter() {
        val component = EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent
        component.inject(this)
        presenter.setView(this)
    }

    private fun cancelBtn(): String? {
        return arguments?.getString(VIEW_CANCEL_BTN_TITLE)
    }

    /** カテゴリ取得 */
    private fun parcelableList(): ArrayList<ConditionsCategoryModel> {
        val list = arguments?.getParcelableArrayList<ConditionsCategoryModel>(VIEW_LIST)
        // Arguments win. newInstance stores only a non-empty list, so an empty one falls through
        // to the presenter's fetched list, and to an empty list before any fetch succeeds.
        return list ?: presenter.dataList ?: arrayListOf<ConditionsCategoryModel>()
    }

    private fun selectId(): Int? {
        return arguments?.getInt(VIEW_CATEGORY_ID)
    }

    private fun selectType(): String {
        return arguments?.getString(VIEW_TARGET_SELECT_TYPE) ?: ""
    }

    override fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SearchCodeCommonFragment.context)
            // 下線
            val dividerItemDecoration = DividerItemDecoration(this@SearchCodeCommonFragment.context, LinearLayoutManager(activity).orientation)
            addItemDecoration(dividerItemDecoration)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            // アダプタ登録
            adapter = SearchCodeCommonAdapter(cancelBtn(), requireContext(), parcelableList()) {
                // 子カテゴリがあるかないかで切り分ける
                if (it.hasSubcategories) {
                    // 子カテゴリ選択へ
                    startActivityForResult(SearchCodeCommonActivity.createIntent(requireContext(), it.name, null, it.id, null), REQUEST_SELECT_ID)
                } else {
                    // 前画面に戻す
                    val intent = Intent()
                    // The tapped model itself is the result, under the same key that
                    // onActivityResult reads from a child screen.
                    intent.putExtra("select_tag_id", it)
                    // 前画面に戻る
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }

    private fun backFragment(model: Parcelable?) {
        val intent = Intent()
        if (model != null) {
            intent.putExtra("select_tag_id", model)
        }
        // 元画面画面に戻る
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()

    }

    /**
     * Both analytics values insert the select type, falling back to an empty string when none was
     * passed.
     */
    override fun getAnalyticsPageData(): String { return ResourceUtils.getString(R.string.ga_staff_coordinate_filter_select, selectType()) }
    override fun getAnalyticsScreenView(): ScreenView? { return ScreenView(ResourceUtils.getString(R.string.ga_staff_coordinate_filter_select_ea), selectType()) }

    companion object {
        /**
         * 子カテゴリ選択
         */
        const val REQUEST_SELECT_ID = 22000

        const val VIEW_LIST = "VIEW_LIST"
        const val VIEW_CANCEL_BTN_TITLE = "VIEW_CANCEL_BTN_TITLE"
        const val VIEW_CATEGORY_ID = "VIEW_CATEGORY_ID"
        const val VIEW_TARGET_SELECT_TYPE = "VIEW_TARGET_SELECT_TYPE"

        /**
         * @param cancelBtnTitle バーの戻るタイトル
         * @param list カテゴリリスト
         * @param target 親カテゴリを選択後そのカテゴリのID
         *
         */
        fun newInstance(cancelBtnTitle: String?, list: ArrayList<ConditionsCategoryModel>?, target: Int?, selectType: String?): SearchCodeCommonFragment {
            // An empty title or list is left out of the bundle, so readers see null. A target of
            // any value, including -1, is stored, and onCreateView treats -1 like no target.
            val fragment = SearchCodeCommonFragment()
            Bundle().apply {
                cancelBtnTitle?.let {
                    if (it.isNotEmpty())
                        putString(VIEW_CANCEL_BTN_TITLE, cancelBtnTitle)
                }
                list?.let {
                    if (it.isNotEmpty())
                        putParcelableArrayList(VIEW_LIST, it)
                }
                target?.let {
                    putInt(VIEW_CATEGORY_ID, target)
                }
                selectType?.let {
                    putString(VIEW_TARGET_SELECT_TYPE, selectType)
                }
                fragment.arguments = this
            }
            return fragment
        }

    }

}
