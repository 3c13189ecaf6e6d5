/*
 * Checks a mail address through the repository on the io scheduler and delivers the result on the
 * main thread. On success it opens GbmWebViewActivity at the returned redirect URL, then dismisses
 * the view and records tracking. On error it only hides progress, so the dialog stays open for
 * another try. Each subscription's Disposable goes into the shared CompositeDisposable that
 * onDestroy clears. setView must be called before checkMailAddress, because mView is used
 * immediately.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.webstore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.data.WebStoreLoginRepository;
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager;
import jp.co.dravaria.eap.example.custom.webview.ui.gbm.GbmWebViewActivity;
import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel;

public class WebStoreLoginDialogPresenter implements WebStoreLoginDialogContract.Presenter<WebStoreLoginDialogContract.View> {

    private WebStoreLoginDialogContract.View mView;
    private WebStoreLoginRepository webStoreLoginRepository;
    private CompositeDisposable compositeDisposable;

    @Inject
    WebStoreLoginDialogPresenter(WebStoreLoginRepository webStoreLoginRepository, CompositeDisposable compositeDisposable) {
        this.webStoreLoginRepository = webStoreLoginRepository;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(WebStoreLoginDialogContract.View view) {
        this.mView = view;
    }

    /**
     * Cancels a mail check still in flight, so its result no longer reaches a gone dialog.
     */
    public void onDestroy() {
        compositeDisposable.clear();
    }

    @Override
    public void checkMailAddress(Context context, String mailAddress) {
        // Progress is shown before subscribing. Both onSuccess and onError hide it, so each
        // outcome closes it exactly once.
        mView.showProgress();
        webStoreLoginRepository.checkMailAddress(mailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CheckMailModel>() {
                    @Override
                    public void onSuccess(CheckMailModel checkMailModel) {
                        mView.hideProgress();
                        Intent intent = new Intent(context, GbmWebViewActivity.class);
                        // Asks the web view to use the SSO token and to close itself when the flow
                        // completes.
                        intent.putExtra(GbmWebViewActivity.ARGS_USE_SSO_TOKEN, true);
                        intent.putExtra(GbmWebViewActivity.ARGS_CLOSE_WEBVIEW_WHEN_COMPLETE, true);
                        intent.setData(Uri.parse(checkMailModel.getRedirect_url()));
                        context.startActivity(intent);
                        ViewAnimatorManager.INSTANCE.startAnimation();
                        // The dialog is dismissed only after the next activity has been started.
                        mView.dismissDialog();
                        mView.sendLoginTrackingEvent(checkMailModel.getRedirect_url());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Registering the disposable lets onDestroy cancel a check that is still
                        // pending.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        mView.hideProgress();
                    }

                });
    }
}
