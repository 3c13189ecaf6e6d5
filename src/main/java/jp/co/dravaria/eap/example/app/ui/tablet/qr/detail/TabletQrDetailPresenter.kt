/*
 * Fetches an auth code each time a non-null view is set, encodes it as a 335 by 335 pixel QR
 * bitmap, and hands the bitmap and the expiry date to the view. Setting a null view clears the
 * disposables, which cancels the request. Because view is nullable and read on each callback, a
 * response arriving after detach is dropped.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr.detail

import android.graphics.Bitmap
import android.util.AndroidRuntimeException

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.data.UserRepository
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.data.SwsAuthRepository
import jp.co.dravaria.eap.example.app.model.SwsBarcodeModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository
import jp.prisatia.core.toolkit.log.EAPLogger

class TabletQrDetailPresenter @Inject constructor(
    private val repository: UserRepository,
    private val swsAuthRepository: SwsAuthRepository,
    private val brandScopeRepository: BrandRepository,
    private val webStoreRepository: WebStoreRepository,
    private val compositeDisposable: CompositeDisposable
) : TabletQrDetailContract.Presenter<TabletQrDetailContract.View> {
    private var view: TabletQrDetailContract.View? = null

    companion object {
        /**
         * Used as both the width and the height of the encoded bitmap.
         */
        const val QR_IMAGE_SIZE_PIXEL = 335
    }

    override fun setView(view: TabletQrDetailContract.View?) {
        this.view = view
        // Setting a non-null view always triggers a new code request, including when setView is
        // called again. Clearing the view cancels requests still in flight.
        if (view == null) {
            compositeDisposable.clear()
        } else {
            requestAuthCodeResponse()
        }
    }

    /**
     * QRコードを生成する.
     *
     * @param code [String] QR化するコード
     */
    private fun createQrImage(code: String): Bitmap {
        return try {
            // Encoding runs on the main thread, because onSuccess is observed there.
            BarcodeEncoder().encodeBitmap(
                code,
                BarcodeFormat.QR_CODE,
                QR_IMAGE_SIZE_PIXEL,
                QR_IMAGE_SIZE_PIXEL,
            )
        } catch (e: WriterException) {
            EAPLogger.e("Barcode Error.", e)
            // Rethrown as an unchecked exception, so createQrImage either returns a bitmap or
            // throws.
            throw AndroidRuntimeException("Barcode Error.", e)
        }
    }

    /**
     * QRコードに変換するコードの取得要求を行う.
     */
    private fun requestAuthCodeResponse() {
        swsAuthRepository.requestAuthCode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<SwsBarcodeModel>() {
                override fun onSuccess(response: SwsBarcodeModel) {
                    // With a safe call, createQrImage is not evaluated at all when the view has
                    // already been cleared.
                    this@TabletQrDetailPresenter.view?.setQrImage(createQrImage(response.code))
                    // The expiry date string is passed as the message without any formatting.
                    this@TabletQrDetailPresenter.view?.setMessage(response.expiryDate)
                }
            })
    }
}
