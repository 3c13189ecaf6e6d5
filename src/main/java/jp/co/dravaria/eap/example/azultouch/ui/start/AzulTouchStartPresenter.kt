package jp.co.dravaria.eap.example.azultouch.ui.start

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.AzulTouchCouponDrawModel
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.azultouch.data.AZulTouchRepository
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import retrofit2.HttpException

/**
 * AZULTOUCHのタッチからクーポン抽選(v1/azultouch/coupon/draw)までを行う
 */
class AzulTouchStartPresenter @Inject constructor(
    private val repository: AZulTouchRepository,
    private val compositeDisposable: CompositeDisposable
) : AzulTouchStartContract.Presenter<AzulTouchStartContract.View> {

    private lateinit var view: AzulTouchStartContract.View

    override fun setView(view: AzulTouchStartContract.View) {
        this.view = view
    }

    override fun start() {
    }

    /**
     * Cancels a coupon draw still in flight, so its callbacks never reach a destroyed screen.
     */
    fun clearTasks() {
        compositeDisposable.clear()
    }

    /**
     * The touched point (uid) is the draw group and its type the campaign. The organisation code,
     * a visitor UUID kept per install and a new request id per touch are stored for the GBM pages.
     */
    override fun touch(uid: String, code: String, type: String) {
        val prefs = SharedPreferencesManager.getInstance()
        if (prefs.getAzulTouchUUID().isEmpty()) prefs.setAzulTouchUUID(UUID.randomUUID().toString())
        val requestId = UUID.randomUUID().toString()
        prefs.setAzulTouchOrgCode(code)
        prefs.setAzulTouchRequestId(requestId)
        repository.couponDraw(code, type, uid, requestId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<AzulTouchCouponDrawModel>() {
                override fun onSuccess(model: AzulTouchCouponDrawModel) {
                    view.moveToNextActivity(model, type)
                }

                override fun onError(e: Throwable) {
                    if (e is HttpException && e.code() == 422) {
                        view.showError422Dialog()
                    } else {
                        view.showErrorRestartDialog { touch(uid, code, type) }
                    }
                }
            })
    }
}
