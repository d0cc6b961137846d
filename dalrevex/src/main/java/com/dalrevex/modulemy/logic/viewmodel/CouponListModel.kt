package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.bean.CouponBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class CouponListModel : ViewModel() {

    private val couponType: MutableLiveData<Int> = MutableLiveData()
    private val couponList: LiveData<Result<ApiResponse<PageListBean<CouponBean>>>> =
        couponType.switchMap {
            loadCoupons(it)
        }

    /**
     * Reads couponType rather than the parameter; both hold the same value during dispatch. Null
     * means no request.
     */
    private fun loadCoupons(i: Int?): LiveData<Result<ApiResponse<PageListBean<CouponBean>>>>? {
        val type = couponType.value
        return type?.let { UserRepository.getCoupons(it) }
    }

    /**
     * The request starts only after getCouponListData() gains an active observer. Until then only
     * the latest type is kept.
     */
    fun setCouponType(type: Int) {
        couponType.value = type
    }

    fun getCouponListData(): LiveData<Result<ApiResponse<PageListBean<CouponBean>>>> = couponList
}
