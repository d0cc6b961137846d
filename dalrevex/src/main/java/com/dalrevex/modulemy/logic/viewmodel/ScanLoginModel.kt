/*
 * Sends a scanned login uuid to LoginRepository.userAuthorizedLogin and exposes the resulting
 * LiveData, switching to a new call each time requestLogin stores a uuid.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.LoginRepository

class ScanLoginModel : ViewModel() {
    private val scanUuid = MutableLiveData<String>()
    val loginResult = scanUuid.switchMap {
        scanUuid.value?.let {
            LoginRepository.userAuthorizedLogin(it)
        }
    }

    fun requestLogin(uuid: String) {
        scanUuid.value = uuid
    }
}
