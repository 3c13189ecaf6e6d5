/*
 * Declares one Retrofit GET that returns a plain Call, which callers execute or enqueue
 * themselves.
 */
package jp.co.dravaria.eap.example.api.definitions;

import jp.co.dravaria.eap.example.api.data.response.ContentsFilesResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FileDownloadApi {

    @GET("config/v1/general")
    Call<ContentsFilesResponse> getJson();

}
