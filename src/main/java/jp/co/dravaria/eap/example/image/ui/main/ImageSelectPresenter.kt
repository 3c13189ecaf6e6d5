/*
 * Keeps the selection details given by the first recognitions call and forwards the cropped file
 * to the view through the second call. setView must run before the second recognitions call,
 * because view is lateinit.
 */
package jp.co.dravaria.eap.example.image.ui.main

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravaria.eap.example.item.data.ItemRepository

class ImageSelectPresenter @Inject constructor(
        var itemRepository: ItemRepository,
        var compositeDisposable: CompositeDisposable) : ImageSelectContract.Presenter<ImageSelectContract.View> {

    private lateinit var view: ImageSelectContract.View

    private var targetBrandName:String? = null
    private var deleteFlag = false

    override fun setView(view: ImageSelectContract.View?) {
        // A null view throws here through the !! operator.
        this.view = view!!
    }

    /**
     * Replaces any earlier flag and brand name with the values for this selection.
     */
    override fun recognitions(delete: Boolean, brandName: String?) {
        deleteFlag = delete
        targetBrandName = brandName
    }

    /**
     * A null originalFile returns without calling the view, so the screen stays open and the
     * overlay remains visible.
     */
    override fun recognitions(context: Context, originalFile: String?, fileType: Int,baseFileName:String?) {
        originalFile?.let {
            view.backPostActivity(it, fileType,baseFileName)
        }
    }
}
