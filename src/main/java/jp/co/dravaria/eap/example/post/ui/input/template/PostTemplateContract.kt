/*
 * Declares the contract between the template list screen and its presenter. The view renders
 * templates, controls the refresh spinner and handles navigation for news items; the presenter is
 * typed to any View implementation and drives loading, pausing and reloads.
 */
package jp.co.dravaria.eap.example.post.ui.input.template

import jp.co.dravaria.eap.example.api.data.response.RegistrationHelperResponse
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract
import jp.co.dravaria.eap.example.contents.usecase.NewsMoveView
import jp.prisatia.core.ui.base.BasePresenter

class PostTemplateContract {


    interface View : ContentBaseContract.PageItem, NewsMoveView {

        override fun moveDeepLink(newsModel: NewsModel)
        override fun moveDetail(newsModel: NewsModel)
        override fun moveUrl(newsModel: NewsModel)
        fun setContent(templates: List<RegistrationHelperResponse.TemplatesEntity>)
        fun setRefreshing(viewOn: Boolean)
        fun showProgress()
        fun hideProgress()
        /**
         * In the fragment this clears the current rows and asks the presenter to refresh.
         */
        fun reserveReload()
    }

    interface Presenter<T: View> : BasePresenter<T> {
        fun loadTemplate()
        fun setViewOn()
        fun onPause()
        fun setMyBrandParam(checkedNewsSwitch: Boolean): Boolean
    }
}
