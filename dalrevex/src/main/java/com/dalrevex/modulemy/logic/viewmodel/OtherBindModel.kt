/*
 * Exposes third-party account binding through three request streams: listing current binds,
 * binding a social account and unbinding one. Each stream stores its input in a MutableLiveData,
 * and a switchMap turns it into a UserRepository call whose LiveData becomes the public result.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class OtherBindModel: ViewModel() {

    // the timestamp only serves to trigger a reload
    private val refreshTime = MutableLiveData<Long>()
    val bindResult = refreshTime.switchMap {
       // Before triggerRefresh runs, the value is null, so no source is attached and nothing
       // loads.
       if (refreshTime.value != null) UserRepository.getThirdAccountBinds() else null
    }

    /**
     * Holds the social type, then the optional code and external component id, in that order.
     */
    private val bindParams = MutableLiveData<List<Any?>>()
    val bindAccountResult = bindParams.switchMap {
        bindParams.value?.let { params ->
            UserRepository.bindSocial(params[0] as String,
                params[1] as String?, params[2] as String?)
        }
    }
    /**
     * Both optional arguments default to null and are passed to bindSocial unchanged.
     */
    fun bindAccount(socialType : String, code : String? = null , externalComponentId : String?=null){
        bindParams.value = listOf(socialType, code, externalComponentId)
    }

    fun triggerRefresh(){
        refreshTime.value= System.currentTimeMillis()
    }

    private val socialTypeInput = MutableLiveData<String>()
    val socialTypeResult = socialTypeInput.switchMap {
        socialTypeInput.value?.let { type -> UserRepository.unbindSocial(type) }
    }

    /**
     * Every call starts a new unbind request for the given type.
     */
    fun setSocialType(socialType: String) {
        socialTypeInput.value=socialType
    }
}
