/*
 * Contract for reading articles as RxJava Singles: the whole list, or one post looked up by its
 * integer id.
 */
package jp.co.dravaria.eap.example.contents.data;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.contents.model.ArticleListModel;
import jp.co.dravaria.eap.example.contents.model.PostModel;

public interface ArticleDataSource {

    Single<ArticleListModel> getArticleList();

    Single<PostModel> getArticle(int article_id);
}
