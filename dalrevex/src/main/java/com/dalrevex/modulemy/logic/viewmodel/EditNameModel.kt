/*
 * Submits a nickname change. setNameInput stores the name, and while getNameResultValue() is
 * observed, switchMap passes it to UserRepository.updateNickName and forwards that call's
 * LiveData. Setting the same name twice dispatches twice, because setValue does not compare
 * values.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class EditNameModel : ViewModel() {

    private val nameInput: MutableLiveData<String> = MutableLiveData()
    private val nameResult: LiveData<Result<ApiResponse<Any>>> = nameInput.switchMap {
        saveName(it)
    }

    private fun saveName(s: String?): LiveData<Result<ApiResponse<Any>>>? {
        val name = nameInput.value
        return name?.let { UserRepository.updateNickName(it) }
    }

    fun setNameInput(name: String) {
        nameInput.value = name
    }

    fun getNameResultValue(): LiveData<Result<ApiResponse<Any>>> = nameResult
}
