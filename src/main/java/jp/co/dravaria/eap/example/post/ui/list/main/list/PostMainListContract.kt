/*
 * Defines the contract for the content list screen: the presenter takes lifecycle, load, like,
 * refresh and location calls, and its bound view is told to show posts, weather, progress and
 * refresh state.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.list

import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.model.WeatherModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

/**
 *　コンテンツ一覧 Contract
 */
class PostMainListContract {
    interface Presenter<T : View> : BasePresenter<T> {
        fun onResume()
        fun onDestroy()
        fun load(typeLike: Boolean? = null)
        fun like(postModel: PostModel)
        fun onRefresh()
        /**
         * Both coordinates are nullable, so callers can pass no location.
         */
        fun setLocation(lat: Double?, lng: Double?)
    }

    // コンテンツ一覧 View
    interface View : ContentBaseContract.PageItem {
        fun reload()
        fun showProgress()
        fun hideProgress()
        fun setContent(posts: List<PostModel>, offSet: Int)
        fun setWeather(weatherModel: WeatherModel?)
        fun setRefreshing(viewOn: Boolean)
    }
}
