/*
 * Contract for notices as RxJava Singles: a page of notices chosen by a NoticeRequestModel and an
 * importance flag, one notice by id, and a clip request for a notice id whose response is returned
 * as is.
 */
package jp.co.dravaria.eap.example.contents.data;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.InformationClipResponse;
import jp.co.dravaria.eap.example.contents.model.NoticeListModel;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.co.dravaria.eap.example.contents.model.NoticeRequestModel;

public interface NoticeDataSource {

    /**
     * お知らせ一覧情報を取得
     */
    Single<NoticeListModel> getNotices(NoticeRequestModel requestParams, boolean is_important);

    /**
     * お知らせ詳細情報を取得
     */
    Single<NoticeModel> getNotice(int id);

    Single<InformationClipResponse> postInformationClip(int id);
}
