package com.dalrevex.modulenovel.logic.repository

import app.config.AccountManager
import app.api.NovelApi
import app.novel.bean.RewardBean
import app.novel.bean.RewardItem
import app.novel.bean.TicketItemBean
import app.novel.bean.UrgeBean
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.modulecommon.utils.FormatUtils
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.BaseRetrofitClient
import org.litepal.LitePal

/**
 * Every network call is wrapped by getResult from BaseRetrofitClient. Where extra is passed, that
 * value comes back alongside the response so callers can match the result to the request.
 */
object NovelRepository : BaseRetrofitClient() {
    /**
     * The API client is created on first use, not when the object is first referenced.
     */
    private val api by lazy { NovelApi.create() }

    fun fetchAuthorNovels(novelId: Int,page: Int) = getResult { api.newBest(novelId, page) }


    // the chapter is handed back together with the result
    fun downloadChapter(novelId: Int,volumeId: Int,chapterId: Int,chapter: BookChapter?=null) = getResult(extra = chapter){ api.downloadNovelChapter(novelId, volumeId, chapterId) }
















    








}
