/*
 * Sets the cart and notice badges from their caches on resume, then follows CartBadgeEvent and
 * NoticeUnreadCountEvent on the event bus until onStop. onResume clears earlier subscriptions
 * first, so repeated resumes never stack listeners. A notice event carries no value of its own
 * here; it only makes the badge re-read ContentUnreadCache.
 */
package jp.co.dravaria.eap.example.app.util

import android.app.Activity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import jp.co.dravaria.eap.example.app.model.CartBadgeCache
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.CartBadgeEvent
import jp.prisatia.core.toolkit.rx.event.NoticeUnreadCountEvent

/**
 * Keeps the main screen's cart and notice badges current while a tab's home page is shown.
 * Outside MainActivity it does nothing.
 */
class HomeToolBarUtil(private val activity: Activity?) {

    private val disposables = CompositeDisposable()

    fun onResume() {
        disposables.clear()
        val main = activity as? MainActivity ?: return
        main.setCartBadge(CartBadgeCache.getInstance().isCartBadgeOn)
        main.setNotificationBadge(ContentUnreadCache.getInstance().isNoticeUnreadCountVisible)
        disposables.add(RxEventBus.toFlowable(CartBadgeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { main.setCartBadge(it.action == CartBadgeEvent.Action.BADGE_ON) })
        disposables.add(RxEventBus.toFlowable(NoticeUnreadCountEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { main.setNotificationBadge(ContentUnreadCache.getInstance().isNoticeUnreadCountVisible) })
    }

    fun onStop() {
        disposables.clear()
    }
}
