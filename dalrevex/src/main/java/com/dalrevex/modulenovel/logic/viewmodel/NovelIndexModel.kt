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

    val homeLikeResult: LiveData<Result<ApiResponse<List<Like>>>>
    private val homeLikeQuery = MutableLiveData<Int>()

    val moreRecommendResult: LiveData<Result<ApiResponse<List<NovelItemBean>>>>
    private val moreRecommendQuery = MutableLiveData<Int>()

    val typeListResult: LiveData<Result<ApiResponse<List<NovelSortBean>>>>
    private val typeListQuery = MutableLiveData<Int>()

    val monthTicketListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    /**
     * The List<Any?> queries hold mixed Int and String? arguments by position. Init casts each
     * index back, so reordering a setter's listOf without changing the matching casts throws
     * ClassCastException when the mapping runs.
     */
    private val monthTicketListQuery = MutableLiveData<List<Any?>>()

    val hotSearchRankResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val hotSearchRankQuery = MutableLiveData<List<Int>>()

    val signUpListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val signUpListQuery = MutableLiveData<List<Int>>()

    val finishNovelsResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val finishNovelsQuery = MutableLiveData<List<Any?>>()

    val newNovelListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val newNovelListQuery = MutableLiveData<List<Int>>()

    val searchTagResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val searchTagQuery = MutableLiveData<List<Any?>>()

    val newNovelUpdateResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val newNovelUpdateQuery = MutableLiveData<List<Int>>()

    val authorNovelsResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val authorNovelsQuery = MutableLiveData<List<Int>>()

    val searchNovelResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val searchNovelQuery = MutableLiveData<List<Any?>>()

    val rewardListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val rewardListQuery = MutableLiveData<List<Any?>>()

    val newVipChapterResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val newVipChapterQuery = MutableLiveData<List<Int>>()

    val hotSaleListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val hotSaleListQuery = MutableLiveData<List<Any?>>()

    val urgeRankResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val urgeRankQuery = MutableLiveData<List<Any?>>()

    val wordsListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val wordsListQuery = MutableLiveData<List<Any?>>()

    val fansListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val fansListQuery = MutableLiveData<List<Any?>>()

    val recommendListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val recommendListQuery = MutableLiveData<List<Any?>>()

    val collectListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val collectListQuery = MutableLiveData<List<Any?>>()

    val commentListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val commentListQuery = MutableLiveData<List<Any?>>()

    val wordNumListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val wordNumListQuery = MutableLiveData<List<Any?>>()

    val finishRecommendResult: LiveData<Result<ApiResponse<List<NovelItemBean>>>>
    private val finishRecommendQuery = MutableLiveData<Int>()

    val weekFansRankResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>>
    private val weekFansRankQuery = MutableLiveData<List<Int>>()

    /**
     * Initializes LiveData objects with transformations based on respective query parameters.
     * Uses Transformations.switchMap to dynamically fetch data when query values are set.
     */
    init {
        // switchMap runs only while monthTicketListResult has an active observer. Each new monthTicketListQuery
        // value swaps in the new repository LiveData and drops the previous one, so a late
        // response for an older query is no longer delivered.
        monthTicketListResult =
                monthTicketListQuery.switchMap {
                    // At this point monthTicketListQuery.value is the same list that switchMap passes as
                    // the lambda argument.
                    val value = monthTicketListQuery.value
                    // Returning null makes switchMap detach the previous source and emit nothing,
                    // so the last delivered result stays in place. Every mapping below handles
                    // null the same way.
                    if (value == null) {
                        return@switchMap null
                    }
                    // Indexes follow setMonthTicketListQuery: 0 novelSex, 1 secondTypes (nullable), 2 year, 3
                    // month, 4 page, 5 pageSize (20 by default).
                    NovelRepository.fetchMonthTicketList(
                            value[0] as Int,
                            value[1] as String?,
                            value[2] as String,
                            value[3] as String,
                            value[4] as Int,
                            value[5] as Int
                    )
                }

        finishRecommendResult =
                finishRecommendQuery.switchMap {
                    val value = finishRecommendQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchFinishNovelRecommend(
                        value
                    )
                }

        typeListResult =
                typeListQuery.switchMap {
                    val value = typeListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchTypeList(
                        value
                    )
                }

        hotSearchRankResult =
                hotSearchRankQuery.switchMap {
                    val value = hotSearchRankQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Slots 0 and 1 are novelSex and page from setHotSearchRankQuery. A list shorter than two
                    // would throw IndexOutOfBoundsException here, but the setter always stores
                    // two.
                    NovelSortRepository.fetchHotSearchRanklist(
                            value[0],
                            value[1]
                    )
                }

        recommendListResult =
                recommendListQuery.switchMap {
                    val value = recommendListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Same five-slot layout as setRecommendListQuery: novelSex, type, page, pageSize,
                    // secondTypes. Only the last slot may be null.
                    NovelRepository.fetchRecommendList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        newNovelUpdateResult =
                newNovelUpdateQuery.switchMap {
                    val value = newNovelUpdateQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchNewNovelUpdateList(
                            value[0],
                            value[1]
                    )
                }

        newVipChapterResult =
                newVipChapterQuery.switchMap {
                    val value = newVipChapterQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchNewVipChapterList(
                            value[0],
                            value[1],
                    )
                }

        signUpListResult =
                signUpListQuery.switchMap {
                    val value = signUpListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchSignUpList(
                            value[0],
                            value[1],
                            value[2]
                    )
                }

        fansListResult =
                fansListQuery.switchMap {
                    val value = fansListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Five-slot layout from setFanQuery; slot 4 is the nullable categoryIds.
                    NovelRepository.fetchFansList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        rewardListResult =
                rewardListQuery.switchMap {
                    val value = rewardListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Five-slot layout from setRewardListQuery; slot 4 is the nullable secondTypes.
                    NovelRepository.fetchRewardList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        wordsListResult =
                wordsListQuery.switchMap {
                    val value = wordsListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Five-slot layout from setWordsListQuery: novelSex, type, page, pageSize, secondTypes. Only
                    // secondTypes may be null.
                    NovelRepository.fetchWordsList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as Int,
                            value[4] as String?
                    )
                }

        commentListResult =
                commentListQuery.switchMap {
                    val value = commentListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Five-slot layout from setCommentQuery: sex, period, page, 20,
                    // categoryIds. Only categoryIds may be null.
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

        collectListResult =
                collectListQuery.switchMap {
                    val value = collectListQuery.value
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

        hotSaleListResult =
                hotSaleListQuery.switchMap {
                    val value = hotSaleListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Four slots here, unlike the five-slot queries. Slot 1 is the nullable
                    // secondTypes string and slot 3 is the pageSize.
                    NovelRepository.fetchHotSaleList(
                            value[0] as Int,
                            value[1] as String?,
                            value[2] as Int,
                            value[3] as Int
                    )
                }

        weekFansRankResult =
                weekFansRankQuery.switchMap {
                    val value = weekFansRankQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchWeekFansExpRankList(
                            value[0],
                            value[1]
                    )
                }

        finishNovelsResult =
                finishNovelsQuery.switchMap {
                    val value = finishNovelsQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Slot 2 is sortField, cast as a non-null String. setFinishNovelsQuery's
                    // signature keeps it from ever being null.
                    NovelRepository.fetchFinishNovels(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as String,
                            value[3] as Int
                    )
                }

        authorNovelsResult =
                authorNovelsQuery.switchMap {
                    val value = authorNovelsQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchAuthorNovels(
                           value[0],
                            value[1]
                    )
                }

        wordNumListResult =
                wordNumListQuery.switchMap {
                    val value = wordNumListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Slot 3 is secondTypes, the only nullable slot; slot 2 is pageSize.
                    NovelRepository.fetchWordNumList(
                            value[0] as Int,
                            value[1] as Int,
                            value[2] as Int,
                            value[3] as String?
                    )
                }

        homeLikeResult =
                homeLikeQuery.switchMap {
                    val value = homeLikeQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchHomeLikeChange(
                           value
                    )
                }

        moreRecommendResult =
                moreRecommendQuery.switchMap {
                    val value = moreRecommendQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    NovelRepository.fetchMoreRecommend(
                            value
                    )
                }

        newNovelListResult =
                newNovelListQuery.switchMap {
                    val value = newNovelListQuery.value
                    if (value == null) {
                        return@switchMap null
                    }
                    // Three Int slots from setNewNovelListQuery: novelSex, page, pageSize.
                    NovelRepository.fetchNewNovelList(
                            value[0],
                            value[1],
                            value[2]
                    )
                }

        urgeRankResult =
                urgeRankQuery.switchMap {
                    val value = urgeRankQuery.value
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
     * For example, setWordsListQuery(7, 1, 10) stores [7, 1, 10, 20, null]. Init reads this back as four
     * Ints and a nullable String.
     */
    fun setWordsListQuery(novelSex: Int, type: Int, page: Int, pageSize: Int = 20, secondTypes: String? = null) {
        wordsListQuery.value = listOf(novelSex, type, page, pageSize, secondTypes)
    }

    /** 新风榜: the week's new fans, [sex]'s channel. */
    fun setWeekFansRankQuery(sex: Int, page: Int) {
        weekFansRankQuery.value = listOf(sex, page)
    }

    fun setHotSearchRankQuery(novelSex: Int, page: Int) {
        hotSearchRankQuery.value = listOf(novelSex, page)
    }

    fun setTypeListQuery(typeId: Int) {
        typeListQuery.value = typeId
    }

    fun setHomeLikeQuery(novelSex: Int) {
        homeLikeQuery.value = novelSex
    }

    fun setWordNumListQuery(
        novelSex: Int,
        page: Int,
        pageSize: Int = 20,
        secondTypes: String? = null
    ) {
        // Order here must match the casts in wordNumListResult: novelSex, page, pageSize, secondTypes.
        wordNumListQuery.value = listOf(novelSex, page, pageSize, secondTypes)
    }

    fun setHotSaleListQuery(novelSex: Int, secondTypes: String?, page: Int, pageSize: Int = 20) {
        hotSaleListQuery.value = listOf(novelSex, secondTypes, page, pageSize)
    }

    /**
     * secondTypes has no default even though it follows a defaulted pageSize, so callers must pass it, by
     * name if pageSize is left at 20.
     */
    fun setUrgeRankQuery(novelSex: Int, type: Int, page: Int, pageSize: Int = 20, secondTypes: String?) {
        urgeRankQuery.value = listOf(novelSex, type, page, pageSize, secondTypes)
    }

    fun setCollectListQuery(novelSex: Int, type: Int, page: Int, pageSize: Int = 20, secondTypes: String? = null) {
        collectListQuery.value = listOf(novelSex, type, page, pageSize, secondTypes)
    }

    fun setFinishRecommendQuery(novelSex: Int) {
        finishRecommendQuery.value = novelSex
    }

    /**
     * Sets the year-month filter for the month-ticket list query.
     */
    fun setMonthTicketListQuery(novelSex: Int, secondTypes: String?, year: String, month: String, page: Int, pageSize: Int = 20) {
        // The list order must match the casts in monthTicketListResult's mapping. Swapping year and month
        // still compiles, because both are Strings, but the two values reach the repository
        // swapped.
        monthTicketListQuery.value = listOf(novelSex, secondTypes, year, month, page, pageSize)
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

    fun setRewardListQuery(novelSex: Int, type: Int, page: Int, pageSize: Int = 20, secondTypes: String? = null) {
        rewardListQuery.value = listOf(novelSex, type, page, pageSize, secondTypes)
    }

    /** 更新榜: words updated in [period] (1 day, 2 week, 3 month). */
    fun setUpdateQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        wordsListQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    // Methods to update the query parameters
    fun setRecommendListQuery(novelSex: Int, type: Int, page: Int, pageSize: Int = 20, secondTypes: String? = null) {
        recommendListQuery.value = listOf(novelSex, type, page, pageSize, secondTypes)
    }


    // Methods to update the query parameters
    fun setFinishNovelsQuery(novelSex: Int, type: Int, sortField: String, page: Int) {
        // sortField sits at slot 2 between Ints, so finishNovelsResult's casts depend on this exact
        // order.
        finishNovelsQuery.value = listOf(novelSex, type, sortField, page)
    }

    fun setNewNovelUpdateQuery(novelSex: Int, page: Int) {
        newNovelUpdateQuery.value = listOf(novelSex, page)
    }

    fun setNewVipChapterQuery(type: Int, page: Int) {
        newVipChapterQuery.value = listOf(type, page)
    }

    fun setMoreRecommendQuery(recType: Int) {
        moreRecommendQuery.value = recType
    }

    /**
     * With the default pageSize, setSignUpListQuery(1, 2) stores [1, 2, 20].
     */
    fun setSignUpListQuery(novelSex: Int, page: Int, pageSize: Int = 20) {
        signUpListQuery.value = listOf(novelSex, page, pageSize)
    }

    fun setNewNovelListQuery(novelSex: Int, page: Int, pageSize: Int = 20) {
        newNovelListQuery.value = listOf(novelSex, page, pageSize)
    }

    /** 打赏榜: rewards in [period] (1 day, 2 week, 3 month). */
    fun setRewardQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        rewardListQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /*
     * The other boards of the rank pages, each on the query whose request is its list: [sex] is the
     * channel, [period] the popup's 1-based choice, [categoryIds] the category tab's ids (null: all).
     */

    /** 畅销榜 */
    fun setSalesQuery(sex: Int, categoryIds: String?, page: Int) = setHotSaleListQuery(sex, categoryIds, page)

    /** 月票榜 of [year]/[month] ("" for the current month) */
    fun setMonthTicketQuery(sex: Int, categoryIds: String?, year: String, month: String, page: Int) =
        setMonthTicketListQuery(sex, categoryIds, year, month, page)

    /** 粉丝榜 */
    fun setFanQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        fansListQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /** 签约榜 */
    fun setSignQuery(sex: Int, page: Int) = setSignUpListQuery(sex, page)

    /** 新书榜 */
    fun setNewBookQuery(sex: Int, page: Int) = setNewNovelListQuery(sex, page)

    /** 推荐榜 */
    fun setRecommendRankQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        recommendListQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /** 收藏榜 */
    fun setCollectQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        collectListQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /** 评论榜 */
    fun setCommentQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        commentListQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /** 字数榜 */
    fun setWordCountQuery(sex: Int, page: Int, categoryIds: String? = null) = setWordNumListQuery(sex, page, secondTypes = categoryIds)

    /** 催更榜 */
    fun setUrgeUpdateQuery(sex: Int, period: Int, page: Int, categoryIds: String? = null) {
        urgeRankQuery.value = listOf(sex, period, page, 20, categoryIds)
    }

    /**
     * Both values share one List<Int>: slot 0 is the author's userId and slot 1 is the page.
     */
    fun setAuthorNovelsQuery(userId: Int, page: Int) {
        authorNovelsQuery.value = listOf(userId, page)
    }
}
