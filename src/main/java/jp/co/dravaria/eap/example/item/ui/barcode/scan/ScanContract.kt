/*
 * Declares the view–presenter contract for the scan screen. setView binds the presenter to a view,
 * and lifecycle, detection, tap and shutter calls then drive it. The view exposes the detector,
 * frame size and viewfinder settings, and it carries out camera, message and navigation actions.
 * ViewFinderAttr is Parcelable so the viewfinder size can travel in a Bundle.
 */
package jp.co.dravaria.eap.example.item.ui.barcode.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import jp.prisatia.core.ui.base.BaseView

object ScanContract {
    data class FrameSize(val width: Int, val height: Int)

    interface View : BaseView {
        val viewFinderAttr: ViewFinderAttr?
        val barcodeExpiredInterval: Long
        var barcodeDetector: Detector<Barcode>
        val frameSize: FrameSize?

        fun initDetector()

        fun setupViews()

        fun showShutter()

        fun closeCamera()

        fun openCamera()

        fun finishWithBarcodeDetected(detectedValue: String)

        fun setShutterButtonEnable()

        fun showMessage(message: String)

        fun moveToWebView(url: String)
    }

    interface Presenter {
        fun setView(view: View, isDetectOnTap: Boolean)

        fun onBarcodeDetected(barcodes: List<Barcode>)

        fun onResume()

        fun onPause()

        fun onViewCreated()

        fun scanItem(barcode: String)

        fun onTapShutter()

        fun onTap(x: Int, y: Int, viewWidth: Int, viewHeight: Int)
    }

    data class ViewFinderAttr(
            val widthRatio: Float,
            val heightFactor: Float
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Fields are written in the order widthRatio, then heightFactor. createFromParcel reads
         * them in the same order, so the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(widthRatio)
            dest.writeFloat(heightFactor)
        }

        class Creator : Parcelable.Creator<ViewFinderAttr> {
            override fun createFromParcel(parcel: Parcel): ViewFinderAttr {
                // Kotlin evaluates arguments left to right, so the first float read becomes
                // widthRatio.
                return ViewFinderAttr(parcel.readFloat(), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<ViewFinderAttr?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewFinderAttr> = Creator()
        }
    }
}
