/*
 * Defines the interfaces between the tag screen and its presenter. The presenter loads categories
 * or search suggestions and sends them back to the view, and it turns a tapped category name into
 * a TagList for the view to open.
 */
package jp.co.dravaria.eap.example.post.ui.input.tag

import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class TagListContract {
    interface View : BaseView {

        /**
         * Either list may be null. The presenter fills only one of them per call.
         */
        fun setContent(searchTags: List<PostTagItemModel>?,labelList:List<PostTagItemModel>?)
        fun noneSearchView() //該当データなしのView

        fun startCategoryList(tagList: RecommendConditionResponse.TagList)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setView(view: TagListContract.View)
        fun loadArticle()
        fun postSearchSuggest(word: String)

        fun startCategoryList(name: String)
    }
}
