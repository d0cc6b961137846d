/*
 * Drives avatar and avatar-frame loading through seven independent switchMap chains, each pairing
 * a private MutableLiveData input with a LiveData result from UserRepository. A caller sets an
 * input, through a setter or through updateTimestamp and requestDefaultAvatars for the two
 * argument-free loads, and observes the matching getter. The loader runs during dispatch on the
 * main thread, and only while that result has an active observer. Loaders read their input's
 * current value, and a null return leaves the result without a source, so it emits nothing. The
 * chains share no state.
 */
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

class EditAvatarModel : ViewModel() {

    // A new timestamp only signals a reload; its value is not passed on.
    private val timestamp: MutableLiveData<Long> = MutableLiveData()
    /**
     * When a new source is returned, switchMap drops the previous repository LiveData, so
     * observers see only the load started by the latest timestamp.
     */
    private val avatarList: LiveData<Result<ApiResponse<List<AvatarBean>>>> =
        timestamp.switchMap {
            loadAvatarList(it)
        }

    /**
     * Any non-null timestamp leads to the same argument-free getDefaultAvatars call; the time
     * value only makes each updateTimestamp call a fresh change.
     */
    private fun loadAvatarList(l: Long?): LiveData<Result<ApiResponse<List<AvatarBean>>>>? {
        return if (timestamp.value != null) {
            UserRepository.getDefaultAvatars()
        } else {
            null
        }
    }

    /**
     * Holds the avatar string to upload; each setAvatarString call reaches updateAvatar once
     * getAvatarUploadDataValue() is observed.
     */
    private val avatarString: MutableLiveData<String> = MutableLiveData()
    private val avatarUploadData: LiveData<Result<ApiResponse<Any>>> =
        avatarString.switchMap {
            loadAvatarUpload(it)
        }

    private fun loadAvatarUpload(s: String?): LiveData<Result<ApiResponse<Any>>>? {
        val avatar = avatarString.value
        return avatar?.let { UserRepository.updateAvatar(it) }
    }

    /**
     * Page number for the user's own frames, handed unchanged to getMyAvatarFrames.
     */
    private val myFramesPage: MutableLiveData<Int> = MutableLiveData()
    private val myFrames: LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>> =
        myFramesPage.switchMap {
            loadMyFrames(it)
        }

    private fun loadMyFrames(page: Int?): LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>>? {
        val current = myFramesPage.value
        return current?.let { UserRepository.getMyAvatarFrames(it) }
    }

    /**
     * A signal in the same way as timestamp: requestDefaultAvatars always stores 1, and
     * loadDefaultAvatars only checks that a value exists.
     */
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

    /**
     * Keeping group id and page in one list makes both arrive in a single change, so one update
     * issues one request instead of two.
     */
    private val groupFramesQuery: MutableLiveData<List<Int>> = MutableLiveData()
    private val groupFrames: LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>> =
        groupFramesQuery.switchMap {
            loadGroupFrames(it)
        }

    private fun loadGroupFrames(query: List<Int>?): LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>>? {
        val ids = groupFramesQuery.value
        // it[0] is the group id and it[1] the page, e.g. setGroupFramesQuery(1, 20) calls getAvatarFramesByGroup(1, 20).
        return ids?.let { UserRepository.getAvatarFramesByGroup(it[0], it[1]) }
    }

    private val wearFrameId: MutableLiveData<Int> = MutableLiveData()
    private val wearFrameResult: LiveData<Result<ApiResponse<Any>>> =
        wearFrameId.switchMap {
            loadWearFrame(it)
        }

    private fun loadWearFrame(frameId: Int?): LiveData<Result<ApiResponse<Any>>>? {
        val id = wearFrameId.value
        // Each id set through setWearFrameId issues one wearAvatarFrame call once wearFrameResult
        // is observed.
        return id?.let { UserRepository.wearAvatarFrame(it) }
    }

    /**
     * Mirrors wearFrameId but routes to cancelWearAvatarFrame, so wear and cancel results arrive
     * on separate LiveData.
     */
    private val cancelWearFrameId: MutableLiveData<Int> = MutableLiveData()
    private val cancelWearFrameResult: LiveData<Result<ApiResponse<Any>>> =
        cancelWearFrameId.switchMap {
            loadCancelWearFrame(it)
        }

    private fun loadCancelWearFrame(frameId: Int?): LiveData<Result<ApiResponse<Any>>>? {
        val id = cancelWearFrameId.value
        return id?.let { UserRepository.cancelWearAvatarFrame(it) }
    }

    fun setCancelWearFrameId(frameId: Int) {
        cancelWearFrameId.value = frameId
    }

    /**
     * The explicit this is needed because the parameter shadows the avatarString field.
     */
    fun setAvatarString(avatarString: String) {
        this.avatarString.value = avatarString
    }

    /**
     * A fresh millisecond value on each call re-runs getDefaultAvatars while avatarList is observed.
     */
    fun updateTimestamp() {
        timestamp.value = System.currentTimeMillis()
    }

    fun setWearFrameId(frameId: Int) {
        wearFrameId.value = frameId
    }

    /**
     * Holds exactly [groupId, page]. loadGroupFrames reads indexes 0 and 1 in that order.
     */
    fun setGroupFramesQuery(groupId: Int, page: Int) {
        groupFramesQuery.value = listOf(groupId, page)
    }

    /**
     * Storing 1 again still counts as a new value for LiveData, so each call re-runs
     * getAvatarFrameGroups while getDefaultAvatarsData() is observed.
     */
    fun requestDefaultAvatars() {
        defaultAvatarsTrigger.value = 1
    }

    fun getDefaultAvatarsData(): LiveData<Result<ApiResponse<PageListBean<AvatarFrameGroupTitle>>>> =
        defaultAvatars

    fun getGroupFramesValue(): LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>> =
        groupFrames

    fun getAvatarUploadDataValue(): LiveData<Result<ApiResponse<Any>>> = avatarUploadData

    fun getAvatarListValue(): LiveData<Result<ApiResponse<List<AvatarBean>>>> = avatarList

    fun getWearFrameValue(): LiveData<Result<ApiResponse<Any>>> = wearFrameResult

    /**
     * Each page change swaps in a new getMyAvatarFrames source, so getMyFramesValue() carries
     * results for the latest page only.
     */
    fun setMyFramesPage(page: Int) {
        myFramesPage.value = page
    }

    fun getMyFramesValue(): LiveData<Result<ApiResponse<PageListBean<AvatarFrameBean>>>> =
        myFrames

    fun getCancelWearFrameValue(): LiveData<Result<ApiResponse<Any>>> = cancelWearFrameResult

}
