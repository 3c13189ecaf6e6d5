/*
 * Runs the email check request for RegistEmailFragment and reports back through
 * RegistEmailContract.View. It shows progress and subscribes to the repository call on the io
 * scheduler, then delivers the result on the main thread. On success it hides progress and asks
 * the view to open the redirect URL; on error it hides progress. Every subscription is added to
 * the injected CompositeDisposable, so onDestroy can stop requests that are still in flight.
 * setView must be called before checkMailAddress.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.regist_email

import android.net.Uri
import androidx.annotation.NonNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository
import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel

class RegistEmailPresenter @Inject constructor(
        private val mWalkthroughRepository: WalkthroughRepository, private val compositeDisposable: CompositeDisposable) : RegistEmailContract.Presenter<RegistEmailContract.View> {
    /**
     * Null until setView is called. checkMailAddress throws if it is called earlier.
     */
    private var mView: RegistEmailContract.View? = null

    /**
     * VIEW の登録
     *
     * @param view VIEW
     */
    override fun setView(@NonNull view: RegistEmailContract.View) {
        mView = view
    }

    override fun checkMailAddress(email : String) {
        //Progress 表示
        mView!!.showProgress()
        mWalkthroughRepository
                .checkMailAddress(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<CheckMailModel>() {
                    override fun onSuccess(model: CheckMailModel) {
                        mView!!.hideProgress()
                        // The model's redirect_url is parsed into a Uri and opened by the view.
                        mView!!.openGbmWebView(uri = Uri.parse(model.redirect_url))
                    }
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Tracking the Disposable lets onDestroy cancel this request.
                        compositeDisposable.add(d)
                    }
                    override fun onError(e: Throwable) {
                        // After the base NetworkObserver handling, the progress dialog is still
                        // removed so the screen does not stay blocked.
                        super.onError(e)
                        mView!!.hideProgress()

                    }
                })
    }

    /**
     * Disposes the requests still running; the fragment calls this when it is destroyed.
     */
    fun onDestroy() {
        // clear disposes all tracked requests but leaves the container usable for new ones.
        compositeDisposable.clear()
    }
}
