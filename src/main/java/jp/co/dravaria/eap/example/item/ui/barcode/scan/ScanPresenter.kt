/*
 * Picks one barcode from each camera detection batch and finishes the scan with its text, and can
 * also look up an item page for a barcode. Each batch is first narrowed to the codes lying wholly
 * inside the view finder, and then the code nearest the frame centre is kept. In immediate mode
 * that code finishes the scan at once. In tap mode it is stored with a timestamp until a tap on
 * the finder or on the shutter confirms it within the view's expiry interval. setView must run
 * before any lifecycle or detection call, since every method reads the lateinit view.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan

import android.graphics.Rect
import android.os.Handler
import android.os.Looper

import com.google.android.gms.vision.barcode.Barcode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.item.data.ItemRepository
import jp.prisatia.core.toolkit.log.EAPLogger

class ScanPresenter @Inject constructor(itemRepository: ItemRepository): ScanContract.Presenter {
    /**
     * Set only by setView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ScanContract.View

    /**
     * タップ時に確定させるため、検出済みのバーコードをここに保持
     */
    private var detectedBarcode: Barcode? = null
    var itemRepository = itemRepository
    /**
     * バーコードを検出した時間。
     * タップによる確定は、検出からbarcodeExpiredIntervalの間だけ受け付ける。
     */
    private var detectedTime = java.lang.Long.MAX_VALUE

    /**
     * trueのときは、シャッターを表示し、タップもしくはボタンで確定する
     * falseなら、検出時に即座に確定する
     */
    private var isDetectOnTap: Boolean = false

    /**
     * Viewのライフサイクル
     */
    override fun onViewCreated() {
        view.setupViews()

        if (isDetectOnTap) {
            view.showShutter()
        }
    }

    /**
     * Viewのライフサイクル
     */
    override fun onResume() {
        // Runs on every resume, pairing with closeCamera in onPause.
        view.initDetector()
        view.openCamera()
    }

    /**
     * Viewのライフサイクル
     */
    override fun onPause() {
        view.closeCamera()
    }

    override fun setView(view: ScanContract.View, isDetectOnTap: Boolean) {
        this.view = view
        this.isDetectOnTap = isDetectOnTap
    }

    /**
     * バーコード検出時のイベント
     *
     * viewFinder内のバーコードのうち、中央に最も近いものを選択する
     */
    override fun onBarcodeDetected(list: List<Barcode>) {
        val acceptList = ArrayList<Barcode>()

        // Without the frame size or the finder geometry there is nothing to compare against, so
        // the whole batch is dropped.
        val frameSize = view.frameSize ?: return
        val viewFinderAttr = view.viewFinderAttr ?: return

        // viewFinderと照合だけをして、コレクションの最終形を得ておく
        list.forEach {
            if (this.isInViewFinder(it.boundingBox, frameSize, viewFinderAttr)) {
                EAPLogger.d("receiveDetections displayValue : ${it.displayValue}")
                acceptList.add(it)
            }
        }

        if (acceptList.isEmpty()) { return }

        // viewFinder内のbarcodeの中で、中央に近いものを選択する
        @Suppress("LoopToCallChain")
        var rep: Barcode? = null
        run {
            val iterator = acceptList.iterator()
            if (iterator.hasNext()) {
                rep = iterator.next()
                if (iterator.hasNext()) {
                    // Squared distances compare the same as real ones, so no square root is taken.
                    // The strict comparison keeps the earlier barcode on a tie: in a 1000x800
                    // frame, centres (600,400) and (500,500) both give 10000, so the first one
                    // stays.
                    var shortestDistanceSq = getDistanceFromCenter(
                        rep!!.boundingBox,
                        frameSize.width,
                        frameSize.height
                    )
                    iterator.forEach {
                        val distanceSq =
                            getDistanceFromCenter(it.boundingBox, frameSize.width, frameSize.height)
                        if (shortestDistanceSq > distanceSq) {
                            rep = it
                            shortestDistanceSq = distanceSq
                        }
                    }
                }
            }
        }

        val detectedBarcode = rep ?: return

        // The shutter is enabled as soon as any barcode sits in the finder, before the acceptance
        // check runs.
        view.setShutterButtonEnable()

        if (!isAcceptBarcode(detectedBarcode.displayValue)) {
            EAPLogger.d("not accepted: " + detectedBarcode.displayValue)
            return
        }

        if (!isDetectOnTap) {
            finishWithBarcodeDetected(detectedBarcode.displayValue)

        } else {
            // Only the latest pick is kept, so each later batch overwrites it and restarts the
            // expiry clock.
            this.detectedBarcode = detectedBarcode
            detectedTime = System.currentTimeMillis()
        }
    }

    /**
     * viewFinder の内外をタップしたかどうかの判定
     * タップ位置を画面相対で受け取って、
     * viewFinder内なら確定処理を行う
     */
    override fun onTap(x: Int, y: Int, viewWidth: Int, viewHeight: Int) {
        val viewFinderAttr = view.viewFinderAttr ?: return

        with(viewFinderAttr) {
            val wRatio = x.toFloat() / viewWidth.toFloat()
            val hRatio = y.toFloat() / viewHeight.toFloat()

            // hwR is half the finder width as a fraction of the view width, and the vertical
            // half-extent is that fraction times heightFactor, measured in pixels of view width.
            // Example: a 1000x2000 view with widthRatio 0.6 and heightFactor 1 accepts 0.2 to 0.8
            // across and, with viewWf 300, 0.35 to 0.65 down. A tap on an edge counts as inside.
            val hwR = widthRatio / 2
            val hhR = hwR * heightFactor

            val viewWf = viewWidth.toFloat() * hhR
            val viewHf = (viewHeight / 2).toFloat()

            if ((wRatio < 0.5f - hwR) || (0.5f + hwR < wRatio)
                || (hRatio < (viewHf - viewWf) / viewHeight.toFloat())
                || ((viewHf + viewWf) / viewHeight.toFloat() < hRatio)
            ) {
                return
            }
        }
        onTapCore()
    }

    override fun onTapShutter() {
        onTapCore()
    }

    private fun onTapCore() {
        // Example: a code detected at 10000 ms with an interval of 3000 ms can be confirmed by
        // taps up to 13000 ms, and later taps are ignored.
        if (this.detectedTime + view.barcodeExpiredInterval < System.currentTimeMillis()) {
            // 検出から有効期間を過ぎている
            return
        }

        // Stays null until a tap-mode detection has been stored, so taps before then do nothing.
        val detectedBarcode = detectedBarcode ?: return

        finishWithBarcodeDetected(detectedBarcode.displayValue)
    }

    private fun isInViewFinder(rect: Rect, frameSize: ScanContract.FrameSize, viewFinderAttr: ScanContract.ViewFinderAttr): Boolean {
        // The finder is centred in the frame, and its half-height is the half-width times
        // heightFactor. Example: a 1000x800 frame with widthRatio 0.6 and heightFactor 0.5 gives
        // left 200, right 800, top 250 and bottom 550.
        val wh = frameSize.width * viewFinderAttr.widthRatio / 2

        val l = frameSize.width / 2 - wh
        val r = frameSize.width / 2 + wh
        val t = frameSize.height / 2 - wh * viewFinderAttr.heightFactor
        val b = frameSize.height / 2 + wh * viewFinderAttr.heightFactor

        // The box must lie wholly inside the finder, though touching an edge is allowed.
        return !(rect.left < l) && !(r < rect.right) && !(rect.top < t) && !(b < rect.bottom)
    }

    /**
     * 画面中央との距離の二乗を返す
     */
    private fun getDistanceFromCenter(rect: Rect, screenW: Int, screenH: Int): Int {
        val rectX = (rect.right + rect.left) / 2
        val rectY = (rect.bottom + rect.top) / 2

        val distanceX = rectX - screenW / 2
        val distanceY = rectY - screenH / 2
        return distanceX * distanceX + distanceY * distanceY
    }

    /**
     * 最終決定
     */
    private fun finishWithBarcodeDetected(detectedString: String) {
        // Posting to the main looper runs the view call on the UI thread, whatever thread
        // delivered the detection.
        Handler(Looper.getMainLooper()).post {
            view.finishWithBarcodeDetected(detectedString)
        }
    }

    override fun scanItem(barcode: String) {
        // The lookup runs on an IO thread and its result is delivered on the main thread, where
        // the view opens the returned URL.
        itemRepository.scanItem(barcode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<String>() {
                override fun onSuccess(itemUrl: String) {
                    EAPLogger.d("scanItem:$barcode itemUrl::$itemUrl")
                    view.moveToWebView(itemUrl)
                }
            })
    }

    /**
     * 有効な認識情報の判定
     */
    private fun isAcceptBarcode(detectedString: String): Boolean {
        return true
    }
}
