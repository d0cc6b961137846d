/*
 * Declares the rank HTTP endpoints as a Retrofit interface, and each method returns an RxJava
 * Observable that issues its GET request when subscribed. Every method's path is relative to the
 * Retrofit base URL. The book rank endpoints share the result shape ServerResult of PageResult of
 * BookPoster, and most take page, novel_sex and second_types plus, for some, type, year or month.
 * The column rank endpoint instead pages Column entries by an explicit pageSize. Retrofit leaves a
 * null String query, such as second_types, out of the URL.
 */
package com.galtavia.ireader.rank.server;

import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RankApi {

    /**
     * The caller's category value is sent as best_type, and this endpoint takes no novel_sex or
     * second_types filter.
     */
    @GET("newbest")
    Observable<ServerResult<PageResult<BookPoster>>> getYoung(@Query("best_type") int category,
                                                                 @Query("page") int page);

    /**
     * hotRank, signRank and newRank share one signature and differ only in their path.
     */
    @GET("hotSaleListNew")
    Observable<ServerResult<PageResult<BookPoster>>> hotRank(
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    @GET("signUpListNew")
    Observable<ServerResult<PageResult<BookPoster>>> signRank(
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    @GET("newNovelListNew")
    Observable<ServerResult<PageResult<BookPoster>>> newRank(
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    /**
     * page comes before type here but after it in wordRank and the methods below, and both are
     * ints, so swapped arguments still compile and only show up as wrong results.
     */
    @GET("rewardListNew")
    Observable<ServerResult<PageResult<BookPoster>>> rewardRank(
            @Query("page") int page,
            @Query("type") int type,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    @GET("wordnumListNew")
    Observable<ServerResult<PageResult<BookPoster>>> wordRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    /**
     * This method takes the same parameters, in the same order, as the other type-first rank
     * methods below.
     */
    @GET("wordsListNew")
    Observable<ServerResult<PageResult<BookPoster>>> getUpdate(@Query("type") int type,
                                                       @Query("page") int page,
                                                       @Query("novel_sex") int novel_sex,
                                                       @Query("second_types") String second_types
    );

    @GET("fansListNew")
    Observable<ServerResult<PageResult<BookPoster>>> fansRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    @GET("commentListNew")
    Observable<ServerResult<PageResult<BookPoster>>> commentRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    @GET("collectListNew")
    Observable<ServerResult<PageResult<BookPoster>>> collectRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    @GET("recommendListNew")
    Observable<ServerResult<PageResult<BookPoster>>> recommendRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    /**
     * The month ticket list is picked by an explicit year and month pair instead of a type value.
     */
    @GET("monthTicketListNew")
    Observable<ServerResult<PageResult<BookPoster>>> monthRank(
            @Query("page") int page,
            @Query("year") int year,
            @Query("month") int month,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    /**
     * The path is urgeRankList even though the method is named hurryRank.
     */
    @GET("urgeRankList")
    Observable<ServerResult<PageResult<BookPoster>>> hurryRank(
            @Query("type") int type,
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    /**
     * This is the only rank method besides the page-first trio above that sends no type.
     */
    @GET("weekFansExpRankList")
    Observable<ServerResult<PageResult<BookPoster>>> weekFansExpRankList(
            @Query("page") int page,
            @Query("novel_sex") int novel_sex,
            @Query("second_types") String second_types
    );

    /**
     * Pages Column entries instead of books, and rank is a String passed through unchanged.
     */
    @GET("columnRankList")
    Observable<ServerResult<PageResult<Column>>> getColumnRankList(@Query("rank") String rank,
                                                           @Query("page") int page, @Query("pageSize") int pageSize);


}
