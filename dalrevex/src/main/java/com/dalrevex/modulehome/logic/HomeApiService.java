/*
 * Retrofit interface for three GET endpoints resolved against the client's base URL. Each method
 * returns an unstarted Call that the caller must execute or enqueue.
 */
package com.dalrevex.modulehome.logic;

import app.search.bean.AdData;
import app.search.bean.SearchIndexBean;
import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.union_basic.network.ApiResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApiService {

    @GET("api/searchIndex")
    @NotNull
    Call<ApiResponse<SearchIndexBean>> searchIndex();


    @GET("api/getOpenScreenAd")
    @NotNull
    Call<ApiResponse<AdBean>> getOpenScreenAd();

    /**
     * The position argument is sent as the query parameter position.
     */
    @GET("api/getAdPlatformType")
    @NotNull
    Call<ApiResponse<AdData>> getAdPlatformType(@Query("position") @NotNull String position);
}
