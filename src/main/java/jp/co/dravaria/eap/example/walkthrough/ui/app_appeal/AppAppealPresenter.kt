/*
 * Presenter for the app appeal screen. The fragment calls setView right after injection to store
 * itself as the view. putUserDevice hands the push token upload to the application instance.
 * Neither method uses the injected repository or CompositeDisposable.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.app_appeal

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository

class AppAppealPresenter @Inject
constructor(private val walkThroughRepository: WalkthroughRepository,
            compositeDisposable: CompositeDisposable) : AppAppealContract.Presenter<AppAppealContract.View> {

    // Null until setView is called. It holds a strong reference to the fragment after that.
    private var mView: AppAppealContract.View? = null

    override fun setView(view: AppAppealContract.View) {
        mView = view
    }

    override fun putUserDevice() {
        // プッシュトークンをサーバーに送信
        MyApplication.getInstance().putFireBaseToken()
    }

    companion object {

        private val HANDLER_BACKGROUND_NAME = "confirm_id_pin_background_handler"
    }
}
