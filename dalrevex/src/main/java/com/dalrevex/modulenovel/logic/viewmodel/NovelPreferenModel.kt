/*
 * Turns setter calls into repository requests. Each setter writes a private MutableLiveData, which
 * must happen on the main thread. switchMap then points the public result at the LiveData the
 * repository returns for that value, so observers see only the newest request.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelPreferenModel : ViewModel() {
    // 传入二级分类设置数据
    private val secondType = MutableLiveData<String>()
    /**
     * The value is sent under the fixed key "second_type_set". A new value drops the previous
     * source.
     */
    val secondTypeResult = secondType.switchMap {
        secondType.value?.let {
            NovelRepository.setUserField("second_type_set", it)
        }
    }

    // The type id in, that type's list out.
    private val typeListInput = MutableLiveData<Int>()
    val typeListResult = typeListInput.switchMap {
        typeListInput.value?.let {
            NovelRepository.fetchTypeList(it)
        }
    }

    fun setSecondType(setValue: String) {
        secondType.value = setValue
    }

    fun setTypeListInput(typeId: Int) {
        typeListInput.value = typeId
    }

}
