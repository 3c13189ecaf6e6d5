/*
 * Loads the account screen's data and pushes it to the attached view. loadMe fetches the member
 * only when a non-empty token is stored. On success it updates the menu and mile, sets two
 * analytics dimensions, and only then loads the coupon count. Requests run on the io scheduler and
 * deliver on the main thread. setView also listens for MeModelUpdateEvent to refresh menu content,
 * and clearTasks cancels that listener.
 */
package jp.co.dravaria.eap.example.account.ui

import android.text.TextUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.data.UserRepository
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.event.MeModelUpdateEvent
import jp.co.dravaria.eap.example.app.model.CouponModel
import jp.co.dravaria.eap.example.contents.model.BannerModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.analytics.GACustomDimension
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

class AccountPresenter @Inject constructor(
        private val mRepository: UserRepository,
        articleRepository: PostRepository,
        private val compositeDisposable: CompositeDisposable)
        : AccountContract.Presenter<AccountContract.View> {

    /**
     * This is set by setView, possibly to null. Callbacks use ?. so that a result arriving with no
     * view is dropped.
     */
    private var view: AccountContract.View? = null

    override fun setView(view: AccountContract.View?) {
        this.view = view
        // Each setView call adds another event-bus subscription to compositeDisposable; clearTasks
        // removes them.
        initMenuUpdateEvent()
    }

    override fun loadMe() {
        // With no token, or an empty one, nothing is requested and the view is left unchanged.
        when (!TextUtils.isEmpty(SharedPreferencesManager.getInstance().getToken())) {
            true -> mRepository.getMeEntity()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : NetworkObserver<MeModel>() {
                        override fun onSuccess(me: MeModel) {
                            view?.updateMenu(me)
                            view?.initMile(me)
                            // The value is "1" when isWebCollaborated() is true and "0" otherwise;
                            // USER_ID takes the id's string form.
                            EAPBaseApplication.getInstance().setGACustomDimension(GACustomDimension.WEB_COLLABORATED.key, if (me.content.isWebCollaborated()) "1" else "0")
                            EAPBaseApplication.getInstance().setGACustomDimension(GACustomDimension.USER_ID.key, me.content.id.toString())

                            loadAccountCoupon()
                        }

                        // On failure the view still receives initMile, with null in place of a
                        // member.
                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            view?.initMile(null)
                        }
                    })
            false -> {}
        }
    }

    /**
     * Only this bus subscription goes into compositeDisposable, so clearTasks cancels it but not
     * the network requests. Events whose model is null are ignored.
     */
    private fun initMenuUpdateEvent() {
        RxEventBus.toFlowable(MeModelUpdateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> event.model?.let { res -> view?.setContent(res.content.menuItems) } }
                .let { compositeDisposable.add(it) }
    }

    override fun loadBanner() {
        // There is no onError override here, so on failure this presenter calls nothing on the
        // view.
        mRepository.banner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<BannerModel>() {
                    override fun onSuccess(banner: BannerModel) {
                        view?.banner(banner)
                    }
                })
    }

    /**
     * This is called only from loadMe's success path, after the member has loaded.
     */
    private fun loadAccountCoupon() {
        mRepository.accountCoupon()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<CouponModel>() {
                    override fun onSuccess(model: CouponModel) {
                        view?.loadAccountCoupon(model.allCouponCount)
                    }
                })
    }

    override fun clearTasks() {
        // clear(), unlike dispose(), leaves compositeDisposable reusable, so a later setView can
        // subscribe again.
        compositeDisposable.clear()
    }

}
