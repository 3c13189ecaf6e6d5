/*
 * Wraps an API reply whose content object holds a banner, a pickup_news list, a news list and a
 * lastUpdatedAt value, each with a getter and setter on Content.
 */
package jp.co.dravaria.eap.example.api.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.BannerEntity;
import jp.co.dravaria.eap.example.api.data.entity.NewsEntity;

public class NewsListResponse extends BaseResponse {

    @SerializedName("content")
    private Content mContent;

    public Content getContent() {
        return mContent;
    }

    public static class Content {
        private BannerEntity banner;
        @Expose
        private List<NewsEntity> pickup_news = null;
        private List<NewsEntity> news;
        /**
         * A primitive, so it reads 0 when the reply leaves it out.
         */
        private long lastUpdatedAt;

        public BannerEntity getBanner() {
            return banner;
        }

        public void setBanner(BannerEntity banner) {
            this.banner = banner;
        }

        public List<NewsEntity> getPickupNews() {
            return pickup_news;
        }

        public void setPickupNews(List<NewsEntity> pickup_news) {
            this.pickup_news = pickup_news;
        }

        public List<NewsEntity> getNews() {
            return news;
        }

        public void setNews(List<NewsEntity> news) {
            this.news = news;
        }

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }

        public void setLastUpdatedAt(long lastUpdatedAt) {
            this.lastUpdatedAt = lastUpdatedAt;
        }
    }
}
