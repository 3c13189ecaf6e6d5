/*
 * Fetches the remote configuration JSON and copies its fields into shared preferences. Each call
 * to download builds its own OkHttp client and Retrofit instance, queues the request
 * asynchronously and returns at once. On success the callback writes the store URLs, the login
 * popup flag, the popup image and the walkthrough images. It then decides whether the description
 * screen should be requested over the event bus, and finally posts a GeneralCompleteEvent.
 * Subscribers waiting for that event get nothing when the request fails, returns a non-success
 * status or has no body.
 */
package jp.co.dravaria.eap.example.app.ui;

import android.text.TextUtils;

import java.io.IOException;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.api.data.response.ContentsFilesResponse;
import jp.co.dravaria.eap.example.api.definitions.FileDownloadApi;
import jp.co.dravaria.eap.example.app.ui.description.DescriptionActivity;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.GeneralCompleteEvent;
import jp.prisatia.core.toolkit.rx.event.MessageEvent;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.string.ResourceUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * リモート構成ヘルパー
 */
public class RemoteConfigHelper {
    public static void download() {
        /* add interceptor to the http client */
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so this one acts before the
        // logging interceptor. It rebuilds the request with a JSON Accept header and keeps the
        // original method and body unchanged.
        okhttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder()
                        .header("Accept", "application/json")
                        .method(original.method(), original.body());

                return chain.proceed(requestBuilder.build());
            }
        });
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request line and the response status, time and size, not headers or
        // bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okhttpBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient okHttpClient = okhttpBuilder.build();
        //build the retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ResourceUtils.getString(R.string.app_host_url))
                .addConverterFactory(GsonConverterFactory.create()) // JSON
                .client(okHttpClient)
                .build();
        //initialize the retrofit service
        FileDownloadApi fileDownloadApi = retrofit.create(FileDownloadApi.class);
        //call the response from the API
        Call<ContentsFilesResponse> call = fileDownloadApi.getJson();
        // enqueue returns immediately, and results arrive only through this callback.
        call.enqueue(new Callback<ContentsFilesResponse>() {
            @Override
            public void onResponse(Call<ContentsFilesResponse> call, retrofit2.Response<ContentsFilesResponse> response) {
                // isSuccessful is true only for HTTP status codes 200 to 299. Any other code skips
                // every write below and is only logged with its status.
                if (response.isSuccessful()) {
                    EAPLogger.d("downloading RemoteConfig finished successfully");
                    if (response.body() != null) {
                        ContentsFilesResponse contentsFiles = response.body();

                        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONF_WEBSTORE_CART, contentsFiles.getCartUrl());
                        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONF_WEBSTORE_SEARCH, contentsFiles.getSearchUrl());
                        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_SHOW_LOGIN_DIALOG, contentsFiles.getWebAccountLoginPopup());
                        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_ACCOUNT_POPUP_IMAGE, contentsFiles.getAccountPopupImage());

                        SharedPreferencesManager.getInstance().putList(SharedPreferencesManager.WALK_THROUGH_IMAGE, contentsFiles.getWelcomeImages());
                        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.WALK_NOTIFICATION_IMAGE, contentsFiles.getPushNotificationImage());

                        int version = contentsFiles.getDescription().getVersion();
                        // showDescription decides from stored state whether this description
                        // version should be handled. If a token is saved, the description is
                        // posted for DescriptionActivity. If no token is saved, the version is
                        // only stored through putShowDescriptionVer and no screen is requested.
                        if (SharedPreferencesManager.getInstance().showDescription(version)) {
                            if (!TextUtils.isEmpty(SharedPreferencesManager.getInstance().getToken())) {
                                RxEventBus.post(new MessageEvent(DescriptionActivity.class.getName(), 0, 10005, contentsFiles.getDescription()));
                            } else {
                                SharedPreferencesManager.getInstance().putShowDescriptionVer(version);
                            }
                        }
                        // This is posted only after every preference write above, so a subscriber
                        // can read the new values as soon as it receives the event.
                        RxEventBus.post(new GeneralCompleteEvent());
                    }
                } else
                    EAPLogger.w("RETROFIT", "error_code" + response.code());
            }

            @Override
            public void onFailure(Call<ContentsFilesResponse> call, Throwable t) {
                // A network or conversion failure is only logged. No event is posted and the
                // stored preference values stay as they were.
                EAPLogger.d("downloading RemoteConfig failed");
            }
        });
    }
}
