package com.galtavia.libbase.server.manager;

import com.galtavia.libbase.server.interceptor.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit every API interface is created from. The tree names no server: the address is
 * the system property "ireader.server", read once, with the code's own placeholder host as default
 * (tests point it at a local server).
 */
public class ServerManager {

    public static final String BASE_URL = System.getProperty("ireader.server", "https://api.reader.example/");

    /** Web pages the app shows: user agreement, privacy policy, user centre. */
    public static final String USER_SERVICE = BASE_URL + "agreement/user";
    public static final String PRIVACY_URL = BASE_URL + "agreement/privacy";
    public static final String USER_URL = BASE_URL + "agreement/member";

    private static volatile ServerManager instance;

    private final Retrofit retrofit;

    private ServerManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ServerManager get() {
        if (instance == null) {
            synchronized (ServerManager.class) {
                if (instance == null) {
                    instance = new ServerManager();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
