package com.galtavia.ireader.listen.server.api;

import com.galtavia.ireader.home.server.entity.GiftItem;
import com.galtavia.ireader.home.server.entity.Group;
import com.galtavia.ireader.home.server.entity.ListenShell;
import com.galtavia.ireader.home.server.entity.SortBean;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.listen.server.entity.ListenDetailsBean;
import com.galtavia.ireader.listen.server.entity.ListenDirectoryBean;
import com.galtavia.ireader.listen.server.entity.ListenIndexResult;
import com.galtavia.ireader.listen.server.entity.ListenItemBean;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The audiobook endpoints: the listen shelf and its groups, a listen's details, directory,
 * episodes and switches, subscribing episodes, props, the listen index page and a category's
 * listens.
 */
public interface ListenApi {

    /** The listen shelf (group_id 0: the top level), ordered by sort_field. */
    @GET("listenShelf")
    Observable<ServerResult<PageResult<ListenShell>>> getListenShell(@Query("page") int page, @Query("group_id") int group_id,
                                                                  @Query("sort_field") String sort_field);

    @GET("shelfListenDetail")
    Observable<ServerResult<ListenShell>> getListenDetail(@Query("listen_id") int listen_id);

    @POST("listenSubscribe")
    Observable<ServerResult<String>> listenSubscribe(@Query("listen_id") int listen_id, @Query("episode_ids") String episode_ids);

    @POST("updateListenRemind")
    Observable<ServerResult<String>> updateListenRemind(@Query("listen_id") int listen_id, @Query("type") int type);

    @POST("updateListenShelfTop")
    Observable<ServerResult<String>> updateListenShelfTop(@Query("listen_id") int listen_id, @Query("type") int type);

    @POST("updateListenAutomatic")
    Observable<ServerResult<String>> updateListenAutomatic(@Query("listen_id") String listen_id, @Query("type") int type);

    @POST("updateListenNotrace")
    Observable<ServerResult<String>> updateListenNotrace(@Query("listen_id") String listen_id, @Query("type") int type);

    @GET("listenDirectory")
    Observable<ServerResult<ListenDirectoryBean>> getListenDirectory(@Query("listen_id") int listen_id, @Query("orderBy") String orderBy);

    @GET("listenShelfGroupList")
    Observable<ServerResult<PageResult<Group>>> listenShellGroup(@Query("page") int page, @Query("pageSize") int pageSize);

    @POST("addListenGroup")
    Observable<ServerResult<Group>> createListenGroup(@Query("title") String title);

    /** Moves the listens (ids joined with commas) into the group. */
    @POST("removeListenGroup")
    Observable<ServerResult<String>> addListenGroup(@Query("listen_ids") String listen_ids, @Query("group_id") int group_id);

    @POST("updateListenGroup")
    Observable<ServerResult<Group>> updateListenGroup(@Query("group_id") int group_id, @Query("title") String title);

    @POST("delListenGroup")
    Observable<ServerResult<String>> delListenGroup(@Query("group_id") int group_id);

    @POST("removeListenShelf")
    Observable<ServerResult<String>> removeListenShelf(@Query("listen_id") String listen_id);

    @POST("listenInteract")
    Observable<ServerResult<String>> listenInteract(@Query("listen_id") int listen_id, @Query("props_id") int props_id);

    /** The props a listen can be given, by kind: listen_reward, listen_urge, listen_props. */
    @GET("listenPropsList")
    Observable<ServerResult<List<GiftItem>>> listenPropsList(@Query("type") String type);

    /** The listen categories. */
    @GET("listenTypeList")
    Observable<ServerResult<List<SortBean>>> getListenTypeList();

    @GET("listenIndex")
    Observable<ServerResult<ListenIndexResult>> getListenIndexData();

    /** A listen's details: cover, blurb, types, the first and last episodes, its first posts. */
    @GET("listenDeatil")
    Observable<ServerResult<ListenDetailsBean>> getListenDetails(@Query("listen_id") int listen_id);

    /** One episode with its audio's path, its neighbours and its listen. */
    @GET("episodeDetail")
    Observable<ServerResult<Episode>> getEpisodeDetail(@Query("listen_id") int listen_id, @Query("episode_id") int episode_id);

    /** The listens of one category (its first_type_id), page by page. */
    @GET("categoryListenList")
    Observable<ServerResult<PageResult<ListenItemBean>>> getCategoryListenList(@Query("first_type_id") int first_type_id,
                                                                            @Query("page") int page, @Query("pageSize") int pageSize);
}
