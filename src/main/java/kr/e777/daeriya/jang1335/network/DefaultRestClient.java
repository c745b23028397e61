/*
 * Builds a Retrofit proxy for a service interface. Each request carries User-Agent, x-token and
 * api-name headers, and callbacks are posted to the main thread. A new OkHttpClient and Retrofit
 * are built on every getClient call, so the base URL is read at that moment, while the token is
 * read again for each request.
 */
package kr.e777.daeriya.jang1335.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import kr.e777.daeriya.jang1335.util.Preferences;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DefaultRestClient {

    private final Preferences pref;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultRestClient(Context context) {
        pref = new Preferences(context);
    }

    public <T> T getClient(Class<T> service, String userAgent, String apiName) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header replaces any value of the same name already on the request, so
                        // these three values always win.
                        return chain.proceed(chain.request().newBuilder()
                                .header("User-Agent", userAgent)
                                .header("x-token", pref.getUserToken())
                                .header("api-name", apiName)
                                .build());
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(pref.getServerUrl())
                .client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        // Posting to the main looper lets Callback methods update views directly.
                        mainHandler.post(runnable);
                    }
                })
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
