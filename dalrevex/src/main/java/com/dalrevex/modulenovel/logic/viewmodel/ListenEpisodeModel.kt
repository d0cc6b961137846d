/*
 * Drives two listen-episode requests from positional parameter lists: subscribing an id to a set
 * of episode ids, and loading episodes in a given order. Each setter builds a fresh list, and the
 * matching switchMap casts its items back and replaces the previous repository source.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.ListenRepository

class ListenEpisodeModel : ViewModel() {

    // params: [id, episodeIds]
    private val episodeIdsInput = MutableLiveData<List<Any>>()

    val episodeNamesResult = episodeIdsInput.switchMap {
        // Index 0 must be an Int and index 1 a String. The cast fails only if the list was built
        // some other way than through setEpisodeIdsInput.
        episodeIdsInput.value?.let { params ->
            ListenRepository.listenSubscribe(params[0] as Int, params[1] as String)
        }
    }

    // params: [episodeId, orderBy]
    private val episodeQueryInput = MutableLiveData<List<Any>>()

    val episodesResult = episodeQueryInput.switchMap {
        episodeQueryInput.value?.let { params ->
            ListenRepository.getListenOrdered(params[0] as Int, params[1] as String)
        }
    }

    /**
     * When orderBy is left out it defaults to "asc". For example, setEpisodeQueryInput(9) requests
     * getListenOrdered(9, "asc").
     */
    fun setEpisodeQueryInput(episodeId: Int, orderBy: String = "asc") {
        episodeQueryInput.value = listOf(episodeId, orderBy)
    }

    fun setEpisodeIdsInput(id: Int, episodeIds: String) {
        episodeIdsInput.value = listOf(id, episodeIds)
    }
}
