/*
 * Fetches news from NewsApi and converts the responses into the models the contents screens use.
 * getNewsEntities turns a list response into a NewsListModel holding the regular news, the pickup
 * news, an optional banner, paging numbers and the last update time. getNewsDetail converts one
 * entity. Both convert inside NetworkFunction.networkApply, so conversion happens only when the
 * API Single emits a response.
 */
package jp.co.dravaria.eap.example.contents.data;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.entity.NewsEntity;
import jp.co.dravaria.eap.example.api.data.response.NewsDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.NewsListResponse;
import jp.co.dravaria.eap.example.api.definitions.NewsApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;
import jp.co.dravaria.eap.example.contents.model.NewsListModel;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.co.dravaria.eap.example.contents.model.NewsRequestModel;

public class NewsRepository implements NewsDataSource {

    private NewsApi mNewsApi;

    /**
     * Injected; built by NewsRepository_Factory or directly by the contents component.
     */
    @Inject
    public NewsRepository(NewsApi api){
        this.mNewsApi = api;
    }

    @Override
    public Single<NewsListModel> getNewsEntities(NewsRequestModel requestParams) {

        // Every request field is passed straight through, so requestParams must not be null; its
        // getters run before any request is made.
        return mNewsApi.getNewsList(requestParams.getNewsId(),
                requestParams.getTagId(),
                requestParams.getBrandIds(),
                requestParams.getAuthorId(),
                requestParams.getOffset(),
                requestParams.getLimit())
                .map(new NetworkFunction<NewsListResponse, NewsListModel>() {
                    @Override
                    public NewsListModel networkApply(NewsListResponse response) {

                        // A fresh model for every response, so separate calls share no state.
                        NewsListModel newsListModel = new NewsListModel();
                        // models gathers the pickup entries and newsModels the regular list; they
                        // go into separate fields of the result.
                        List<NewsModel> models = new ArrayList<>();

                        List<NewsModel> newsModels = new ArrayList<>();
                        // A null content is the empty case: the else branch sets an empty news
                        // list with count and total 0, and sets no pickup list, banner or update
                        // time.
                        if (response.getContent() != null) {
                            // getNews() must not be null here, since it is iterated without a
                            // check; entries keep the API order, one NewsModel each.
                            for (NewsEntity entity : response.getContent().getNews()){
                                NewsModel newsModel = NewsModel.convert(entity, NewsModel.TYPE_LAYOUT_NEWS);
                                newsModels.add(newsModel);
                            }

                            // The banner is optional; when the response has none, no banner is set
                            // on the model.
                            if (response.getContent().getBanner() != null) {
                                newsListModel.setBannerModel(NewsModel.convert(response.getContent().getBanner()));
                            }

                            // Pickup news is optional too; when absent, the pickup list set below
                            // is empty rather than null.
                            if (response.getContent().getPickupNews() != null) {
                                for (NewsEntity entity : response.getContent().getPickupNews()) {
                                    NewsModel pickupNewsModel = NewsModel.convert(entity, NewsModel.TYPE_LAYOUT_NEWS);
                                    // Pickup entries use the same conversion as the news list,
                                    // then their view type is overridden to TYPE_LAYOUT_PIC_UP.
                                    pickupNewsModel.setItemViewType(NewsModel.TYPE_LAYOUT_PIC_UP);
                                    models.add(pickupNewsModel);
                                }
                            }

                            newsListModel.setPickupNewsModels(models);
                            newsListModel.setNewsModels(newsModels);
                            // Paging must be present whenever content is, since it is read without
                            // a check; a page reporting count 20 of total 135 copies both values
                            // unchanged.
                            newsListModel.setCount(response.getPaging().getCount());
                            newsListModel.setTotal(response.getPaging().getTotal());
                            newsListModel.setLastUpdatedAt(response.getContent().getLastUpdatedAt());

                        } else {
                            // The list is set even when empty, so it holds an empty list and is
                            // not left unset.
                            newsListModel.setNewsModels(newsModels);
                            newsListModel.setCount(0);
                            newsListModel.setTotal(0);
                        }

                        return newsListModel;
                    }
                });
    }

    @Override
    public Single<NewsModel> getNewsDetail(int id) {

        // getNews(id) fetches a single item; its content is passed to the single-entity
        // NewsModel.convert overload.
        return mNewsApi.getNews(id)
                .map(new NetworkFunction<NewsDetailResponse, NewsModel>() {
                    @Override
                    public NewsModel networkApply(NewsDetailResponse response) throws Exception {
                        // Detail is converted with the same TYPE_LAYOUT_NEWS as the list entries.
                        return NewsModel.convert(response.getContent(), NewsModel.TYPE_LAYOUT_NEWS);
                    }
                });
    }

}
