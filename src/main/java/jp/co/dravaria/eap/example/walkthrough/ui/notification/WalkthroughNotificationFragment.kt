/*
 * Shows the notification-permission step of the walkthrough and acts as the view for
 * WalkthroughNotificationPresenter. onCreate injects the presenter and registers this fragment
 * with it, and that registration can start loading brands at once. Otherwise, tapping accept asks
 * the host listener for notification permission and calls nextPage only when it succeeds. The
 * presenter then calls back nextFragment with the loaded brands, which hands them to the host, or
 * hideProgress and showRetryDialog on failure. onDestroy must reach the presenter before super so
 * that pending requests are dropped.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.databinding.FragmentWalkthroughNotificationBinding
import jp.co.dravaria.eap.example.walkthrough.di.DaggerWalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.di.WalkthroughComponent
import jp.co.dravaria.eap.example.walkthrough.ui.WalkthroughFragment
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.mgre.core.ui.util.MGReViewUtils

class WalkthroughNotificationFragment: WalkthroughFragment(),
    WalkthroughNotificationContract.View {

    @Inject
    lateinit var presenter: WalkthroughNotificationPresenter

    lateinit var binding: FragmentWalkthroughNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before the view exists, because setView may start the brand request
        // immediately; its result arrives later on the main thread.
        initPresenter()
    }

    override fun onDestroy() {
        // Clears the presenter's subscriptions first, so no brand result or error reaches this
        // fragment after it is destroyed.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(
            DaggerWalkthroughComponent::class.java) as WalkthroughComponent).inject(this)
        // setView starts nextPage straight away when the SDK is S_V2 or lower or notifications are
        // already enabled, so the accept button is then not needed to move on.
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.acceptButton.setOnClickListener {
            // nextPage is reached only through onPermitted, so brands load only after the
            // permission request reports success.
            listener.requestNotification({
                presenter.nextPage()
            });
        }
        val walkthroughImageUrl = SharedPreferencesManager.getInstance().get("WALK_NOTIFICATION_IMAGE", "")
        // An empty saved URL means no image was configured, and the layout's own mainImage content
        // is left as it is.
        if (walkthroughImageUrl.isEmpty()) {
            return
        }
        EAPImageLoader.load(requireContext(), walkthroughImageUrl).into(binding.mainImage)
    }


    /**
     * Called by the presenter after it has saved the brand list, and passes it to the host to open
     * the favourite-brand choice.
     */
    override fun nextFragment(brandModels: List<BrandModel>) {
        listener.showChoosingFavoriteFragment(brandModels)
    }

    override fun showRetryDialog() {
        // Without a fragment manager reachable from the context, no dialog is shown at all.
        val fm = MGReViewUtils.getFragmentManager(requireContext()) ?: return
        val fragment = AlertDialogFragment.newInstance(
            null,
            ResourceUtils.getString(R.string.error_500),
            ResourceUtils.getString(R.string.dialog_ok),
            null,
            null
        )
        // Not cancelable, so the error dialog closes only through its OK button.
        fragment.isCancelable = false
        fragment.show(fm, "retry_dialog")
    }

    override fun showProgress() {
        // Skipped when the fragment is detached, because childFragmentManager throws if it is read
        // before attachment.
        if (!isAdded) {
            return
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState; the change may simply
        // be lost if the state is restored.
        childFragmentManager.beginTransaction().show(progressDialogFragment)
            .commitAllowingStateLoss()

    }

    override fun hideProgress() {
        if (!isAdded) {
            return
        }
        // The progress fragment is removed rather than hidden, and in the presenter this is called
        // only on the error path.
        childFragmentManager.beginTransaction().remove(progressDialogFragment)
            .commitAllowingStateLoss()
    }

    override fun getAnalyticsPageData(): String {
        return getString(R.string.ga_walkthrough_notification)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_walkthrough_notification_ea), null, null)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_walkthrough_notification
    }

    companion object {
        /**
         * JvmStatic lets Java callers use newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): WalkthroughNotificationFragment {
            return WalkthroughNotificationFragment()
        }
    }
}
