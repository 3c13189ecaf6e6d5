/*
 * Pairs the day-post list screen with its presenter. The presenter fetches pages, weather and
 * likes, then pushes the results back through the View methods, such as setContent with each
 * page's offset and the chosen weather, or addError when a page fails.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.day

import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

class PostDayListContract {
    interface View : ContentBaseContract.PageItem {

        fun setContent(
            posts: List<PostDayModel>,
            offSet: Int,
            selectWeatherSnapModel: WeatherSnapModel?,
        )

        fun reload()

        fun showProgress()

        fun hideProgress()

        fun setWeather(weatherList: List<WeatherSnapModel>)

        fun addError()
    }

    interface Presenter<T : View> : BasePresenter<T> {
        fun load()
        fun loadWeather()
        fun onResume()
        fun setLocation(lat : Double?, lng : Double?)
        fun like(targetId: Int)
        fun setWeatherModel(model : WeatherSnapModel)
        fun onRefresh()
        fun onDestroy()
    }
}
