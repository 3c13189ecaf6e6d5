/*
 * Defines the two sides of the favorite snap list screen. The presenter, whose type parameter is
 * bound to this contract's View, receives lifecycle, load, refresh, like and location calls. The
 * view in turn exposes progress, refresh state, errors, reload and content pages for the presenter
 * to drive.
 */
package jp.co.dravaria.eap.example.favorite.snap

import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.prisatia.core.ui.base.BasePresenter

class FavoriteSnapListContract {
    interface Presenter<T : View> : BasePresenter<T> {

        fun onResume()

        fun onDestroy()

        fun like(targetId: Int)

        fun load()

        fun onRefresh()

        fun setLocation(lat: Double?, lng: Double?)
    }

    interface View : ContentBaseContract.PageItem {

        fun setRefreshing(viewOn: Boolean)

        fun showProgress()

        fun hideProgress()

        fun reload()

        fun setContent(brands: List<PostModel>, offSet: Int, selectWeatherSnapModel: WeatherSnapModel?, totalCount: Int)

        fun addError()

    }
}
