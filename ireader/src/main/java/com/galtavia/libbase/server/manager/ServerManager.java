package com.galtavia.libbase.server.manager;

import com.galtavia.libbase.server.interceptor.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit every API interface is created from. The tree names no server: the address is
 * the system property "ireader.server", with the code's own placeholder host as default (tests
 * point it at a local server); a changed setting gives a new Retrofit.
 */
public class ServerManager {

    public static final String SERVER_PROPERTY = "ireader.server";
    public static final String DEFAULT_URL = "https://api.reader.example/";
    public static final String BASE_URL = serverUrl();

    /** Web pages the app shows: user agreement, privacy policy, user centre. */
    public static final String USER_SERVICE = BASE_URL + "agreement/user";
    public static final String PRIVACY_URL = BASE_URL + "agreement/privacy";
    public static final String USER_URL = BASE_URL + "agreement/member";

    private static ServerManager instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private static String serverUrl() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_URL);
    }

    private ServerManager(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ServerManager get() {
        String url = serverUrl();
        synchronized (ServerManager.class) {
            if (instance == null || !instance.baseUrl.equals(url)) {
                instance = new ServerManager(url);
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
