/*
 * Serves as the presenter for the wallpaper detail screen, built through its @Inject constructor
 * when the fragment's component injects it. setView keeps the view in a nullable field.
 * appbarStateChanged has an empty body, so calling it changes nothing.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.detail

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.co.dravaria.eap.example.brand.ui.detail.AppBarStateChangeListener

class WallPaperDetailPresenter @Inject
constructor(
    brandRepository: BrandRepository,
    compositeDisposable: CompositeDisposable
) : WallPaperDetailContract.Presenter<WallPaperDetailContract.View> {

    // Null until the fragment calls setView from initPresenter.
    private var mView: WallPaperDetailContract.View? = null

    override fun setView(view: WallPaperDetailContract.View) {
        mView = view
    }
    override fun appbarStateChanged(state: AppBarStateChangeListener.State, brand: BrandModel) {

    }
}
