/*
 * Presenter created by injection with a news repository and a disposable container. setView must
 * run before mView is read, because reading the lateinit field earlier throws.
 */
package jp.co.dravaria.eap.example.contents.ui.base

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravaria.eap.example.contents.data.NewsRepository

/**
 * コンテンツベースのPresenter
 */
class ContentBasePresenter @Inject constructor(
    private val mNewsRepository: NewsRepository,
    private val mCompositeDisposable: CompositeDisposable
) : ContentBaseContract.Presenter<ContentBaseContract.View> {

    private lateinit var mView: ContentBaseContract.View

    override fun setView(view: ContentBaseContract.View) {
        mView = view
    }
}
