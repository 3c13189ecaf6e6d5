/*
 * Declares the presenter and view pair for the staff list screen. The presenter loads and
 * refreshes with an optional sort type and brand id, and receives the search criteria through
 * setParameter. The view gets each page with its offset and total count, matching
 * StaffAdapter.setData, and also receives brand lists and error signals.
 */
package jp.co.dravaria.eap.example.post.ui.staff

import java.util.ArrayList

import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.UserInfoDayModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.search.model.SearchStaffModel
import jp.prisatia.core.ui.base.BasePresenter

class StaffContract {

    interface Presenter<T : View> : BasePresenter<T> {

        fun onRefresh(sortType :StaffFragment.SortType?,selectBrandId :Int?)
        fun load(sortType :StaffFragment.SortType?,selectBrandId :Int?)
        fun setParameter(searchList :ArrayList<SearchStaffModel>)
        fun setViewOn()
        fun onPause()
        fun loadSearchConditions(viewErrorMessage: Boolean)
    }

    interface View : ContentBaseContract.PageItem {


        fun setContent(list: List<UserInfoDayModel>,offset :Int,totalCount :Int)
        fun showProgress()
        fun hideProgress()
        fun reserveReload()
        fun initBrandList(brandList: ArrayList<ConditionsCategoryModel>, viewErrorMessage: Boolean)
        fun addError()
        fun errorSearchConditionsMessage()

    }
}
