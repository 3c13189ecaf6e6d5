/*
 * Loads every store the user follows, hands the list to a nullable view, and sends follow changes
 * to the repository. The constructor subscribes to UpdateStoreFollowEvent on the event bus. An
 * event only sets a flag, and the next onResume turns that flag into a refresh request to the
 * view. Repository calls run on the IO scheduler and deliver on the main thread. onDestroy clears
 * the composite disposable, which ends the bus subscription.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.follow

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.StoreListResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.store.data.StoreRepository
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.UpdateStoreFollowEvent

class CommonStoreFollowListPresenter @Inject constructor(
  private val storeRepository: StoreRepository,
  var compositeDisposable: CompositeDisposable
) :
  CommonStoreFollowListContract.Presenter<CommonStoreFollowListContract.View> {

  /**
   * Stays null until setView is called; every callback goes through a safe call, so a result that
   * arrives with no view attached is dropped.
   */
  private var view: CommonStoreFollowListContract.View? = null
  private var paging = BaseResponse.Paging()
  private var mLoading = false
  /**
   * Set by the bus subscription and cleared by onResume, so several follow changes between two
   * resumes cause only one refresh.
   */
  private var updateListEvent = false

  init {
    this.addEvent()
    this.mLoading = true
  }

  // Marks the list for refresh on the next resume when a follow state changes
  private fun addEvent() {
    this.compositeDisposable.add(
      RxEventBus.toFlowable(UpdateStoreFollowEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { this.updateListEvent = true }
    )
  }

  override fun onResume() {
    if (this.updateListEvent) {
      this.updateListEvent = false
      this.view?.onRefreshList()
    }
  }

  override fun onDestroy() {
    this.compositeDisposable.clear()
  }


  /**
   * A reset just reloads, because loadNotices builds a fresh paging object each time and keeps no
   * offset between calls.
   */
  override fun loadResetNotices() {
    this.loadNotices()
  }

  override fun setView(v: CommonStoreFollowListContract.View) {
    view = v
  }

  override fun loadNotices() {
    // Fetch all followed stores in a single request
    val paging = BaseResponse.Paging()
    // Int.MAX_VALUE as the limit asks for the whole followed list in one request, so no further
    // pages are requested.
    paging.limit = Int.MAX_VALUE
    storeRepository.getFollowStoreList(paging)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(object : NetworkObserver<StoreListResponse>() {
        override fun onSuccess(response: StoreListResponse) {
          val list = ArrayList<StoreModel>()
          response.content.forEach { entity ->
            entity.let {
              val model = StoreModel.convert(it)
              // Each entry comes from the followed-store list, so followed is forced to true
              // whatever convert produced.
              model.followed = true
              list.add(model)
            }
          }
          view?.setList(list)
          paging.offset += response.paging.count
          paging.total = response.paging.total
          onSubscribeEnd()
        }

        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          view?.setError()
          onSubscribeEnd()
        }

        // Shared by the success and error paths, so the progress indicator is hidden whichever way
        // the request ends.
        fun onSubscribeEnd() {
          view?.hideProgress()
          mLoading = true
        }
      })
  }

  override fun postFollow(id: String, follow: Boolean) {
    storeRepository.storeFollow(id, follow)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(object : NetworkObserver<Boolean>() {
        // The returned boolean is not used; success only broadcasts the event, which makes each
        // subscribed presenter, this one included, flag a refresh.
        override fun onSuccess(follow: Boolean) {
          RxEventBus.post(UpdateStoreFollowEvent(id))
        }

        // On failure the view is asked to reload the list, so the follow state shown comes again
        // from the server.
        override fun onError(throwable: Throwable) {
          super.onError(throwable)
          view?.onRefreshList()
        }
      })
  }
}
