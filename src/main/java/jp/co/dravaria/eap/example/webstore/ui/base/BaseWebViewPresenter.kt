/*
 * Presenter for BaseWebViewFragment. It runs the web store login inherited from WebStoreLoginBase
 * with WebStoreRepository and forwards that base class's callbacks to the view. setView also takes
 * a snapshot of the user's brand list. onResume compares that snapshot with LoginManager's current
 * list to decide whether to show the store page.
 */
package jp.co.dravaria.eap.example.webstore.ui.base

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreLoginBase
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository
import jp.prisatia.core.toolkit.log.EAPLogger

/**
 * [BaseWebViewPresenter] ウェブストア利用部分Presenterクラス
 */
class BaseWebViewPresenter @Inject internal constructor(
    mWebStoreRepository: WebStoreRepository,
    compositeDisposable: CompositeDisposable
) : WebStoreLoginBase(), BaseWebViewContract.Presenter<BaseWebViewContract.View> {
    private val mWebStoreRepository = mWebStoreRepository
    private lateinit var myBrandList: List<BrandModel>
    private lateinit var mView: BaseWebViewContract.View

    override fun setView(view: BaseWebViewContract.View) {
        mView = view
        // A copy, so later changes to LoginManager's list do not alter the snapshot. It is taken
        // only here, not refreshed on resume.
        myBrandList = ArrayList(LoginManager.getInstance().myBrandList)
    }

    override fun onResume() {
        val hasChangeMyBrand = hasChangeMyBrand()
        EAPLogger.d("onResume:$hasChangeMyBrand")
        if (hasChangeMyBrand) {
            mView.showWebStorePage()
        }

    }

    override fun webStoreLogin() {
        login(mWebStoreRepository)
    }

    override fun proceedViewInit() {
        mView.setAdapterData()
    }

    override fun proceedReLogin() {
        mView.proceedReLogin()
    }

    override fun showLoginError(message: String) {
        mView.showLoginError(message)
    }

    override fun moveToPasswordRegister() {
        mView.moveToPasswordRegister()
    }

    private fun hasChangeMyBrand() : Boolean {
        // True when the sizes differ or any position holds a different id. For example, saved
        // [1,2] against current [1,3] or [2,1] gives true. The lambda runs only when sizes match,
        // so index stays in range.
        return LoginManager.getInstance().myBrandList.size != myBrandList.size || {
           var index = 0
            myBrandList.any { me -> me.id != LoginManager.getInstance().myBrandList[index++].id }
        }()
    }
}
