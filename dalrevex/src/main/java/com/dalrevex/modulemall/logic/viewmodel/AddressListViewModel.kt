/*
 * Exposes the address list and the add, update and delete results as LiveData, each driven by a
 * private trigger through switchMap. Callers set a trigger with refresh, setDeleteId, setAddParams
 * or setUpdateParams and observe the matching output. Each new trigger value reruns the
 * MallRepository call and replaces the previous source. Add and update arguments travel as
 * positional lists that the switchMap lambdas cast back to typed parameters.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemall.logic.MallRepository

class AddressListViewModel : ViewModel() {

    private val refreshTrigger = MutableLiveData<Long>()
    /**
     * The repository call runs only while this output has an active observer, using the latest
     * trigger value; returning null detaches the previous source and emits nothing new.
     */
    val addressListLiveData = refreshTrigger.switchMap {
        if (refreshTrigger.value != null) {
            return@switchMap MallRepository.getAddressList()
        } else {
            return@switchMap null
        }
    }

    private val deleteIdTrigger = MutableLiveData<Int>()
    val deleteLiveData = deleteIdTrigger.switchMap {
        if (deleteIdTrigger.value != null) {
            return@switchMap MallRepository.deleteAddress(deleteIdTrigger.value!!)
        } else {
            return@switchMap null
        }
    }

    /**
     * Entries are untyped, so their order must match the indices read below: 0 to 8 are Strings
     * and 9 is the Int isDefault; a mismatch throws ClassCastException when the switchMap runs.
     */
    private val addParams = MutableLiveData<List<Any>>()
    val addLiveData = addParams.switchMap {
        if (addParams.value != null) {
            return@switchMap MallRepository.addAddress(
                receiverRealname = addParams.value!![0] as String,
                receiverMobile = addParams.value!![1] as String,
                province = addParams.value!![2] as String,
                city = addParams.value!![3] as String,
                county = addParams.value!![4] as String,
                provinceCode = addParams.value!![5] as String,
                cityCode = addParams.value!![6] as String,
                countyCode = addParams.value!![7] as String,
                address = addParams.value!![8] as String,
                isDefault = addParams.value!![9] as Int,
            )
        } else {
            return@switchMap null
        }
    }

    private val updateParams = MutableLiveData<List<Any>>()
    val updateLiveData = updateParams.switchMap {
        if (updateParams.value != null) {
            return@switchMap MallRepository.updateAddress(
                id = updateParams.value!![0] as Int,
                receiverRealname = updateParams.value!![1] as String,
                receiverMobile = updateParams.value!![2] as String,
                province = updateParams.value!![3] as String,
                city = updateParams.value!![4] as String,
                county = updateParams.value!![5] as String,
                provinceCode = updateParams.value!![6] as String,
                cityCode = updateParams.value!![7] as String,
                countyCode = updateParams.value!![8] as String,
                address = updateParams.value!![9] as String,
                isDefault = updateParams.value!![10] as Int,
            )
        } else {
            return@switchMap null
        }
    }

    fun setDeleteId(id: Int) {
        // Setting the same id twice still reruns deleteAddress, since every setValue dispatches to
        // switchMap.
        this.deleteIdTrigger.value = id
    }

    fun setAddParams(
        receiverRealname: String,
        receiverMobile: String,
        province: String,
        city: String,
        county: String,
        provinceCode: String,
        cityCode: String,
        countyCode: String,
        address: String,
        isDefault: Int,
    ) {
        this.addParams.value = listOf(
            receiverRealname,
            receiverMobile,
            province,
            city,
            county,
            provinceCode,
            cityCode,
            countyCode,
            address,
            isDefault,
        )
    }

    fun setUpdateParams(
        id: Int,
        receiverRealname: String,
        receiverMobile: String,
        province: String,
        city: String,
        county: String,
        provinceCode: String,
        cityCode: String,
        countyCode: String,
        address: String,
        isDefault: Int
    ) {
        this.updateParams.value = listOf(
            id,
            receiverRealname,
            receiverMobile,
            province,
            city,
            county,
            provinceCode,
            cityCode,
            countyCode,
            address,
            isDefault,
        )
    }

    fun refresh() {
        // The timestamp only makes each value new; the lambda ignores it and just reloads the
        // list. Like the other setters this uses setValue, so it must be called on the main
        // thread.
        this.refreshTrigger.value = System.currentTimeMillis()
    }
}
