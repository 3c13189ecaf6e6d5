/*
 * Declares two Retrofit GET endpoints, an article detail looked up by integer path id and an
 * article list, each emitting one parsed model or an error through an RxJava Single.
 */
package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.contents.model.ArticleListModel;
import jp.co.dravaria.eap.example.contents.model.PostModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ArticleApi {

    /**
     * 記事詳細 取得
     */
    @GET("v1/news/{id}")
    Single<PostModel> getNews(@Path("id") int id);

    /**
     * 記事一覧 取得
     */
    @GET("v1/home")
    Single<ArticleListModel> getNewsList();
}
