/*
 * Loads the account's coupon data once a view is attached and hands it to that view. The request
 * runs on the io scheduler and delivers on the main thread. Its subscription goes into the
 * injected CompositeDisposable, so whoever owns that container can cancel it.
 */
package jp.co.dravaria.eap.example.account.ui.coupon

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.data.UserRepository
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.model.CouponModel
import jp.co.dravaria.eap.example.post.data.PostRepository

class CouponBasePresenter @Inject constructor(
    var userRepository: UserRepository,
    var postRepository: PostRepository,
    var compositeDisposable: CompositeDisposable
) : CouponBaseContract.Presenter<CouponBaseContract.View> {

    private lateinit var view: CouponBaseContract.View

    /**
     * Must be called before anything reads view, which is lateinit, and each call starts a new
     * coupon request.
     */
    override fun setView(view: CouponBaseContract.View) {
        this.view = view

        userRepository.accountCoupon()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<CouponModel>() {
                override fun onSuccess(couponModel: CouponModel) {
                    view.setCouponCount(couponModel)
                }

                // super.onError keeps NetworkObserver's own error handling, and the view still
                // gets an empty CouponModel, so it is updated on both success and failure.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    view.setCouponCount(CouponModel())
                }
            })
    }
}
