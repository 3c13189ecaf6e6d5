/*
 * Defines the two-way contract for the news list screen. The presenter loads and refreshes news
 * and decides whether the brand switch may turn on. The view draws the list, pickup items, banner
 * and refresh spinner, and opens articles.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list

import android.widget.CompoundButton
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.contents.usecase.NewsMoveView
import jp.prisatia.core.ui.base.BasePresenter

class NewsListContract {
    interface Presenter<V : View> : BasePresenter<V> {

        /**
         * 通信途中のオブジェクトをキャンセルします。
         */
        fun clearTasks()

        /**
         * The fragment calls this when its view is first built in the load-at-create state, and
         * again on every scroll event past its load point, so it can arrive many times in a row.
         */
        fun loadNews()

        /**
         * The fragment calls this from onStart. It calls onPause from its own onPause, and
         * unreadNewsObserver once when its binding is first created.
         */
        fun setViewOn()

        fun onPause()

        fun unreadNewsObserver()

        /**
         * スイッチが押された際の処理を実行します。
         *
         * @param checkedNewsSwitch スイッチのON/OFF状態。
         * @return マイブランドを実行できる場合はtrue。
         */
        fun setMyBrandParam(checkedNewsSwitch: Boolean): Boolean
    }

    interface View : ContentBaseContract.PageItem, NewsMoveView {
        fun checkedNewsSwitch(compoundButton: CompoundButton, checked: Boolean)

        fun hideProgress()

        override fun moveDeepLink(newsModel: NewsModel)

        override fun moveDetail(newsModel: NewsModel)

        override fun moveUrl(newsModel: NewsModel)

        /**
         * リスト コンテンツをセットします。
         *
         * @param newsList 表示するニュース
         * @param offset   オフセット値
         */
        fun setContent(newsList: List<NewsModel>, offset: Int)

        /**
         * 表示中であればリロードし、そうでなければリロードを予約します。
         */
        fun reserveReload()

        fun setPickupNews(pickupNews: List<NewsModel>?)

        fun setBanner(banner: NewsModel?)

        fun setRefreshing(viewOn: Boolean)

        fun showMyBrandHintDialog()

        fun showProgress()
    }
}
