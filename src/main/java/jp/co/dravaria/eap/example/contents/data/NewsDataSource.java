/*
 * Contract for news reads as RxJava Singles: a page of news selected by a NewsRequestModel, and
 * one news item's detail by its integer id.
 */
package jp.co.dravaria.eap.example.contents.data;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.contents.model.NewsListModel;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.co.dravaria.eap.example.contents.model.NewsRequestModel;

public interface NewsDataSource {

    /**
     * 最新お知らせ情報を取得する
     * @param requestParams
     * @return
     */
    Single<NewsListModel> getNewsEntities(NewsRequestModel requestParams);

    /**
     * お知らせ詳細を取得
     * @param id
     * @return
     */
    Single<NewsModel> getNewsDetail(int id);
}
