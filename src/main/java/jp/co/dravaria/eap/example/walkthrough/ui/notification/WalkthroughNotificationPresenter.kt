/*
 * Loads the brand list for the walkthrough and decides whether the notification step can be
 * skipped. setView stores the view and, when no runtime permission is needed or notifications are
 * already enabled, creates the channel and calls nextPage at once. nextPage subscribes to the
 * repository on the io scheduler and delivers on the main thread. On success it stores the brands
 * in LoginManager and forwards them to the view; on error it hides progress and shows the retry
 * dialog. Every subscription goes into compositeDisposable, which onDestroy clears.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.LoginManager
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.ui.notification.service.NotificationChannelCreator
import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository
import jp.prisatia.core.toolkit.log.EAPLogger

class WalkthroughNotificationPresenter @Inject constructor(
    private val walkThroughRepository: WalkthroughRepository,
    private val compositeDisposable: CompositeDisposable
) : WalkthroughNotificationContract.Presenter<WalkthroughNotificationContract.View> {
    private var mView: WalkthroughNotificationContract.View? = null

    override fun setView(view: WalkthroughNotificationContract.View) {
        mView = view
        // S_V2 is API 32, and the runtime notification permission begins at API 33. For example,
        // on API 33 with notifications off, nothing loads until the fragment's accept button
        // succeeds.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 || isNotificationEnabled(MyApplication.instance)) {
            // Notification channels exist only from API 26 (O), so older devices skip channel
            // creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelCreator.createChannel(MyApplication.instance)
            }
            nextPage()
        }
    }

    override fun putUserDevice() {
        MyApplication.instance.putFireBaseToken()
    }

    override fun nextPage() {
        EAPLogger.d("loadBrands")
        walkThroughRepository.getBrands()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<List<BrandModel>>() {
                override fun onSubscribe(d: Disposable) {
                    // Kept in the composite so that onDestroy can cancel a request that is still
                    // running.
                    compositeDisposable.add(d)
                }

                override fun onSuccess(responseData: List<BrandModel>) {
                    // The list is saved in LoginManager before the view is told to move on.
                    LoginManager.getInstance().setMyBrandList(responseData)
                    mView?.nextFragment(responseData)
                }

                override fun onError(throwable: Throwable) {
                    // Keeps the base observer's error handling before the screen-specific hide and
                    // retry steps.
                    super.onError(throwable)
                    mView?.hideProgress()
                    mView?.showRetryDialog()
                }
            })
    }

    /* 通知の許可が降りているか否かを判定 */
    fun isNotificationEnabled(context: Context): Boolean {
        // On O and above, it asks the system NotificationManager whether this app's notifications
        // are enabled; older versions use the compat helper.
        return if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.areNotificationsEnabled()
        } else
            NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Disposes the requests still running; the fragment calls this when it is destroyed.
     */
    fun onDestroy() {
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // usable for later additions.
        compositeDisposable.clear()
    }

    companion object {
        private val HANDLER_BACKGROUND_NAME = "confirm_id_pin_background_handler"
    }
}
