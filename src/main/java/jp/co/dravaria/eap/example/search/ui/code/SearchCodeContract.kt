/*
 * Defines the presenter/view pair for the code search screen. The view sets up its list from a
 * SearchConditionsResponse.Content and receives pages of posts with an offset, an optional
 * WeatherSnapModel and paging data. The presenter loads with possibly null content, handles likes
 * and weather selection, and follows onResume/onDestroy.
 */
package jp.co.dravaria.eap.example.search.ui.code

import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

class SearchCodeContract {

    interface View : ContentBaseContract.PageItem {
        fun initRecyclerView(searchCondition: SearchConditionsResponse.Content)
        fun setContent(posts: MutableList<PostDayModel>, offSet: Int, selectWeatherSnapModel: WeatherSnapModel?,
                       paging: BaseResponse.Paging)
    }

    interface Presenter<T : View> : BasePresenter<T> {
        fun onResume()
        fun onDestroy()
        fun like(targetId: Int)
        fun load(searchContent: SearchConditionsResponse.Content?)
        fun setWeatherModel(model: WeatherSnapModel)
    }
}
