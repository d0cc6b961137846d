package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.novel.bean.NovelItemBean
import app.novel.bean.SpecialListBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.repository.SpecialRepository
import com.dalrevex.union_basic.network.ApiResponse

class SpecialModel:ViewModel() {
    private val firstArgs = MutableLiveData<List<Int>>()
    val firstResult: LiveData<Result<ApiResponse<SpecialListBean<NovelItemBean>>>> = firstArgs.switchMap { loadFirst(firstArgs) }

    fun requestFirst(id:Int,type:Int){
        // id and type are handed to fetchSpecialDetail positionally, as it[0] then it[1].
        firstArgs.value = listOf(id,type)
    }

    private fun loadFirst(firstArgs: MutableLiveData<List<Int>>) = firstArgs.value?.let {
        NovelRepository.fetchSpecialDetail(it[0],it[1])
    }

    private val secondArgs = MutableLiveData<List<Int>>()
    val secondResult: LiveData<Result<ApiResponse<Any>>> = secondArgs.switchMap { loadSecond(secondArgs) }

    fun requestSecond(id:Int,page:Int){
        secondArgs.value = listOf(id,page)
    }

    private fun loadSecond(secondArgs: MutableLiveData<List<Int>>) = secondArgs.value?.let {
        // The second request argument is passed as the like type, and type is fixed at 3 (the
        // topic itself) for every call.
        SpecialRepository.specialCommentLike(3, it[1], it[0])
    }
}
