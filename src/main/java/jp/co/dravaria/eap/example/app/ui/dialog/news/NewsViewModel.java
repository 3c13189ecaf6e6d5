/*
 * Wraps one news item for data binding and routes taps on it to navigation. convert copies the
 * display fields out of a NewsModel and keeps both the model and the hosting activity. The
 * navigation methods later use that activity in one of four ways: delegating to MainActivity,
 * opening a notification screen, returning a tab selection as an activity result, or opening the
 * news detail screen.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.news;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.BaseObservable;

import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager;
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailActivity;
import jp.elteFen.core.toolkit.str.DateFormatUtils;
import jp.prisatia.core.EAPBaseApplication;

/**
 * お知らせViewModel
 */
public class NewsViewModel extends BaseObservable implements UriPageMoveListener {
    private Integer id;
    private String title;
    private String text;
    private String imageUrl;
    private String publishedAt;
    private NewsModel newsModel;
    private Activity activity;

    /**
     * お知らせモデルをViewModelに変換
     * @param newsModel お知らせモデル
     * @param activity アクティビティ
     * @return ViewModel変換済みデータ
     */
    public static NewsViewModel convert(NewsModel newsModel, Activity activity) {
        // The displayed text is taken from the model's getName. The image URL stays null when the
        // item has no media model.
        NewsViewModel viewModel = new NewsViewModel();
        viewModel.setId(newsModel.getId());
        viewModel.setTitle(newsModel.getTitle());
        viewModel.setText(newsModel.getName());
        if (newsModel.getMediaModel() != null) {
            viewModel.setImageUrl(newsModel.getMediaModel().getThumbnail());
        }
        // The publish time is unboxed to a long and formatted once, here. The bound string does
        // not follow later changes to the model.
        viewModel.setPublishedAt(DateFormatUtils.defaultDateFormat(newsModel.getPublishedAt().longValue()));
        viewModel.newsModel = newsModel;
        viewModel.activity = activity;
        return viewModel;
    }

    /**
     * お知らせIDを取得します
     *
     * @return お知らせID
     */
    public Integer getId() {
        return id;
    }

    /**
     * お知らせIDを設定します
     * @param id お知らせID
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * タイトルを取得します
     *
     * @return タイトル
     */
    public String getTitle() {
        return title;
    }

    /**
     * タイトルを設定します
     *
     * @param title タイトル
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * お知らせ公開時を取得
     * @return 公開時（整形済み）
     */
    public String getPublishedAt() {
        return publishedAt;
    }

    /**
     * お知らせ公開時を設定
     * @param publishedAt お知らせ公開時
     */
    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public NewsModel getNewsModel() {
        return newsModel;
    }


    @Override
    public void setUri(Uri uri) {

    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void moveUriEvent(String pageName, String pageId, Integer selectTabId) {
        // Branches are tried in order. Inside MainActivity everything is delegated to it.
        // Elsewhere, a page name and page id together open a notification screen. Failing that, a
        // tab id is returned to the caller as RESULT_OK and this activity finishes. If none of
        // these holds, for example a page name with no page id and no tab id, the call does
        // nothing.
        if (getActivity() instanceof MainActivity) {
            // メインアクティビティの場合
            ((MainActivity) getActivity()).moveUriEvent(pageName, pageId, selectTabId);
        } else if ((pageName != null) && (pageId != null)) {
            // 遷移先アクティビティ指定がある場合
            EAPBaseApplication.getInstance().startNotificationActivity(getActivity(), pageName, pageId);
        } else if (selectTabId != null) {
            // メインアクティビティに組み込まれたページの場合
            Intent intent = new Intent();
            intent.putExtra(MainActivity.KEY_SELECT_TAB_ID, selectTabId);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // The incoming intent goes to NewsDetailActivity.createIntent together with the kept
        // model. The transition animation is started only after the activity start has been
        // requested.
        getActivity().startActivity(NewsDetailActivity.createIntent(intent, getActivity(), newsModel));
        ViewAnimatorManager.INSTANCE.startAnimation();
    }

    /**
     * viewTypeが"none"の場合、クリック無効とする
     * @return viewType=noneか否か
     */
    public boolean isNoneViewType() {
        // Compares by content, so a view type whose characters equal VIEW_TYPE_NONE counts as none
        // even if it is a different CharSequence object.
        return NewsModel.VIEW_TYPE_NONE.contentEquals(newsModel.getViewType());
    }
}
