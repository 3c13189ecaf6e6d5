/*
 * Chooses the snap page URL for the view. It uses either the default page or, in my-brand mode,
 * the same page with one query parameter for each brand id that LoginManager holds, read on each
 * load. It skips reloading an unchanged URL unless asked to refresh. On resume, it reloads
 * my-brand mode if the brand list now builds a different URL.
 */
package jp.co.dravaria.eap.example.snap.ui.web

import android.net.Uri

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.snap.data.SnapRepository
import jp.prisatia.core.toolkit.string.ResourceUtils

class SnapWebPresenter @Inject constructor(
    private val mWebStoreRepository: SnapRepository,
    private val mCompositeDisposable: CompositeDisposable
) : SnapWebContract.Presenter<SnapWebContract.View> {

    private lateinit var mView: SnapWebContract.View
    private var mLoadTypeMyBrand = false
    private var mUrl = ""
    /**
     * Holds the brand-list string from setView until a my-brand load, then holds the last my-brand
     * URL; onResume compares it with a newly built URL.
     */
    private var mMyBrandParam = ""

    override fun setView(view: SnapWebContract.View) {
        mView = view

        mMyBrandParam = LoginManager.getInstance().getMyBrandIdList().toString()

    }

    override fun onResume() {
        if (mLoadTypeMyBrand && mMyBrandParam != getMyBrandUrl()) {
            mMyBrandParam = getMyBrandUrl()
            loadWebView(true)
        }
    }

    override fun loadWebView(myBrand: Boolean?) {
        // Null keeps the current mode and also skips the same-URL check below.
        myBrand?.let {
            mLoadTypeMyBrand = it
        }

        var url: String? = ResourceUtils.getString(R.string.gbm_host_url) + ResourceUtils.getString(R.string.tab_snap_url)

        //マイブランド表示の場合は、マイブランドIDをクエリパラメータで複数回送る
        if (mLoadTypeMyBrand) {
            // With no brands nothing loads, and the mode stays on.
            if (!LoginManager.getInstance().hasMyBrand()) {
                mView.showMyBrandHintDialog()
                url = null
            } else {
                //ブランドを取得
                url = getMyBrandUrl()
                mMyBrandParam = url
            }

        }

        if (url != null) {
            if (myBrand != null) {
                if (mUrl == url) {
                    //同じページは再表示しない
                    return
                }
            }

            mUrl = url
            mView.showProgress()
            mView.loadWebView(url)
        }

    }

    override fun clearTasks() {
        mCompositeDisposable.clear()
    }

    private fun getMyBrandUrl(): String {
        var url: Uri.Builder = Uri.parse(ResourceUtils.getString(R.string.gbm_host_url) + ResourceUtils.getString(R.string.tab_snap_url)).buildUpon()
        LoginManager.getInstance().getMyBrandIdList().forEach {
            // The same key is repeated for each id: ids 3 and 5 give <base>?<key>=3&<key>=5, and
            // an empty list gives the base URL.
            url = url.appendQueryParameter(ResourceUtils.getString(R.string.snap_my_brand_id), it.toString())
        }
        return url.toString()
    }
}
