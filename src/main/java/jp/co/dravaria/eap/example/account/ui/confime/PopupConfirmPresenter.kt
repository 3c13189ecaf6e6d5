/*
 * Sends a popup update for an id through the user repository, doing the work on an IO thread and
 * receiving the result on the main thread. setView stores the view that the contract pairs with
 * this presenter. The success response carries nothing and is ignored.
 */
package jp.co.dravaria.eap.example.account.ui.confime

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.data.UserRepository
import jp.co.dravaria.eap.example.api.data.response.EmptyResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.post.data.PostRepository

class PopupConfirmPresenter @Inject constructor(
    private val mRepository: UserRepository,
    articleRepository: PostRepository,
    compositeDisposable: CompositeDisposable,
) :
    PopupConfirmContract.Presenter<PopupConfirmContract.View> {
    /**
     * Null until setView is called.
     */
    private var mView: PopupConfirmContract.View? = null
    override fun setView(view: PopupConfirmContract.View) {
        mView = view
    }

    override fun updatePopup(id: Int) {
        mRepository.updatePopup(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                NetworkObserver<EmptyResponse>() {
                override fun onSuccess(e: EmptyResponse) {
                }

            })
    }
}
