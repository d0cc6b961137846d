package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumMessageListModel : ViewModel() {

    private val messageQuery = MutableLiveData<List<Int>>()
    val messageList = messageQuery.switchMap {
        messageQuery.value?.let {
            // it[0] is the page and it[1] the type. Type 0 and 2 each pick their own list; every
            // other value, including 1, falls through to forumLikeMe.
            when (it[1]) {
                0 -> {
                    ForumRepository.forumCommentMe(it[0])
                }

                2 -> {
                    ForumRepository.atMeListForum(it[0])
                }

                else -> {
                    ForumRepository.forumLikeMe(it[0])
                }
            }
        }
    }

    fun setMessageQuery(pageNum: Int = 1, type: Int = 0) {
        this.messageQuery.value = listOf(pageNum, type)
    }
}
