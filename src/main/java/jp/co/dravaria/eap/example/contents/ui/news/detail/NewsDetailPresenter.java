/*
 * Decides how a single news item is presented and names it for analytics. An item arrives either
 * directly via setNewsModel or by id through requestViewModel, which loads it on an IO thread and
 * passes it to setNewsModel on the main thread. setNewsModel stores the item in mNewsModel and,
 * based on its view type, either shows it in place or finishes the screen and opens a web view or
 * deep link. The analytics methods read that stored model, so they return null until a model is
 * set. setView must be called before a model arrives, and clearTasks cancels a load that is still
 * running.
 */
package jp.co.dravaria.eap.example.contents.ui.news.detail;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.contents.data.NewsRepository;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.prisatia.core.toolkit.string.ResourceUtils;

public class NewsDetailPresenter implements NewsDetailContract.Presenter<NewsDetailContract.View> {

    private NewsDetailContract.View mView;

    private NewsRepository mNewsRepository;

    /**
     * Collects the subscription of each load so clearTasks can cancel them.
     */
    private CompositeDisposable mDisposable;

    /**
     * Set by setNewsModel; null until the first item arrives.
     */
    public NewsModel mNewsModel;

    @Inject
    NewsDetailPresenter(NewsRepository newsRepository, CompositeDisposable disposable) {
        mNewsRepository = newsRepository;
        mDisposable = disposable;
    }


    @Override
    public void setView(NewsDetailContract.View view) {
        mView = view;
    }

    /**
     * Cancels a detail fetch still in flight; the fragment calls this when it is destroyed.
     */
    public void clearTasks() {
        mDisposable.clear();
    }

    @Override
    public void requestViewModel(int newsId) {

        // The fetch runs on the IO scheduler and the callbacks run on the main thread, where mView
        // is safe to touch; the order of observeOn and subscribeOn doesn't change that.
        mNewsRepository.getNewsDetail(newsId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<NewsModel>() {
                    @Override
                    public void onSuccess(NewsModel newsModel) {
                        setNewsModel(newsModel);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets clearTasks dispose the request, and a
                        // disposed request no longer delivers onSuccess.
                        mDisposable.add(d);
                    }
                });
    }

    @Override
    public void setNewsModel(NewsModel newsModel) {

        mNewsModel = newsModel;
        String initViewType = mNewsModel.getViewType();
        // Any view type outside the listed cases does nothing and leaves the screen as it is.
        switch (initViewType) {
            case NewsModel.VIEW_TYPE_WEBVIEW:
                // The screen is closed first and the web view is started after it; deep links use
                // the same order.
                mView.activityFinish();
                mView.startWebViewActivity(mNewsModel.getUrl());
                break;
            case NewsModel.VIEW_TYPE_NATIVE:
            // Native and include-webview items both render inside this screen.
            case NewsModel.VIEW_TYPE_INCLUDEWEBVIEW:
                mView.showNewsDetail(mNewsModel);
                break;
            case NewsModel.VIEW_TYPE_URL_SCHEME:
                mView.activityFinish();
                mView.startDeepLink(newsModel);
                break;
            default:
                break;
        }
    }

    @Override
    public String getAnalyticsPageData() {
        return getScreenName(mNewsModel);
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return createScreenView(mNewsModel);
    }

    /**
     * Picks the analytics name in priority order: YouTube external content comes first regardless
     * of view type, then the native type, and every other view type gets the webview name; each
     * format receives the id and the title.
     */
    public static String getScreenName(NewsModel newsModel) {
        if (newsModel != null) {
            if (newsModel.getExternalContent() != null && newsModel.getExternalContent().isYoutube()) {
                return ResourceUtils.getString(R.string.ga_movie_detail, newsModel.getId(), newsModel.getTitle());
            } else if (newsModel.getViewType().equals(NewsModel.VIEW_TYPE_NATIVE)) {
                return ResourceUtils.getString(R.string.ga_content_news_native, newsModel.getId(), newsModel.getTitle());
            } else {
                return ResourceUtils.getString(R.string.ga_content_news_webview, newsModel.getId(), newsModel.getTitle());
            }
        }
        return null;
    }

    public static ScreenView createScreenView(NewsModel newsModel) {
        // A null model gives null, the same as getScreenName.
        if (newsModel == null) return null;

        // The label is computed once and shared by all three branches; each branch only changes
        // the first string.
        String pageName = getScreenViewLabel(newsModel);
        if (newsModel.getExternalContent() != null && newsModel.getExternalContent().isYoutube()) {
            return new ScreenView(
                    ResourceUtils.getString(R.string.ga_movie_detail_ea),
                    pageName,
                    String.valueOf(newsModel.getId())
            );
        } else if (newsModel.getViewType().equals(NewsModel.VIEW_TYPE_NATIVE)) {
            return new ScreenView(
                    ResourceUtils.getString(R.string.ga_content_news_native_ea),
                    pageName,
                    String.valueOf(newsModel.getId())
            );
        } else {
            return new ScreenView(
                    ResourceUtils.getString(R.string.ga_content_news_webview_ea),
                    pageName,
                    String.valueOf(newsModel.getId())
            );
        }
    }

    /**
     * Uses the title untouched when it is set; only the fallback name is cut to 50 chars, so a
     * 70-char name keeps chars 0 to 49. If both are empty, the label is empty. The model must be
     * non-null.
     */
    public static String getScreenViewLabel(NewsModel newsModel) {
        String name = "";
        if (!TextUtils.isEmpty(newsModel.getTitle())) {
            name = newsModel.getTitle();
        } else if (!TextUtils.isEmpty(newsModel.getName())) {
            name = newsModel.getName();
            if (name.length() > 50) {
                name = name.substring(0, 50);
            }
        }
        // Each line break becomes a space; \r is tried before \r\n, so "a\r\nb" gives "a  b" with
        // two spaces.
        return name.replaceAll("(\\r|\\n|\\r\\n)", " ");
    }
}
