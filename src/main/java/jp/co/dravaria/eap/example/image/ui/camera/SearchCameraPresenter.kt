/*
 * Saves a captured bitmap as a JPEG file in the app's cache directory and wraps its file URI and
 * File in an ImageFileModel. savePicture does not use the injected repository or disposables.
 */
package jp.co.dravaria.eap.example.image.ui.camera

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import jp.co.dravaria.eap.example.image.data.ImageFileModel
import jp.co.dravaria.eap.example.item.data.ItemRepository

class SearchCameraPresenter @Inject constructor(
        var itemRepository: ItemRepository,
        var compositeDisposable: CompositeDisposable) {

    /**
     * 撮影した画像をJPEGでキャッシュに保存し、選択用のモデルを返す
     */
    fun savePicture(context: Context, bitmap: Bitmap): ImageFileModel {
        val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        // use closes the stream even if compress throws; quality 100 is the highest JPEG setting.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return ImageFileModel(Uri.fromFile(file), file)
    }
}
