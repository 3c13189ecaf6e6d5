/*
 * Hosts the brand tab and fills its container with one child page: the brand list fragment if the
 * user has my brands, else the brand selection fragment. If the brand list is not loaded yet, it
 * asks the application presenter to fetch it and switches pages when a ChangeMyBrandEvent arrives,
 * retrying every second until the MainActivity is ready. Analytics data is reported only when the
 * user has no my brands.
 */
package jp.co.dravaria.eap.example.brand.ui.my.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.MyAppPresenter
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.event.ChangeMyBrandEvent
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.brand.ui.my.MyBrandFragment
import jp.co.dravaria.eap.example.brand.ui.select.MyBrandSelectFragment
import jp.co.dravaria.eap.example.databinding.FragmentMyBrandBaseBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.ui.base.EAPBaseFragment

class MyBrandBaseFragment : EAPBaseFragment() {
    //region Override-Method
    override fun initPresenter() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EAPLogger.d("onCreateView")
        // Both start methods read mBinding.container.id, so the binding must be set here; onResume
        // runs after onCreateView, so initView can rely on it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_brand_base, container, false)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        initView()
    }

    /**
     * Any existing child means a page was already placed, so later resumes leave it alone.
     */
    private fun initView() {

        //すでにエントリーされていれば処理しない。
        if(childFragmentManager.fragments.size!=0){
            return
        }

        //マイブランドがすでに読み込まれている
        if(LoginManager.getInstance().isMyBrandLoad()){

            //マイブランドを持っている場合
            if(LoginManager.getInstance().hasMyBrand()){
                startMyBrandFragment()
            }
            //マイブランドを持っていない場合
            else{
                startMyBrandSelectFragment()

            }
        }  else {
            //マイブランド一覧を取得
            val presenter: MyAppPresenter? = MyApplication.getInstance().mPresenter
            // The fetch is requested on every resume that finds the list unloaded; if the
            // application presenter is null, nothing is requested.
            presenter?.myBrandListUpdate()

            // This subscribes only once, because each resume before loading completes comes back
            // here and would otherwise add another listener and a second page switch.
            if (compositeDisposable.size() == 0) {
                compositeDisposable.add(RxEventBus.toFlowable(ChangeMyBrandEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {updateBrandPage() })
            }
        }
    }

    /**
     * Runs on the main thread, from the event or from its own delayed retry. It reschedules itself
     * every 1000 ms until the activity is a MainActivity with isMoveActivity set, and stops once
     * the fragment is no longer added.
     */
    private fun updateBrandPage(){
        if (isAdded){

            if(activity !=null){

                var mainActivity = activity as? MainActivity
                // Both branches return, so no retry is posted once a page has been placed.
                if(mainActivity !=null && mainActivity.isMoveActivity){

                    //マイブランドを持っている場合
                    if(LoginManager.getInstance().hasMyBrand()){
                        startMyBrandFragment()
                        return
                    }
                    //マイブランドを持っていない場合
                    else{
                        startMyBrandSelectFragment()
                        return
                    }
                }
            }

            // Retry until the activity is ready for the page switch
            val handler:Handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                updateBrandPage()
            }, 1000L)
        }
    }
    override fun onDestroy() {
        super.onDestroy()

        // Disposing the subscription stops events from reaching a destroyed fragment; a retry
        // already posted still runs but ends at the isAdded check.
        compositeDisposable.clear()
    }

    private fun startMyBrandSelectFragment() {
        val transaction = childFragmentManager.beginTransaction()
        // replace removes whatever child is in the container, so the selection and list pages are
        // never stacked.
        transaction.replace(
            mBinding.container.id,
            MyBrandSelectFragment.newInstance(R.id.menu_brand),
            Companion.toString()
        ).commit()
    }

    private fun startMyBrandFragment() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            mBinding.container.id,
            MyBrandFragment.newInstance(),
            MyBrandFragment.toString()
        ).commit()
    }
    /**
     * Returns null while the user has my brands, so the selection page name is reported only in
     * the case where the selection page is placed.
     */
    override fun getAnalyticsPageData(): String?{
        if(LoginManager.getInstance().hasMyBrand()){
            return null
        }

        return getString(R.string.ga_brand_select)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        if(LoginManager.getInstance().hasMyBrand()){
            return null
        }

        return ScreenView(getString(R.string.ga_brand_select_ea), null, null)
    }
    //endregion
    companion object {
        //region Public-Method
        /**
         * ブランドコーナーを生成
         *
         * @return MyBrandBaseFragment
         */
        @JvmStatic
        fun newInstance(): MyBrandBaseFragment {
            return MyBrandBaseFragment()
        }
        //endregion
    }

    //region Private-Variable
    private lateinit var mBinding: FragmentMyBrandBaseBinding
    private val compositeDisposable = CompositeDisposable()
    //endregion
}
