/*
 * Walkthrough introduction page with an image slideshow, a start button that asks the host
 * listener to show the terms, and a restore button that opens a web page for a result. onCreate
 * injects the presenter through the walkthrough Dagger component before any view exists.
 * onCreateView inflates the binding, and onViewCreated then configures it. When the cached
 * "WALK_THROUGH_IMAGE" list is empty, the fragment waits for a GeneralCompleteEvent on the event
 * bus before it builds the pager adapter, and onDestroyView clears that subscription. A RESULT_OK
 * from the restore page completes the walkthrough, and each page selection is sent as a tracking
 * event.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.app_appeal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity
import jp.co.dravaria.eap.example.databinding.FragmentAppAppealBinding
import jp.co.dravaria.eap.example.walkthrough.di.DaggerWalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.di.WalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.ui.WalkThroughImageViewPagerAdapter
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughActivity
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughFragment
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.GeneralCompleteEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import javax.inject.Inject

class AppAppealFragment : WalkthroughFragment(), AppAppealContract.View {

    /**
     * Set by initPresenter during onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: AppAppealPresenter

    /**
     * Assigned in onCreateView, so it is valid only between onCreateView and onDestroyView.
     */
    lateinit var binding: FragmentAppAppealBinding

    /**
     * Holds subscriptions that are tied to the view. clear() disposes them but keeps the container
     * usable, so a recreated view can add new ones.
     */
    private val viewDisposables = CompositeDisposable()

    @LayoutRes
    override fun getLayoutResource(): Int = R.layout.fragment_app_appeal


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here makes the presenter ready before any view callback can reach it.
        initPresenter()
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance()
                .getDiComponent(DaggerWalkthroughComponent::class.java) as WalkthroughComponent)
                .inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fontManager comes from the base class. The !! throws if it has not been provided by the
        // time the view is created.
        binding.restoreButton.setTypeface(fontManager!!.notoSansJapaneseRegular)
        binding.startUsingButton.setTypeface(fontManager!!.notoSansJapaneseRegular)

        binding.startUsingButton.setOnClickListener { listener.showTermsFragment() }
        binding.restoreButton.setOnClickListener {
            // The result comes back through onActivityResult under
            // REQUEST_CODE_CUSTOM_WEB_ACTIVITY.
            startActivityForResult(GbmWebViewActivity.openGbmWebViewRestorePage(context), REQUEST_CODE_CUSTOM_WEB_ACTIVITY)
            ViewAnimatorManager.startAnimation()

        }

        // ビューページャ(画像スライド)
        val images = SharedPreferencesManager.getInstance().getList("WALK_THROUGH_IMAGE") ?: emptyList()
        // With no cached image list, the pager has no adapter until a GeneralCompleteEvent
        // arrives. The subscription is held in this fragment's view disposables, so it lives as
        // long as this fragment's view.
        if (images.isEmpty()) {
            EAPLogger.d("image none")
            viewDisposables.add(RxEventBus.toFlowable(GeneralCompleteEvent::class.java!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe (subscribeFun1@{

                        EAPLogger.d("image update")

                        // Skips the event when the fragment is no longer attached to its activity.
                        if (!isAdded) {
                            return@subscribeFun1
                        }
                        // Reads the list again when the event fires instead of reusing the empty
                        // one. Each event replaces the adapter, and if the list is still empty the
                        // pager shows zero pages.
                        binding.imageViewPager.adapter = WalkThroughImageViewPagerAdapter(MyApplication.getInstance(), SharedPreferencesManager.getInstance().getList("WALK_THROUGH_IMAGE") ?: emptyList()) {

                        }

                    }))

        } else {
            EAPLogger.d("image set")

            // The click callback is empty, so taps on slides do nothing on this screen.
            binding.imageViewPager.adapter = WalkThroughImageViewPagerAdapter(requireContext(), images) {

            }

        }

        // Registered even while the pager has no adapter, so it starts reporting once an adapter
        // is set later.
        binding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The page index is sent as the event value, so selecting the first page sends 0.
                EAPBaseApplication.getInstance().trackingEvent(
                        ResourceUtils.getString(R.string.ea_walk_through_welcome_category),
                        ResourceUtils.getString(R.string.ea_walk_through_welcome_action),
                        ResourceUtils.getString(R.string.ea_walk_through_welcome_label),
                        position.toLong()
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    override fun onDestroyView() {
        // Clearing before super stops a late event from touching a binding whose view is being
        // destroyed.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, and a cancelled or failed result, leaves the walkthrough where
        // it is.
        if (requestCode == REQUEST_CODE_CUSTOM_WEB_ACTIVITY && resultCode == Activity.RESULT_OK) {
            listener.walkthroughCompleted()
        }
    }

    override fun showProgress() {
        if (!isAdded) {
            return
        }
        // commitAllowingStateLoss lets this run after the state is saved without throwing
        // IllegalStateException, at the cost of the change possibly being lost on restore.
        childFragmentManager.beginTransaction().show(progressDialogFragment!!).commitAllowingStateLoss()
    }

    override fun hideProgress() {
        if (!isAdded) {
            return
        }
        // This removes the dialog fragment from the child manager instead of only hiding it.
        childFragmentManager.beginTransaction().remove(progressDialogFragment!!).commitAllowingStateLoss()
    }

    /**
     * Analytics画面識別情報の返却.
     * 対応するものが無い場合は null を返す.
     *
     * @return 対象画面を一意に識別する情報
     */
    override fun getAnalyticsPageData(): String {
        return getString(R.string.ga_walkthrough_introduction)
    }

    /**
     * EAの画面表示情報の返却.
     * 対応するものが無い場合は null を返す.
     *
     * @return 対象画面を一意に識別する情報
     */
    override fun getAnalyticsScreenView(): ScreenView {
        val screenName = getString(R.string.ga_walkthrough_introduction_ea)
        val screenClass: String? = null
        val applicationName: String? = null
        // Only the screen name is filled in. The class and application name are passed as null.
        return ScreenView(screenName, screenClass, applicationName)
    }

    companion object {
        /**
         * Tags the restore page request so that onActivityResult can recognise its result.
         */
        private val REQUEST_CODE_CUSTOM_WEB_ACTIVITY = 2637

        @JvmStatic
        fun newInstance(): AppAppealFragment {
            return AppAppealFragment()
        }
    }

}
