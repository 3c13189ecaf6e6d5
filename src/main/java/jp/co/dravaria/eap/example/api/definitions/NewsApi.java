package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.response.NewsDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.NewsListResponse;
import jp.co.dravaria.eap.example.api.data.response.NewsUnreadCountResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * News endpoints. Query parameters are appended in the Java parameter order, not the Javadoc
 * order. brand_ids[] is repeated once per list element. A null list or any null argument is left
 * out, so every filter is optional.
 */
public interface NewsApi {
    /**
     * 記事一覧 取得
     * @param offset パラメータ
     * @param limit パラメータ
     * @param newsId 記事ID
     * @param authorId 投稿したユーザーID
     * @param tagId カテゴリID
     * @param brandIds ブランドID
     */
    @GET("v1/news")
    Single<NewsListResponse> getNewsList(
            @Query("id") Integer newsId,
            @Query("tag_id") Integer tagId,
            @Query("brand_ids[]") List<Integer> brandIds,
            @Query("author_id") Integer authorId,
            @Query("offset") Integer offset, @Query("limit") Integer limit
    );

    /**
     * 記事詳細 取得
     * @param id 記事ID
     */
    @GET("v1/news/{id}")
    Single<NewsDetailResponse> getNews(@Path("id") int id);

    /**
     * 未読数 取得
     *
     * @param last_updated_at:前回の未読数取得日時
     */
    @GET("v1/news/unread_count")
    Single<NewsUnreadCountResponse> getNewsUnreadCount(@Query("last_updated_at") Long last_updated_at);
}
