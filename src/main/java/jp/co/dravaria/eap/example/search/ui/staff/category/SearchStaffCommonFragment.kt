/*
 * Shows a single-choice list of codes and returns the chosen one to the hosting activity as a
 * result. newInstance packs the cancel button title, the search-conditions model and an optional
 * target id into the arguments. onCreateView injects the presenter first. It then either asks the
 * presenter for the stores of that id, whose reply arrives through initRecyclerView, or builds the
 * list straight from the model's items. A tap in the list, or an OK result under
 * REQUEST_SELECT_ID, puts the choice under the extra "select_tag_id", sets RESULT_OK and finishes
 * the activity.
 */
package jp.co.dravaria.eap.example.search.ui.staff.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.SearchConditionsModel
import jp.co.dravaria.eap.example.databinding.FragmentSearchCodeCommonBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.co.dravaria.eap.example.store.di.DaggerStoreComponent
import jp.co.dravaria.eap.example.store.di.StoreComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * 共通のコード選択画面
 */
class SearchStaffCommonFragment : EAPBaseFragment(), SearchStaffCommonContract.View {

    companion object {
        const val VIEW_CANCEL_BTN_TITLE = "VIEW_CANCEL_BTN_TITLE"
        const val VIEW_MODEL = "VIEW_MODEL"
        const val VIEW_BRAND_ID = "VIEW_BRAND_ID"
        const val REQUEST_SELECT_ID = 22000
        const val VIEW_TYPE = "VIEW_TYPE"
        /**
         * The cancel title is stored only when it is neither null nor empty, and the target only
         * when non-null, so readers of those keys must cope with their absence; the model is
         * always stored.
         */
        fun newInstance(cancelBtnTitle: String?, model: SearchConditionsModel, target: Int?) =
                SearchStaffCommonFragment().apply {
                    val bundle = Bundle().apply {
                        if (!cancelBtnTitle.isNullOrEmpty())
                            putString(VIEW_CANCEL_BTN_TITLE, cancelBtnTitle)
                        putParcelable(VIEW_MODEL, model)
                        if(target != null) putInt(VIEW_BRAND_ID, target)
                    }
                    arguments = bundle
                }
    }

    @Inject
    internal lateinit var presenter: SearchStaffCommonPresenter

    private lateinit var binding: FragmentSearchCodeCommonBinding
    var type: ItemFilterType? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_code_common, container, false)
        // Must run before the branch below, because requestStoreList needs the injected presenter
        // with this view already set.
        initPresenter()
        val selectId = selectId()
        // For example, a target of 5 loads the stores for 5 through the presenter, while -1 or
        // missing arguments show the model's own items.
        if (selectId != null && selectId != -1) {    // スタッフの店舗のコード選択
            presenter.requestStoreList(selectId)
        } else {    // 通常のコード選択
            initRecyclerView(targetModel().items)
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
            REQUEST_SELECT_ID ->
                if (resultCode == Activity.RESULT_OK) {
                    EAPLogger.d("onActivityResult:REQUEST_ITEM_ADD_FILTER_CATEGORY")
                    // A result with no extras or no such key gives null, and backFragment then
                    // still reports RESULT_OK but without a selection extra.
                    val model: Parcelable? = data?.extras?.getParcelable("select_tag_id")
                    backFragment(model)
                }
        }
    }

    //region Setup
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerStoreComponent::class.java) as StoreComponent).inject(this)
        // Lets a successful store request call initRecyclerView on this fragment.
        presenter.setView(this)
    }

    private fun cancelBtn(): String? {
        return arguments?.getString(VIEW_CANCEL_BTN_TITLE)
    }

    private fun targetModel(): SearchConditionsModel {
        // Falls back to a default-constructed model when the arguments or the model are absent, so
        // the item list and the analytics name then come from that default.
        return arguments?.getParcelable<SearchConditionsModel>(VIEW_MODEL) ?: SearchConditionsModel()
    }

    private fun selectId(): Int? {
        return arguments?.getInt(VIEW_BRAND_ID)
    }

    override fun initRecyclerView(list: ArrayList<ConditionsCategoryModel>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, LinearLayoutManager(activity).orientation))
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(true)

        // The callback receives the tapped item and ends the activity with it as the result, the
        // same way backFragment does.
        binding.recyclerView.adapter = SearchStaffCommonAdapter(cancelBtn(), requireContext(), list, {
            val intent = Intent().apply { putExtra("select_tag_id", it) }
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        })
    }
    //endregion

    private fun backFragment(model: Parcelable?) {
        val intent = Intent()
        if (model != null) {
            intent.putExtra("select_tag_id", model)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    //region アナリティクス
    override fun getAnalyticsPageData(): String {
        // Both analytics values take the model's name, so they follow whatever targetModel
        // returns, including its default.
        return ResourceUtils.getString(R.string.ga_staff_filter_select, targetModel().name)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_staff_filter_select_ea), targetModel().name)
    }
    //endregion
}
