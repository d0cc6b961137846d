/*
 * Backs a listen detail screen with four independent request streams: remove from the listen
 * shelf, add to the listen shelf, load episodes by an ad serial string, and load the detail by id.
 * Each setter writes one input, and only that input's switchMap result changes to the new
 * repository LiveData.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.ListenRepository

class ListenDetailsModel : ViewModel() {

    private val playIdInput = MutableLiveData<Int>()

    val playResult = playIdInput.switchMap {
        // A play id removes from the listen shelf, whereas an episode id adds to it. They are
        // separate inputs, so the two results never share a source.
        playIdInput.value?.let { playId -> ListenRepository.removeListenShelf(playId) }
    }

    private val episodeIdInput = MutableLiveData<Int>()

    val episodeResult = episodeIdInput.switchMap {
        episodeIdInput.value?.let { episodeId -> ListenRepository.addListenShelf(episodeId) }
    }

    private val adSnInput = MutableLiveData<String>()

    val episodesResult = adSnInput.switchMap {
        // The string is passed as-is to getListenByAdSn, so an empty string is forwarded too.
        adSnInput.value?.let { adSn -> ListenRepository.getListenByAdSn(adSn) }
    }

    private val idInput = MutableLiveData<Int>()

    val detailResult = idInput.switchMap {
        idInput.value?.let { id -> ListenRepository.getListenDetail(id) }
    }

    fun setPlayIdInput(playId: Int) {
        playIdInput.value = playId
    }

    fun setEpisodeIdInput(episodeId: Int) {
        episodeIdInput.value = episodeId
    }

    fun setAdSnInput(adSn: String) {
        adSnInput.value = adSn
    }

    fun setIdInput(id: Int) {
        idInput.value = id
    }
}
