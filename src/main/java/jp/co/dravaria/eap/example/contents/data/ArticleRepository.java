/*
 * Serves article data from the injected ArticleApi, passing the list response to callers through a
 * NetworkFunction mapping.
 */
package jp.co.dravaria.eap.example.contents.data;

import io.reactivex.Single;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.definitions.ArticleApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.contents.model.ArticleListModel;
import jp.co.dravaria.eap.example.contents.model.PostModel;

public class ArticleRepository implements ArticleDataSource {

    private ArticleApi articleApi;

    /**
     * The API comes in by injection, for example through ArticleRepository_Factory.
     */
    @Inject
    public ArticleRepository(ArticleApi api) {
        this.articleApi = api;
    }

    @Override
    public Single<ArticleListModel> getArticleList() {

        // getNewsList already yields an ArticleListModel, so apply hands the response back as it
        // is, with no conversion step.
        return articleApi.getNewsList().map(new NetworkFunction<ArticleListModel, ArticleListModel>() {
            @Override
            public ArticleListModel apply(ArticleListModel response) throws Exception {

                return response;
            }
        });
    }

    @Override
    public Single<PostModel> getArticle(int news_id) {
        return null;
    }
}
