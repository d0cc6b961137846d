/*
 * Eight independent request channels turn caller input into repository results: each request
 * method sets a private MutableLiveData, and switchMap swaps in the LiveData that the matching
 * ListenRepository call returns. Each new value replaces the previous source, so observers of a
 * result only see the response to the latest request on that channel. Multi-argument channels pack
 * their arguments into a list by position, and the builders unpack them by index. Request methods
 * use the value setter, so they must be called on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.EpisodeDetailBean
import app.novel.bean.ListenBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class EpisodeModel : ViewModel() {
    /**
     * Holds [param1, param2] from requestChapterRange, which become the two arguments of
     * episodeDetail in that order.
     */
    private val chapterRangeInput = MutableLiveData<List<Int>>()
    val chapterRangeResult: LiveData<Result<ApiResponse<EpisodeDetailBean>>> =
        chapterRangeInput.switchMap {
            // Each switchMap here ignores its argument and re-reads the input's value, and the
            // builder reads it again. Only the list order set by the matching request method
            // matters.
            chapterRangeInput.value?.let { params ->
                buildChapterRangeSource(params)
            }
        }

    /**
     * A list with fewer than two elements throws IndexOutOfBoundsException here when the source is
     * built.
     */
    private fun buildChapterRangeSource(list: List<Int>) =
        chapterRangeInput.value?.let { params ->
            ListenRepository.episodeDetail(params[0], params[1])
        }

    /**
     * Holds [listenId, flag]. For example, requestEpisodeInfo(5, 12, true) stores [12, 1], and the
     * builder sends "12" and 1 to updateListenAutomatic.
     */
    private val episodeInfoInput = MutableLiveData<List<Int>>()
    val episodeInfoResult: LiveData<Result<ApiResponse<String>>> =
        episodeInfoInput.switchMap {
            episodeInfoInput.value?.let { params ->
                buildEpisodeInfoSource(params)
            }
        }

    private fun buildEpisodeInfoSource(list: List<Int>) =
        episodeInfoInput.value?.let { params ->
            ListenRepository.updateListenAutomatic(params[0].toString(), params[1])
        }

    private val volumeIdInput = MutableLiveData<Int>()
    val volumeResult: LiveData<Result<ApiResponse<Any>>> =
        volumeIdInput.switchMap {
            volumeIdInput.value?.let { id -> buildVolumeSource(id) }
        }

    /**
     * Sends the stored id to addListenShelf, so volumeResult carries that shelf-add response.
     */
    private fun buildVolumeSource(param: Int) =
        volumeIdInput.value?.let { id ->
            ListenRepository.addListenShelf(id)
        }

    private val episodeIdInput = MutableLiveData<Int>()
    val episodeResult: LiveData<Result<ApiResponse<Any>>> =
        episodeIdInput.switchMap { episodeId ->
            episodeIdInput.value?.let { id -> buildEpisodeSource(id) }
        }

    /**
     * Sends the stored id to removeListenShelf, so episodeResult carries that shelf-removal
     * response.
     */
    private fun buildEpisodeSource(id: Int) =
        episodeIdInput.value?.let { episodeId ->
            ListenRepository.removeListenShelf(episodeId)
        }

    /**
     * Typed as List<Any>, so the builder casts the second element back to Int.
     * requestChapterListInfo only ever stores an Int there.
     */
    private val chapterListInput = MutableLiveData<List<Any>>()
    val chapterListResult: LiveData<Result<ApiResponse<String>>> =
        chapterListInput.switchMap {
            chapterListInput.value?.let { params ->
                buildChapterListSource(params)
            }
        }

    private fun buildChapterListSource(list: List<Any>) =
        chapterListInput.value?.let { params ->
            ListenRepository.updateListenNotrace(params[0].toString(), params[1] as Int)
        }

    /**
     * Holds [Int, String] in that order. The casts below rely on it, and a list in any other order
     * throws ClassCastException.
     */
    private val episodeIdsInput = MutableLiveData<List<Any>>()
    val episodeIdsResult: LiveData<Result<ApiResponse<String>>> =
        episodeIdsInput.switchMap {
            episodeIdsInput.value?.let { params ->
                buildEpisodeIdsSource(params)
            }
        }

    private fun buildEpisodeIdsSource(list: List<Any>) =
        episodeIdsInput.value?.let { params ->
            val idValue = params[0] as Int
            val episodeIds = params[1] as String
            ListenRepository.listenSubscribe(idValue, episodeIds)
        }

    private val countInput = MutableLiveData<Int>()
    val countResult: LiveData<Result<ApiResponse<String>>> =
        countInput.switchMap {
            countInput.value?.let { count -> buildCountSource(count) }
        }

    /**
     * Passes the stored number unchanged to addListenMark.
     */
    private fun buildCountSource(param: Int) =
        countInput.value?.let { count ->
            ListenRepository.addListenMark(count)
        }

    // Emitting a new timestamp re-triggers the request.
    private val tgcsTrigger = MutableLiveData<Long>()
    val tgcsResult: LiveData<Result<ApiResponse<List<ListenBean>>>> =
        tgcsTrigger.switchMap {
            tgcsTrigger.value?.let { buildTgcsSource(it) }
        }

    /**
     * The timestamp only triggers the call. The ad slot and count sent are fixed.
     */
    private fun buildTgcsSource(param: Long) =
        tgcsTrigger.value?.let {
            ListenRepository.getListenByAdSn("app_detail_tgcs", 8)
        }

    fun requestEpisode(episodeId: Int) {
        episodeIdInput.value = episodeId
    }

    /** Turns the auto-subscription of the audiobook [listenId] [on] or off. */
    fun requestEpisodeInfo(episodeId: Int, listenId: Int, on: Boolean) {
        // Only listenId and the on flag, mapped to 1 or 0, are stored. episodeId does not reach
        // the repository call.
        episodeInfoInput.value = listOf(listenId, if (on) 1 else 0)
    }

    /** Turns the no-trace subscription of the audiobook [listenId] [on] or off. */
    fun requestChapterListInfo(episodeId: Int, listenId: Int, on: Boolean) {
        chapterListInput.value = listOf(listenId, if (on) 1 else 0)
    }

    fun requestCount(param1: Int) {
        countInput.value = param1
    }

    fun requestVolume(episodeId: Int) {
        volumeIdInput.value = episodeId
    }

    fun requestTgcs() {
        // A fresh timestamp gives each call a new trigger value, which starts another request for
        // the same fixed ad slot.
        tgcsTrigger.value = System.currentTimeMillis()
    }

    fun requestChapterRange(param1: Int, param2: Int) {
        chapterRangeInput.value = listOf(param1, param2)
    }

    fun requestEpisodeIds(param2: Int, episodeIds: String) {
        // Boxes the Int and the String into one list, and buildEpisodeIdsSource casts them back by
        // position.
        episodeIdsInput.value = listOf(param2, episodeIds)
    }
}
