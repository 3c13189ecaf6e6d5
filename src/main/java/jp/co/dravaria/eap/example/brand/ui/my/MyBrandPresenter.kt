/*
 * Decides on resume whether the my-brand page must be redrawn. setView stores the view and
 * snapshots a copy of the user's brand list from LoginManager. onResume compares the current list
 * against that snapshot and calls showMyBrandPage only when they differ. setView must run before
 * onResume, since both fields are lateinit.
 */
package jp.co.dravaria.eap.example.brand.ui.my

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.prisatia.core.toolkit.log.EAPLogger

class MyBrandPresenter @Inject constructor(
    @Suppress("UNUSED_PARAMETER") brandRepository: BrandRepository,
    @Suppress("UNUSED_PARAMETER") compositeDisposable: CompositeDisposable) : MyBrandContract.Presenter<MyBrandContract.View> {

    private lateinit var mView: MyBrandContract.View

    private lateinit var myBrandList: List<BrandModel>
    override fun setView(view: MyBrandContract.View) {
        this.mView = view
        this.myBrandList = ArrayList(LoginManager.getInstance().myBrandList)
    }

    override fun onResume() {
        val isChangeMyBrand = hasChangeMyBrand()

        EAPLogger.d("onResume:" + isChangeMyBrand)

        if( isChangeMyBrand){
            mView.showMyBrandPage()
        }
    }

    /**
     * Lists differ if their sizes differ or any position holds a different id, so order counts: a
     * snapshot of ids [1, 2] against a current [2, 1] returns true at index 0.
     */
    private fun hasChangeMyBrand(): Boolean {
        //選択変更ブランドがあれば、マイブランドページを表示(リロード)する。

        if( LoginManager.getInstance().myBrandList.size != myBrandList.size){
            return true
        }

        for((i, myBrandItem ) in myBrandList.withIndex()){
            if( myBrandItem.id != LoginManager.getInstance().myBrandList.get(i).id){
                return true
            }
        }

        return false
    }
}
