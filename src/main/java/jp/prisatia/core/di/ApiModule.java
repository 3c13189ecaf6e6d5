/*
 * Supplies the HTTP stack for API calls: a Gson instance, an OkHttp client, and a Retrofit
 * instance that combines them with a base URL read from string resources. Every request through
 * the client passes an interceptor that adds an API key, device and app-version headers, and a
 * stored token when one is present. The Context given to the constructor is kept for resource
 * lookups at provide time and on each request.
 */
package jp.prisatia.core.di;

import android.content.Context;
import android.os.Build;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import jp.prisatia.core.R;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;
import jp.prisatia.core.toolkit.version.EAPUtility;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    private Context mApplicationContext;

    public ApiModule(Context context) {
        this.mApplicationContext = context;
    }

    @Provides
    @Singleton
    String provideAppBaseUrl() {
        return mApplicationContext.getString(R.string.api_base_url);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Java field names map to lower-case JSON keys with underscores, so a field userName reads
        // and writes the key user_name.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Each of the three 30-second limits applies on its own, not as one total for the call.
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);

        // Added as an application interceptor, so it runs once per call before the request reaches
        // the network.
        httpClient.addInterceptor(createHeaderInterceptor());

        return httpClient.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    private Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder request = chain.request().newBuilder();
                request
                        .addHeader("x-api-key", mApplicationContext.getString(R.string.cms_api_key));

                // The token is read from preferences on every request, so a token saved after the
                // client was built is still sent; when the token is empty the header is left out.
                if (!getToken().equals("")) {
                    request.addHeader("x-ptk", getToken());
                }

                request
                        .addHeader("x-os", "android")
                        .addHeader("x-os-version", Build.VERSION.RELEASE)
                        .addHeader("x-term-name", Build.MODEL)
                        .addHeader("x-app-version", EAPUtility.getVersion());

                return chain.proceed(request.build());
            }
        };
    }

    private String getToken() {
        return SharedPreferencesManager.getInstance().getToken();
    }
}
