/*
 * Wraps one notice item for data binding and routes taps on it to navigation. convert copies the
 * display fields out of a NoticeModel and keeps the model and the hosting activity. moveUriEvent
 * logs its arguments and then either delegates to MainActivity, opens a notification screen, or
 * returns a tab id as a result. startActivity reuses the caller's intent to open the notice detail
 * screen.
 */
package jp.co.dravaria.eap.example.app.ui.dialog.notice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.BaseObservable;

import jp.co.dravaria.eap.example.app.ui.MainActivity;
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailActivity;
import jp.elteFen.core.toolkit.str.DateFormatUtils;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.log.EAPLogger;

/**
 * お知らせViewModel
 */
public class NoticeViewModel extends BaseObservable implements UriPageMoveListener {
    private int id;
    private String title;
    private String imageUrl;
    private String text;
    private String publishedAt;
    private NoticeModel noticeModel;
    private Activity activity;

    /**
     * お知らせモデルをViewModelに変換
     * @param noticeModel  お知らせモデル
     * @param activity アクティビティ
     * @return ViewModel変換済みデータ
     */
    public static NoticeViewModel convert(NoticeModel noticeModel, Activity activity) {
        // The image URL stays null when the notice has no media model. The publish time is
        // formatted once, at conversion, so the bound string does not follow later changes to the
        // model.
        NoticeViewModel viewModel = new NoticeViewModel();
        viewModel.setId(noticeModel.getId());
        viewModel.setTitle(noticeModel.getTitle());
        viewModel.setText(noticeModel.getText());
        if (noticeModel.getMediaModel() != null) {
            viewModel.setImageUrl(noticeModel.getMediaModel().getThumbnail());
        }
        viewModel.setPublishedAt(DateFormatUtils.defaultDateFormat(noticeModel.getPublishedAt()));
        viewModel.noticeModel = noticeModel;
        viewModel.activity = activity;
        return viewModel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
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
        EAPLogger.d("moveUriEvent() name=" + pageName + " id=" + pageId + " selectTabId=" + selectTabId);
        // Routing priority: MainActivity handles every case itself. Otherwise, a page name and
        // page id together open a notification screen. Otherwise, a tab id is handed back as
        // RESULT_OK and this activity finishes. For example, a page name with a null page id and
        // tab id 3 reaches the last branch and returns 3. With no tab id either, the call does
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
        // The caller's intent is changed in place. Its target class becomes NoticeDetailActivity,
        // any extras it already carries are kept, and the notice model is added under the
        // "target_model" key.
        intent.setClass(getActivity(), NoticeDetailActivity.class);
        intent.putExtra("target_model", noticeModel);
        getActivity().startActivity(intent);
    }

    /**
     * viewTypeが"none"の場合、クリック無効とする
     * @return viewType=noneか否か
     */
    public boolean isNoneViewType() {
        // Matches only a view type whose content is exactly "none".
        return "none".contentEquals(noticeModel.getViewType());
    }
}
