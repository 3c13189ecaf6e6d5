/*
 * Builds the QR code for the current item history. createQRImage joins the history's item IDs into
 * a comma-separated string, requests a code for it from swsAuthRepository on an io thread, and
 * encodes the returned code into a bitmap. Every outcome ends in view.initRecyclerView: null when
 * the history is empty or the request fails, the bitmap on success. setView must be called first,
 * because it assigns the view that createQRImage reports to.
 */
package jp.co.dravaria.eap.example.item.ui.qr

import android.graphics.Bitmap
import android.util.AndroidRuntimeException
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.data.SwsAuthRepository
import jp.co.dravaria.eap.example.app.model.SwsBarcodeModel
import jp.co.dravaria.eap.example.app.util.ItemQRHistoryUtil
import jp.co.dravaria.eap.example.item.data.ItemRepository
import jp.prisatia.core.toolkit.log.EAPLogger

/**
 * アイテムQR Presenter
 */
class ItemQRPresenter @Inject constructor(var itemRepository: ItemRepository, var swsAuthRepository: SwsAuthRepository, var compositeDisposable: CompositeDisposable): ItemQRContract.Presenter<ItemQRContract.View> {

    private lateinit var view: ItemQRContract.View

    override fun setView(view: ItemQRContract.View?) {
        // A null view fails here with a NullPointerException. Storing the view before
        // createQRImage is what lets that call report to it.
        this.view = view!!
        createQRImage()
    }

    override fun createQRImage() {
        // 履歴のアイテムIDをカンマ区切りで連結
        var formFieldCsv = ""
        // Example: IDs A, B and C give A,B,C. A comma is added only once the string already holds
        // an ID.
        ItemQRHistoryUtil.getItemHistory().map { model ->
            if (formFieldCsv.isNotEmpty()) {
                formFieldCsv += ","
            }
            formFieldCsv += model.itemId
        }
        // An empty history skips the request and shows the list without a QR image.
        if (formFieldCsv.isEmpty()) {
            view.initRecyclerView(null)
            return
        }
        // The request runs on an io thread and the results arrive on the main thread, where the
        // view is updated. doOnSubscribe registers the subscription, so clearing
        // compositeDisposable cancels it.
        swsAuthRepository.requestSignageAuthCode(formFieldCsv)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(object: NetworkObserver<SwsBarcodeModel>() {
                    override fun onSuccess(response: SwsBarcodeModel) {
                        view.initRecyclerView(createQrImage(response.code))
                    }

                    override fun onError(throwable: Throwable) {
                        // After the base handling, the view still receives null, so the list
                        // appears without a QR image.
                        super.onError(throwable)
                        view.initRecyclerView(null)
                    }
                })
    }

    /**
     * Encodes code as a 335 by 335 pixel QR bitmap. A WriterException is logged and rethrown as an
     * unchecked AndroidRuntimeException.
     */
    private fun createQrImage(code: String): Bitmap {

        try {
            val barcodeEncoder = BarcodeEncoder()
            return barcodeEncoder.encodeBitmap(
                    code,
                    BarcodeFormat.QR_CODE, 335, 335)
        } catch (e: WriterException) {
            EAPLogger.e("Barcode Error.", e)
            throw AndroidRuntimeException("Barcode Error.", e)
        }

    }

}
