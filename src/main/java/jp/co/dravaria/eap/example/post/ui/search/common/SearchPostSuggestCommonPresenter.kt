/*
 * Holds the view that the fragment registers through setView, plus a flag that setViewOn turns on;
 * the repository and the disposable container arrive through constructor injection.
 */
package jp.co.dravaria.eap.example.post.ui.search.common

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import jp.co.dravaria.eap.example.post.data.PostRepository

class SearchPostSuggestCommonPresenter @Inject internal constructor(
    var postRepository: PostRepository,
    var compositeDisposable: CompositeDisposable
) : SearchPostSuggestCommonContract.Presenter<SearchPostSuggestCommonContract.View> {

    private var view: SearchPostSuggestCommonContract.View? = null
    private var mViewOn = false

    override fun setView(view: SearchPostSuggestCommonContract.View) {
        this.view = view
    }

    fun setViewOn() {
        mViewOn = true
    }
}
