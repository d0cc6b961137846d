/*
 * Sends each name given to setAuthorName to UserRepository.addAuthor through switchMap, so a newer
 * name replaces the earlier request as the source of writerResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class WriterModel : ViewModel() {

    private val authorName = MutableLiveData<String>()

    fun setAuthorName(authorName: String) {
        this.authorName.value = authorName
    }

    val writerResult = authorName.switchMap {
        authorName.value?.let {
            UserRepository.addAuthor(it)
        }
    }
}
