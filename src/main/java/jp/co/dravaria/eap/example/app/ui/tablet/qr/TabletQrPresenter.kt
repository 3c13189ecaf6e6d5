/*
 * Decides whether the tablet QR screen may enable its QR creation button. It loads the current
 * user, then logs in to the web store with the stored credentials, then refreshes the SWS access
 * token, and only enables the button once that last step succeeds. Each request does its network
 * work on the io scheduler and delivers results on the main thread. Each subscription is added to
 * the shared CompositeDisposable, which onDestroy clears. setView must be called before meEntity,
 * because every callback reads the lateinit view.
 */
package jp.co.dravaria.eap.example.app.ui.tablet.qr

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.data.UserRepository
import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.api.data.response.SwsAccessTokenResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.data.SwsAuthRepository
import jp.co.dravaria.eap.example.brand.data.BrandRepository
import jp.co.dravaria.eap.example.custom.webview.model.WebStoreLoginListModel
import jp.co.dravaria.eap.example.webstore.data.WebStoreRepository
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * QRコードの表示・再表示時のデータ取得を行うPresenter.
 *
 * @property repository [UserRepository]
 * @property swsAuthRepository [SwsAuthRepository]
 * @property brandScopeRepository [BrandRepository]
 * @property webStoreRepository [WebStoreRepository]
 * @property compositeDisposable [CompositeDisposable]
 */
class TabletQrPresenter @Inject constructor(
    private val repository: UserRepository,
    private val swsAuthRepository: SwsAuthRepository,
    private val brandScopeRepository: BrandRepository,
    private val webStoreRepository: WebStoreRepository,
    private val compositeDisposable: CompositeDisposable
) : TabletQrContract.Presenter {

    /**
     * Assigned only by setView; reading it before then throws
     * UninitializedPropertyAccessException, which would happen in any callback below.
     */
    private lateinit var view: TabletQrContract.View
    /**
     * Passed unchanged as the third argument of webStoreRepository.login.
     */
    private val SMART_ORDER = 1

    override fun setView(view: TabletQrContract.View) {
        this.view = view
    }

    /**
     * Cancels the requests still in flight when the screen goes away.
     */
    fun onDestroy() {
        // clear disposes every subscription added so far but keeps the container usable, so a
        // later request can still be added to it.
        compositeDisposable.clear()
    }

    /**
     * Starts the chain meEntity, then login, then updateSwsAccessToken; each step runs only from
     * the previous step's onSuccess.
     */
    override fun meEntity() {
        repository.getMeEntity()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<MeModel>() {
                // Runs on the main thread because of observeOn, so it can call the view directly.
                override fun onSuccess(meModel: MeModel) {
                    // A user without web collaboration never reaches login, and the button is
                    // explicitly disabled.
                    if (meModel.content.isWebCollaborated()) {
                        login(
                            SharedPreferencesManager.getInstance().webStoreLoginId,
                            SharedPreferencesManager.getInstance().webStoreLoginPassword
                        )
                    } else {
                        view.setQrCreateButton(false)
                    }
                }
            })
    }

    /**
     * ログイン処理
     *
     * @param id
     * @param password
     */
    fun login(id: String, password: String) {
        // The guard reads the stored values, not the parameters. An empty stored id or password
        // sends the user to re-login without any network call. A null stored value makes ?.length
        // null, which is not 0, so null goes on to the login request.
        if (SharedPreferencesManager.getInstance().webStoreLoginId?.length == 0 ||
            SharedPreferencesManager.getInstance().webStoreLoginPassword?.length == 0) {
            view.proceedReLogin()
            return
        }

        // Subscriptions are added through doOnSubscribe, so onDestroy can cancel this request
        // mid-flight.
        webStoreRepository.login(
            id,
            password,
            SMART_ORDER
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<WebStoreLoginListModel>() {
                override fun onSuccess(response: WebStoreLoginListModel) {
                    // Routes on the response's error code. For example, 4222 opens password
                    // registration, and any code other than 4221 or 4222 goes on to the token
                    // update.
                    when (response.errorCode) {
                        4221 -> {
                            view.proceedReLogin()
                        }

                        4222 -> {
                            view.moveToPasswordRegister()
                        }

                        else -> {
                            // The token refresh reuses the same id and password that just passed
                            // login.
                            updateSwsAccessToken(id, password)
                        }
                    }
                }
            })
    }

    /**
     * SWSアクセストークンの更新
     *
     * @param id
     * @param password
     */
    fun updateSwsAccessToken(id: String, password: String) {
        // Only onSuccess is overridden here, so a failed refresh leaves the button in whatever
        // state it already had.
        swsAuthRepository.updateSwsAccessToken(id, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : NetworkObserver<SwsAccessTokenResponse>() {
                override fun onSuccess(response: SwsAccessTokenResponse) {
                    view.setQrCreateButton(true)
                }
            })
    }
}
