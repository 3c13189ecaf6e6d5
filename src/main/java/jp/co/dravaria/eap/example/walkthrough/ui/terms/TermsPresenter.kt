/*
 * Drives the submit flow of the terms screen. authorize() fetches an AuthorizeModel from
 * WalkthroughRepository on an IO thread. updateMe() then stores the encoded token and refreshes
 * the user through MyApplication. On success it saves the user code and pin, marks the walkthrough
 * complete and moves the view to the next fragment. The AuthorizeModel and MeModel results are
 * cached in fields, so a retry resumes from the step that failed instead of repeating finished
 * ones. setView must be called before authorize(). Every network subscription is added to the
 * injected CompositeDisposable, which onDestroy clears.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.terms

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject

import jp.co.dravaria.eap.example.account.model.MeModel
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository
import jp.co.dravaria.eap.example.walkthrough.model.AuthorizeModel
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * [TermsPresenter] 利用規約部分
 */
class TermsPresenter @Inject
internal constructor(walkThroughRepository: WalkthroughRepository, compositeDisposable: CompositeDisposable) :
    TermsContract.Presenter<TermsContract.View> {

    private val walkThroughRepository: WalkthroughRepository = walkThroughRepository
    private val compositeDisposable: CompositeDisposable = compositeDisposable

    // Nullable so that callbacks can use safe calls. authorize() asserts it is non-null on its
    // first line.
    private var mView: TermsContract.View? = null
    // Results of earlier attempts. When saveAuthorizeModel is set, a retry skips the network
    // authorize call. When saveMeModel is set, updateMe goes straight to nextFragment.
    private var saveAuthorizeModel: AuthorizeModel? = null
    private var saveMeModel: MeModel? = null

    override fun setView(view: TermsContract.View) {
        mView = view
    }

    override fun authorize() {
        mView!!.showProgress()
        mView?.enableSubmitButton(false)
        if (saveAuthorizeModel != null) {
            updateMe(saveAuthorizeModel!!)
            return
        }
        // Work runs on the IO scheduler and results arrive on the main thread, so the callbacks
        // can touch the view directly.
        walkThroughRepository.authorize()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<AuthorizeModel>() {

                override fun onSubscribe(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(authorizeModel: AuthorizeModel) {
                    saveAuthorizeModel = authorizeModel;
                    updateMe(authorizeModel)
                }

                // A failure hides progress, re-enables submit and offers a retry dialog. The retry
                // calls authorize() again through handleRetryAction.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mView?.hideProgress()
                    mView?.enableSubmitButton(true)
                    mView?.showRetryDialog()
                }
            })
    }

    private fun updateMe(authorizeModel: AuthorizeModel) {
        if (saveMeModel != null) {
            mView?.nextFragment()
            return
        }

        // Stays null if UTF-8 encoding throws. Null is then what gets stored under
        // PREFS_USER_TOKEN and passed to setUserCode.
        var tokenEncodeStr: String? = null
        try {
            tokenEncodeStr = URLEncoder.encode(authorizeModel.token, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            EAPLogger.d(e)
        }

        // The token is written to preferences before MyApplication.updateMe is called.
        SharedPreferencesManager.getInstance().put("PREFS_USER_TOKEN", tokenEncodeStr, true)
        MyApplication.getInstance().updateMe(object : MyApplication.Callback {
            override fun onSuccess(me: MeModel) {
                saveMeModel = me
                SharedPreferencesManager.getInstance().put("PREFS_USER_CODE", authorizeModel.code, true)
                SharedPreferencesManager.getInstance().put("PREFS_USER_PIN", authorizeModel.pin, true)
                SharedPreferencesManager.getInstance().resetAfterRestore()
                MyApplication.getInstance().saveFireBaseToken("")
                val application = EAPBaseApplication.getInstance() as MyApplication
                application.setBasicDimensions()
                EAPBaseApplication.getInstance().setUserCode(authorizeModel.code, tokenEncodeStr)
                EAPBaseApplication.getInstance().sendNewUserEvent()
                putUserDevice()
                SharedPreferencesManager.getInstance().put("complete_walthrough", true)
                mView?.nextFragment()
            }

            // Leaves saveMeModel unset, so the next attempt calls updateMe on MyApplication again.
            override fun onError() {
                mView?.hideProgress()
                mView?.enableSubmitButton(true)
                mView?.showRetryDialog()
            }
        }, true)
    }

    override fun putUserDevice() {
        MyApplication.getInstance().putFireBaseToken()
    }

    override fun handleRetryAction() {
        authorize()
    }

    /**
     * Disposes the requests still running; the fragment calls this when it is destroyed.
     */
    fun onDestroy() {
        // clear() disposes the pending subscriptions but keeps the composite usable for later
        // adds.
        compositeDisposable.clear()
    }
}
