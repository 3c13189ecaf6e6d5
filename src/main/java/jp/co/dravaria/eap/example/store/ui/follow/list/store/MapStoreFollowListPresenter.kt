/*
 * Sends follow or unfollow requests for a store and announces the result to the rest of the app.
 * postFollow runs the repository call on the IO scheduler, delivers the result on the main thread
 * and, on success, posts an UpdateStoreFollowEvent with the store id on RxEventBus. It does not
 * call the view. onDestroy clears compositeDisposable.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.store

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.store.data.StoreRepository
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdateStoreFollowEvent

class MapStoreFollowListPresenter @Inject constructor(
    private val storeRepository: StoreRepository,
    var compositeDisposable: CompositeDisposable
) : MapStoreFollowListContract.Presenter<MapStoreFollowListContract.View> {

    /**
     * Stored by setView; postFollow does not use it.
     */
    private var view: MapStoreFollowListContract.View? = null

    override fun setView(v: MapStoreFollowListContract.View) {
        this.view = v
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun postFollow(id: String, follow: Boolean) {
        storeRepository.storeFollow(id, follow)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<Boolean>() {
                // This success value shadows the outer follow argument and is not read, so the
                // event carries only the store id and no follow state.
                override fun onSuccess(follow: Boolean) {
                    // イベントを通知
                    RxEventBus.post(UpdateStoreFollowEvent(id))
                }
            })
    }

    private var updateListEvent : Boolean = false
    private var mLoading:Boolean = true
}
