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

    private val couponPage: MutableLiveData<Int> = MutableLiveData()
    private val couponList: LiveData<Result<ApiResponse<PageListBean<CouponBean>>>> =
        couponPage.switchMap {
            loadCoupons(it)
        }

    /**
     * Reads couponPage rather than the parameter; both hold the same value during dispatch. Null
     * means no request.
     */
    private fun loadCoupons(i: Int?): LiveData<Result<ApiResponse<PageListBean<CouponBean>>>>? {
        val page = couponPage.value
        return page?.let { UserRepository.getCoupons(it) }
    }

    /**
     * The request starts only after getCouponListData() gains an active observer. Until then only
     * the latest page is kept.
     */
    fun setCouponPage(page: Int) {
        couponPage.value = page
    }

    fun getCouponListData(): LiveData<Result<ApiResponse<PageListBean<CouponBean>>>> = couponList
}
