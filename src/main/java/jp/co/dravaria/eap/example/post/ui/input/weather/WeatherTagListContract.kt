/*
 * Declares the view and presenter pair for the weather tag list: the view receives heat and
 * weather tags through setContent, and the presenter is bound to a view and asked to load data.
 */
package jp.co.dravaria.eap.example.post.ui.input.weather

import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class WeatherTagListContract {

    interface View : BaseView {
        fun setContent(heat: List<PostTagItemModel>, weather: List<PostTagItemModel>)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setView(view: View)

        /**
         * viewModelを取得する
         */
        fun requestViewModel(newsId: Int)

        fun loadArticle()

    }
}
