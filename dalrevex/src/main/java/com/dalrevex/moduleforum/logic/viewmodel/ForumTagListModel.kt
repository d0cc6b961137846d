/*
 * Loads the forum tag list on demand: each refresh() stores the current time, and tagList answers
 * with a new getForumTagList request, or null before the first call.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumTagListModel:ViewModel() {

    private val refreshTime = MutableLiveData<Long>()
    val tagList = refreshTime.switchMap {
        if (refreshTime.value != null) {
            ForumRepository.getForumTagList()
        } else {
            null
        }
    }

    fun refresh() {
        refreshTime.value = System.currentTimeMillis()
    }
}
