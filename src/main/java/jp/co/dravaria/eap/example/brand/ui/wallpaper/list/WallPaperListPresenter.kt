/*
 * Presenter for the wallpaper list: it keeps the view handed over by setView, which the fragment
 * calls right after injection, and appbarStateChanged leaves both the view and the brand
 * untouched.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.list

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.co.dravaria.eap.example.brand.ui.detail.AppBarStateChangeListener

class WallPaperListPresenter @Inject
constructor(brandRepository: BrandRepository, compositeDisposable: CompositeDisposable) : WallPaperListContract.Presenter<WallPaperListContract.View> {

    // lateinit, so it must be set through setView before any use.
    private lateinit var mView: WallPaperListContract.View

    override fun setView(view: WallPaperListContract.View) {
        mView = view
    }

    override fun appbarStateChanged(state: AppBarStateChangeListener.State, brand: BrandModel) {

    }
}
