package jp.co.dravaria.eap.example.post.ui.code

import java.util.ArrayList
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.PostDayModel
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.search.model.SearchCodeModel
import jp.prisatia.core.ui.base.BasePresenter

/**
 * 検索 Contract.
 */
class CodeListContract {
    /**
     * 検索画面 View.
     */
    interface View : ContentBaseContract.PageItem {
        /**
         * [brandList] リスト.
         */
        fun initBrandList(brandList: ArrayList<ConditionsCategoryModel>, viewErrorMessage:Boolean)

        /**
         * コンテンツを表示.
         */
        fun setContent(posts: List<PostDayModel>, offSet: Int, selectWeatherSnapModel: WeatherSnapModel?, paging: BaseResponse.Paging)


        /**
         * プログレスを表示.
         */
        fun showProgress()

        /**
         * プログレスを非表示.
         */
        fun hideProgress()

        /**
         * エラーを表示.
         */
        fun addError()

        /**
         * リロード.
         */
        fun reload()

        /**
         * 検索条件エラーメッセージ表示
         */
        fun errorSearchConditionsMessage()
    }

    /**
     * 検索画面 Presenter.
     */
    interface Presenter<T : View> : BasePresenter<T> {
        /**
         *
         * @param searchList
         */
        fun setParameter(searchList: ArrayList<SearchCodeModel>)

        /**
         * リフレッシュ.
         * @param sortType
         * @param selectBrandId
         */
        fun onRefresh( sortType: CodeListFragment.SortType?,selectBrandId: Int?)

        /**
         * load.
         * @param sortType
         * @param selectBrandId
         */
        fun load( sortType: CodeListFragment.SortType?,selectBrandId: Int?)

        /**
         * like.
         * @param targetId
         */
        fun like(targetId: Int)

        /**
         * Resume
         */
        fun onResume()

        /**
         * OnDestroy
         */
        fun onDestroy()

        /**
         * set weatherSnapModel.
         */
        fun setWeatherModel(model: WeatherSnapModel)

        /**
         * 検索条件を読み込み.
         * @param viewErrorMessage
         */
        fun loadSearchConditions(viewErrorMessage: Boolean)
    }
}
