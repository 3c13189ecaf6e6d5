package jp.co.dravaria.eap.example.contents.ui.movie.list

import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.contents.usecase.NewsMoveView
import jp.prisatia.core.ui.base.BasePresenter

class MovieListContract {
    interface View : ContentBaseContract.PageItem, NewsMoveView {

        /**
         * offset is the request offset this page was fetched from. It is 0 for the first page and
         * after a refresh.
         */
        fun setContent(newsList: MutableList<NewsModel>, offset: Int)
        fun setRefreshing(viewOn: Boolean)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter<T : View> : BasePresenter<T> {
        fun loadNews()
        fun setViewOn()
        fun onPause()
        fun clearTasks()
    }
}
