package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.bean.AvatarBean
import app.bean.AvatarFrameBean
import app.bean.AvatarFrameGroupTitle
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Each switchMap below runs only while its result LiveData has an active observer. Values set
 * before that collapse to the latest one, so only one request is made.
 */
class EditAvatarModel : ViewModel() {

    // A new timestamp only signals a reload; its value is not passed on.
    private val timestamp: MutableLiveData<Long> = MutableLiveData()
    private val avatarList: LiveData<Result<ApiResponse<List<AvatarBean>>>> =
        timestamp.switchMap {
            loadAvatarList(it)
        }

    /**
     * timestamp is null until updateTimestamp() is first called, so avatarList emits nothing
     * before then.
     */
    private fun loadAvatarList(l: Long?): LiveData<Result<ApiResponse<List<AvatarBean>>>>? {
        return if (timestamp.value != null) {
            UserRepository.getDefaultAvatars()
        } else {
            null
        }
    }

    private val avatarString: MutableLiveData<String> = MutableLiveData()
    private val avatarUploadData: LiveData<Result<ApiResponse<Any>>> =
        avatarString.switchMap {
            loadAvatarUpload(it)
        }

    /**
     * Reads avatarString, which holds the value being dispatched. Null means no source, and the
     * previous result stays.
     */
    private fun loadAvatarUpload(s: String?): LiveData<Result<ApiResponse<Any>>>? {
        val avatar = avatarString.value
        return avatar?.let { UserRepository.updateAvatar(it) }
    }

    private val avatarDetailId: MutableLiveData<Int> = MutableLiveData()
    private val avatarDetail: LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>> =
        avatarDetailId.switchMap {
            loadAvatarDetail(it)
        }

    private fun loadAvatarDetail(i: Int?): LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>>? {
        val id = avatarDetailId.value
        return id?.let { UserRepository.getMyAvatarFrames(it) }
    }

    private val defaultAvatarsTrigger: MutableLiveData<Int> = MutableLiveData()
    private val defaultAvatars: LiveData<Result<ApiResponse<PageListBean<AvatarFrameGroupTitle>>>> =
        defaultAvatarsTrigger.switchMap {
            loadDefaultAvatars(it)
        }

    private fun loadDefaultAvatars(i: Int?): LiveData<Result<ApiResponse<PageListBean<AvatarFrameGroupTitle>>>>? {
        return if (defaultAvatarsTrigger.value != null) {
            UserRepository.getAvatarFrameGroups()
        } else {
            null
        }
    }

    private val avatarPairIds: MutableLiveData<List<Int>> = MutableLiveData()
    private val avatarPairData: LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>> =
        avatarPairIds.switchMap {
            loadAvatarPair(it)
        }

    private fun loadAvatarPair(list: List<Int>?): LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>>? {
        val ids = avatarPairIds.value
        // it[0] is the group id and it[1] the page, e.g. setAvatarPairIds(1, 20) calls getAvatarFramesByGroup(1, 20).
        return ids?.let { UserRepository.getAvatarFramesByGroup(it[0], it[1]) }
    }

    private val avatarCategoryId: MutableLiveData<Int> = MutableLiveData()
    private val avatarCategory: LiveData<Result<ApiResponse<Any>>> =
        avatarCategoryId.switchMap {
            loadAvatarCategory(it)
        }

    private fun loadAvatarCategory(i: Int?): LiveData<Result<ApiResponse<Any>>>? {
        val id = avatarCategoryId.value
        // Each id set through setAvatarCategoryId issues one wearAvatarFrame call once avatarCategory
        // is observed.
        return id?.let { UserRepository.wearAvatarFrame(it) }
    }

    private val avatarConfigId: MutableLiveData<Int> = MutableLiveData()
    private val avatarConfig: LiveData<Result<ApiResponse<Any>>> =
        avatarConfigId.switchMap {
            loadAvatarConfig(it)
        }

    private fun loadAvatarConfig(i: Int?): LiveData<Result<ApiResponse<Any>>>? {
        val id = avatarConfigId.value
        return id?.let { UserRepository.cancelWearAvatarFrame(it) }
    }

    fun setAvatarConfigId(id: Int) {
        avatarConfigId.value = id
    }

    fun setAvatarString(avatarString: String) {
        this.avatarString.value = avatarString
    }

    /**
     * A fresh millisecond value on each call re-runs getDefaultAvatars while avatarList is observed.
     */
    fun updateTimestamp() {
        timestamp.value = System.currentTimeMillis()
    }

    fun setAvatarCategoryId(id: Int) {
        avatarCategoryId.value = id
    }

    /**
     * Holds exactly [start, end]. loadAvatarPair reads indexes 0 and 1 in that order.
     */
    fun setAvatarPairIds(start: Int, end: Int) {
        avatarPairIds.value = listOf(start, end)
    }

    /**
     * The value is always 1, but setValue dispatches even when unchanged, so each call loads the
     * defaults again.
     */
    fun requestDefaultAvatars() {
        defaultAvatarsTrigger.value = 1
    }

    fun getDefaultAvatarsData(): LiveData<Result<ApiResponse<PageListBean<AvatarFrameGroupTitle>>>> =
        defaultAvatars

    fun getAvatarPairDataValue(): LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>> =
        avatarPairData

    fun getAvatarUploadDataValue(): LiveData<Result<ApiResponse<Any>>> = avatarUploadData

    fun getAvatarListValue(): LiveData<Result<ApiResponse<List<AvatarBean>>>> = avatarList

    fun getAvatarCategoryValue(): LiveData<Result<ApiResponse<Any>>> = avatarCategory

    fun setAvatarDetailId(id: Int) {
        avatarDetailId.value = id
    }

    fun getAvatarDetailValue(): LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>> =
        avatarDetail

    fun getAvatarConfigValue(): LiveData<Result<ApiResponse<Any>>> = avatarConfig

}
