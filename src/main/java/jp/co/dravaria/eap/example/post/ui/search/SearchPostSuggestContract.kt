/*
 * Pairs the search suggestion screen with its presenter. The presenter loads and searches, and it
 * answers through View by pushing list content, an empty-result state, or a category tag list.
 * setView hands the presenter the view it reports to.
 */
package jp.co.dravaria.eap.example.post.ui.search

import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class SearchPostSuggestContract {
    interface View : BaseView {
        fun startCategoryList(tagList: RecommendConditionResponse.TagList)
        fun noneSearchView()
        fun setContent(searchList: List<PostTagItemModel>?, selectedTagList: List<PostTagItemModel>?)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setView(updateContentView: View?)
        fun loadArticle()
        fun startCategoryList(name: String)
        fun requestViewModel(clientTagId: Int)
        fun postSearchSuggest(word: String)
    }
}
