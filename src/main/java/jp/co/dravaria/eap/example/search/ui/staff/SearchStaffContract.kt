/*
 * Declares the view and presenter interfaces for the condition search screen. The presenter loads
 * with the search content, and the view receives the conditions to build its list and the pages of
 * posts to show.
 */
package jp.co.dravaria.eap.example.search.ui.staff

import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

/**
 * 一覧画面 Contract Class.
 * <ul>
 * <li>[View] : 一覧画面の全アクション</li>
 * <li>[Presenter] : 一覧画面のPresenterのアクション</li>
 * </ul>
 */
class SearchStaffContract {

    /**
     * View Interface.
     */
    interface View : ContentBaseContract.PageItem {
        fun initRecyclerView(searchCondition: SearchConditionsResponse.Content)
        /**
         * Receives one page of posts along with its offset and paging data, plus the selected
         * weather snap, which may be null.
         */
        fun setContent(posts: List<PostDayModel>, offSet: Int, selectWeatherSnapModel: WeatherSnapModel?, paging: BaseResponse.Paging)
    }

    /**
     * Presenter Interface.
     */
    interface Presenter<T : View> : BasePresenter<T> {
        fun onDestroy()
        fun onResume()
        fun setWeatherModel(model: WeatherSnapModel)
        fun load(searchContent: SearchConditionsResponse.Content?)
    }
}
