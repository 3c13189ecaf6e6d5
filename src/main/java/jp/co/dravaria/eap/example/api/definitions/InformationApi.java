/*
 * Declares the Retrofit endpoints for notices: a paged list, one notice by path id, an unread
 * count since an earlier timestamp, and a clip toggle sent by POST. Each returns an RxJava Single
 * that emits one parsed response or an error.
 */
package jp.co.dravaria.eap.example.api.definitions;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.InformationClipResponse;
import jp.co.dravaria.eap.example.api.data.response.InformationDetailResponse;
import jp.co.dravaria.eap.example.api.data.response.InformationListResponse;
import jp.co.dravaria.eap.example.api.data.response.InformationUnreadCountResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The two getInformation overloads differ only by id type. An Integer id goes into the query
 * string and a primitive int fills the path. Retrofit drops null Integer or Long query values, but
 * clipped is a primitive, so it is always sent, as false when unset.
 */
public interface InformationApi {
    /**
     * お知らせ一覧 取得
     *
     * @param offset:読み込むオフセット
     * @param limit:　一度に取得するお知らせのデータ数
     * @param clipped:クリップのみ
     */
    @GET("v1/information")
    Single<InformationListResponse> getInformation(@Query("id") Integer id, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("clipped") boolean clipped);

    /**
     * お知らせ詳細 取得
     *
     * @param id:お知らせid
     */
    @GET("v1/information/{id}")
    Single<InformationDetailResponse> getInformation(@Path("id") int id);

    /**
     * 未読数 取得
     *
     * @param last_updated_at:前回の未読数取得日時
     */
    @GET("v1/information/unread_count")
    Single<InformationUnreadCountResponse> getInformationUnreadCount(@Query("last_updated_at") Long last_updated_at);

    /**
     * お知らせクリップ 編集
     *
     * @param id:クリップする（しない）お知らせのID
     */
    @POST("v1/information/{id}/clip")
    Single<InformationClipResponse> postInformationClip(@Path("id") int id);
}
