/*
 * Checks a mail address through the repository and, on success, asks the view to open the redirect
 * URL from the response. checkMailAddress shows progress, runs the request on the IO scheduler,
 * receives the result on the main thread, and hides progress on both success and error. Each
 * subscription's Disposable goes into the shared CompositeDisposable, which onDestroy clears so
 * that pending requests stop.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.select;

import android.net.Uri;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.walkthrough.data.WalkthroughRepository;
import jp.co.dravaria.eap.example.walkthrough.model.CheckMailModel;

public class WalkThroughSelectPresenter implements WalkThroughSelectContract.Presenter<WalkThroughSelectContract.View> {

    /**
     * Our repositories
     */
    private WalkthroughRepository walkthroughRepository;

    /**
     * Holds running requests so they can be disposed with the screen
     */
    private CompositeDisposable compositeDisposable;


    /**
     * Our Fragment
     */
    private WalkThroughSelectContract.View view;

    @Inject
    WalkThroughSelectPresenter(WalkthroughRepository walkthroughRepository, CompositeDisposable compositeDisposable) {
        this.walkthroughRepository = walkthroughRepository;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(WalkThroughSelectContract.View view) {
        // Must be called before checkMailAddress, or view is null and the first showProgress call
        // throws.
        this.view = view;
    }

    @Override
    public void checkMailAddress(String mailAddress) {
        // Progress is shown before the request begins. observeOn(mainThread) makes both callbacks
        // below run on the main thread, where view methods are called. subscribeOn(io) moves the
        // repository work off that thread, whatever its place in the chain.
        view.showProgress();

        // APIで メール連携状態を取得

        walkthroughRepository
                .checkMailAddress(mailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<CheckMailModel>() {

                    @Override
                    public void onSuccess(CheckMailModel checkMailModel) {
                        view.hideProgress();
                        // The response's redirect_url string is parsed into a Uri and handed to
                        // the view to open.
                        view.openGbmWebView(Uri.parse(checkMailModel.getRedirect_url()));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base observer's handling runs first. The disposable is then
                        // registered so that onDestroy can cancel this request.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer handles the error, progress is hidden, so the
                        // spinner does not stay up on failure.
                        super.onError(e);
                        view.hideProgress();
                    }
                });


    }

    /**
     * Disposes the requests still running; the fragment calls this when it is destroyed.
     */
    public void onDestroy() {
        // clear disposes every registered request and empties the container but leaves it usable,
        // unlike dispose, so a later checkMailAddress can still add to it.
        compositeDisposable.clear();
    }
}
