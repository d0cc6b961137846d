package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.Like
import app.novel.bean.NovelItemBean
import app.novel.bean.NovelSortBean
import app.novel.bean.RecommendIndex
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * ViewModel for the novel index page.
 * Each query LiveData drives its result LiveData through a switchMap to the repositories.
 */
class NovelIndexModel : ViewModel() {

    /**
     * Each public result is a val with no initializer, so it must be assigned exactly once in
     * init. The UI observes these results, not the private query LiveData.
     */
    val genderTypeResult: LiveData<Result<ApiResponse<RecommendIndex>>>
    private val genderType = MutableLiveData<Int>()

    val categoryResult: LiveData<Result<ApiResponse<List<Like>>>>
    private val categoryQuery = MutableLiveData<Int>()

    val volumeResult: LiveData<Result<ApiResponse<List<NovelItemBean>>>>
    private val volumeQuery = MutableLiveData<Int>()

    val bookInfoResult: LiveData<Result<ApiResponse<List<NovelSortBean>>>>
    private val bookIdQuery = MutableLiveData<Int>()

    val detailResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    /**
     * The List<Any?> queries hold mixed Int and String? arguments by position. Init casts each
     * index back, so reordering a setter's listOf without changing the matching casts throws
     * ClassCastException when the mapping runs.
     */
    private val detailQuery = MutableLiveData<List<Any?>>()

    val seriesResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val seriesQuery = MutableLiveData<List<Int>>()

    val latestResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val latestQuery = MutableLiveData<List<Int>>()

    val progressResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val progressQuery = MutableLiveData<List<Any?>>()

    val rankingResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val rankingQuery = MutableLiveData<List<Int>>()

    val searchTagResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val searchTagQuery = MutableLiveData<List<Any?>>()

    val ratingResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val ratingQuery = MutableLiveData<List<Int>>()

    val bookIdsResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val bookIdsQuery = MutableLiveData<List<Int>>()

    val searchNovelResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val searchNovelQuery = MutableLiveData<List<Any?>>()

    val recommendResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val recommendQuery = MutableLiveData<List<Any?>>()

    val authorResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val authorQuery = MutableLiveData<List<Int>>()

    val listResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val listQuery = MutableLiveData<List<Any?>>()

    val searchResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val searchQuery = MutableLiveData<List<Any?>>()

    val tagResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val tagQuery = MutableLiveData<List<Any?>>()

    val updateResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val updateQuery = MutableLiveData<List<Any?>>()

    val monthlyResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val monthlyQuery = MutableLiveData<List<Any?>>()

    val ticketResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val ticketQuery = MutableLiveData<List<Any?>>()

    val rewardResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val rewardQuery = MutableLiveData<List<Any?>>()

    val chapterListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val chapterListQuery = MutableLiveData<List<Any?>>()

    val chapterIdResult: LiveData<Result<ApiResponse<List<NovelItemBean>>>>
    private val chapterIdQuery = MutableLiveData<Int>()

    val rankResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val rankQuery = MutableLiveData<List<Int>>()

    /**
     * Initializes LiveData objects with transformations based on respective query parameters.
     * Uses Transformations.switchMap to dynamically fetch data when query values are set.
     */
    init {
        // switchMap runs only while detailResult has an active observer. Each new detailQuery
        // value swaps in the new repository LiveData and drops the previous one, so a late
        // response for an older query is no longer delivered.
        detailResult =
                detailQuery.switchMap {
                    // At this point detailQuery.value is the same list that switchMap passes as
                    // the lambda argument.
                    val value = detailQuery.value
                    // Returning null makes switchMap detach the previous source and emit nothing,
                    // so the last delivered result stays in place. Every mapping below handles
                    // null the same way.
                    if (value == null) {
                        return@switchMap null
                    }
                    // Indexes follow setDetailQuery: 0 category, 1 booksType (nullable), 2 year, 3
                    // month, 4 page, 5 limit (20 by default).
                    NovelRepository.fetchMonthTicketList(
                            value[0] as Int,
                            value[1] as String?,
                            value[2] as String,
                            value[3] as String,
                            value[4] as Int,
                            value[5] as Int
                    )
                }

        chapterIdResult =
                chapterIdQuery.switchMap {
                    val value = chapterIdQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchFinishNovelRecommend(
                        value
                    )
                }

        bookInfoResult =
                bookIdQuery.switchMap {
                    val value = bookIdQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchTypeList(
                        value
                    )
                }

        seriesResult =
                seriesQuery.switchMap {
                    val value = seriesQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Slots 0 and 1 are id and order from setSeriesQuery. A list shorter than two
                    // would throw IndexOutOfBoundsException here, but the setter always stores
                    // two.
                    NovelSortRepository.fetchHotSearchRanklist(
                            value[0],
                            value[1]
                    )
                }

        monthlyResult =
                monthlyQuery.switchMap {
                    val value = monthlyQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Same five-slot layout as setMonthlyQuery: bookType, gender, order, limit,
                    // categoryId. Only the last slot may be null.
                    NovelRepository.fetchRecommendList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        ratingResult =
                ratingQuery.switchMap {
                    val value = ratingQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchNewNovelUpdateList(
                            value[0],
                            value[1]
                    )
                }

        authorResult =
                authorQuery.switchMap {
                    val value = authorQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchNewVipChapterList(
                            value[0],
                            value[1],
                    )
                }

        latestResult =
                latestQuery.switchMap {
                    val value = latestQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchSignUpList(
                            value[0],
                            value[1],
                            value[2]
                    )
                }

        updateResult =
                updateQuery.switchMap {
                    val value = updateQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Five-slot layout from setUpdateQuery; slot 4 is the nullable categoryId.
                    NovelRepository.fetchFansList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        recommendResult =
                recommendQuery.switchMap {
                    val value = recommendQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Five-slot layout from setRecommendQuery; slot 4 is the nullable categoryId.
                    NovelRepository.fetchRewardList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        tagResult =
                tagQuery.switchMap {
                    val value = tagQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Five-slot layout from setTagQuery: id, findMode, size, order, sort. Only
                    // sort may be null.
                    NovelRepository.fetchWordsList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        rewardResult =
                rewardQuery.switchMap {
                    val value = rewardQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Five-slot layout from setRewardQuery: timeRangeStart, timeRangeEnd, order,
                    // limit, category. Only category may be null.
                    NovelRepository.fetchCommentList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        genderTypeResult =
                genderType.switchMap {
                    val value = genderType.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Only a gender value of 2 selects fetchGirlIndex. Every other value, including
                    // 0 or negatives, selects fetchBoyIndex.
                    if (value == 2) {
                        NovelRepository.fetchGirlIndex()
                    } else {
                        NovelRepository.fetchBoyIndex()
                    }
                }

        ticketResult =
                ticketQuery.switchMap {
                    val value = ticketQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchCollectList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        listResult =
                listQuery.switchMap {
                    val value = listQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Four slots here, unlike the five-slot queries. Slot 1 is the nullable
                    // lengthFilter string and slot 3 is the limit.
                    NovelRepository.fetchHotSaleList(
                            value[0] as Int,
                            value[1] as String?,
                            value[2] as Int,
                            value[3] as Int
                    )
                }

        rankResult =
                rankQuery.switchMap {
                    val value = rankQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchWeekFansExpRankList(
                            value[0],
                            value[1]
                    )
                }

        progressResult =
                progressQuery.switchMap {
                    val value = progressQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Slot 2 is sort_field, cast as a non-null String. setProgressQuery's
                    // signature keeps it from ever being null.
                    NovelRepository.fetchFinishNovels(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as String,
                            value[3] as Int
                    )
                }

        bookIdsResult =
                bookIdsQuery.switchMap {
                    val value = bookIdsQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchAuthorNovels(
                           value[0],
                            value[1]
                    )
                }

        chapterListResult =
                chapterListQuery.switchMap {
                    val value = chapterListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Slot 3 is params, the only nullable slot; slot 2 is page_size.
                    NovelRepository.fetchWordNumList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as String?
                    )
                }

        categoryResult =
                categoryQuery.switchMap {
                    val value = categoryQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchHomeLikeChange(
                           value
                    )
                }

        volumeResult =
                volumeQuery.switchMap {
                    val value = volumeQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchMoreRecommend(
                            value
                    )
                }

        rankingResult =
                rankingQuery.switchMap {
                    val value = rankingQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Three Int slots from setRankingQuery: min, max, order.
                    NovelRepository.fetchNewNovelList(
                            value[0],
                            value[1],
                            value[2]
                    )
                }

        searchResult =
                searchQuery.switchMap {
                    val value = searchQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchUrgeRankList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        searchNovelResult =
                searchNovelQuery.switchMap {
                    val value = searchNovelQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // searchNovelResult and searchTagResult both call searchNovelsByField. The
                    // fixed third argument, "novel" here and "novel_tag" below, is the only
                    // difference between them.
                    NovelRepository.searchNovelsByField(
                            value[0] as String,
                            value[1] as Int,
                            "novel"
                    )
                }
        searchTagResult =
            searchTagQuery.switchMap {
                val value = searchTagQuery.value
                if (value == null) {
                    return@switchMap null
                }
                NovelRepository.searchNovelsByField(
                    value[0] as String,
                    value[1] as Int,
                    "novel_tag"
                )
            }
    }

    /**
     * Setting value must happen on the main thread, because MutableLiveData.setValue throws
     * IllegalStateException otherwise. Every call re-runs the mapping, even when the value equals
     * the previous one, so calling twice requests twice.
     */
    fun setGenderType(readGender: Int) {
        genderType.value = readGender
    }

    /**
     * For example, setTagQuery(7, 1, 10) stores [7, 1, 10, 20, null]. Init reads this back as four
     * Ints and a nullable String.
     */
    fun setTagQuery(id: Int, findMode: Int, size: Int, order: Int = 20, sort: String? = null) {
        tagQuery.value = listOf(id, findMode, size, order, sort)
    }

    /** 新风榜: the week's new fans, [sex]'s channel. */
    fun setRankQuery(sex: Int, page: Int) {
        rankQuery.value = listOf(sex, page)
    }

    fun setSeriesQuery(id: Int, order: Int) {
        seriesQuery.value = listOf(id, order)
    }

    fun setBookIdQuery(id: Int) {
        bookIdQuery.value = id
    }

    fun setCategoryQuery(id: Int) {
        categoryQuery.value = id
    }

    fun setChapterListQuery(
        id: Int,
        order: Int,
        page_size: Int = 20,
        params: String? = null
    ) {
        // Order here must match the casts in chapterListResult: id, order, page_size, params.
        chapterListQuery.value = listOf(id, order, page_size, params)
    }

    fun setListQuery(nameType: Int, lengthFilter: String?, order: Int, limit: Int = 20) {
        listQuery.value = listOf(nameType, lengthFilter, order, limit)
    }

    /**
     * params has no default even though it follows a defaulted limit, so callers must pass it, by
     * name if limit is left at 20.
     */
    fun setSearchQuery(nameType: Int, lengthFilter: Int, order: Int, limit: Int = 20, params: String?) {
        searchQuery.value = listOf(nameType, lengthFilter, order, limit, params)
    }

    fun setTicketQuery(nameType: Int, lengthFilter: Int, order: Int, limit: Int = 20, params: String? = null) {
        ticketQuery.value = listOf(nameType, lengthFilter, order, limit, params)
    }

    fun setChapterIdQuery(category: Int) {
        chapterIdQuery.value = category
    }

    /**
     * Sets the year-month filter for the detail query.
     */
    fun setDetailQuery(category: Int, booksType: String?, year: String, month: String, page: Int, limit: Int = 20) {
        // The list order must match the casts in detailResult's mapping. Swapping year and month
        // still compiles, because both are Strings, but the two values reach the repository
        // swapped.
        detailQuery.value = listOf(category, booksType, year, month, page, limit)
    }

    /**
     * Sets search parameters for tag-based novel search.
     */
    fun setSearchTagQuery(searchValue: String, order: Int) {
        // Slot 0 must stay a non-null String and slot 1 an Int, because searchTagResult casts them
        // as such.
        searchTagQuery.value = listOf(searchValue, order)
    }

    /**
     * Sets search parameters for novel search.
     */
    fun setSearchNovelQuery(searchValue: String, order: Int) {
        searchNovelQuery.value = listOf(searchValue, order)
    }

    fun setRecommendQuery(bookType: Int, gender: Int, order: Int, limit: Int = 20, categoryId: String? = null) {
        recommendQuery.value = listOf(bookType, gender, order, limit, categoryId)
    }

    /** 更新榜: words updated in [period] (1 day, 2 week, 3 month). */
    fun setUpdateQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        tagQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    // Methods to update the query parameters
    fun setMonthlyQuery(bookType: Int, gender: Int, order: Int, limit: Int = 20, categoryId: String? = null) {
        monthlyQuery.value = listOf(bookType, gender, order, limit, categoryId)
    }


    // Methods to update the query parameters
    fun setProgressQuery(bookType: Int, gender: Int, sort_field: String, order: Int) {
        // sort_field sits at slot 2 between Ints, so progressResult's casts depend on this exact
        // order.
        progressQuery.value = listOf(bookType, gender, sort_field, order)
    }

    fun setRatingQuery(min: Int, max: Int) {
        ratingQuery.value = listOf(min, max)
    }

    fun setAuthorQuery(id: Int, order: Int) {
        authorQuery.value = listOf(id, order)
    }

    fun setVolumeQuery(checkStatus: Int) {
        volumeQuery.value = checkStatus
    }

    /**
     * With the default order, setLatestQuery(1, 2) stores [1, 2, 20].
     */
    fun setLatestQuery(nameType: Int, lengthFilter: Int, order: Int = 20) {
        latestQuery.value = listOf(nameType, lengthFilter, order)
    }

    fun setRankingQuery(min: Int, max: Int, order: Int = 20) {
        rankingQuery.value = listOf(min, max, order)
    }

    /** 打赏榜: rewards in [period] (1 day, 2 week, 3 month). */
    fun setRewardQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        recommendQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /*
     * The other boards of the rank pages, each on the query whose request is its list: [sex] is the
     * channel, [period] the popup's 1-based choice, [categoryIds] the category tab's ids (null: all).
     */

    /** 畅销榜 */
    fun setSalesQuery(sex: Int, categoryIds: String?, page: Int) = setListQuery(sex, categoryIds, page)

    /** 月票榜 of [year]/[month] ("" for the current month) */
    fun setMonthTicketQuery(sex: Int, categoryIds: String?, year: String, month: String, page: Int) =
        setDetailQuery(sex, categoryIds, year, month, page)

    /** 粉丝榜 */
    fun setFanQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        updateQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /** 签约榜 */
    fun setSignQuery(sex: Int, page: Int) = setLatestQuery(sex, page)

    /** 新书榜 */
    fun setNewBookQuery(sex: Int, page: Int) = setRankingQuery(sex, page)

    /** 推荐榜 */
    fun setRecommendRankQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        monthlyQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /** 收藏榜 */
    fun setCollectQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        ticketQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /** 评论榜 */
    fun setCommentQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        rewardQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /** 字数榜 */
    fun setWordCountQuery(sex: Int, page: Int, categoryIds: String? = null) = setChapterListQuery(sex, page, params = categoryIds)

    /** 催更榜 */
    fun setUrgeUpdateQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        searchQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /**
     * Both values share one List<Int>: slot 0 is the single bookIds Int and slot 1 is the limit.
     */
    fun setBookIdsQuery(bookIds: Int, limit: Int) {
        bookIdsQuery.value = listOf(bookIds, limit)
    }
}
