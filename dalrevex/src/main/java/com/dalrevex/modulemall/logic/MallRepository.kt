/*
 * Exposes the shop's network operations (products, cart, addresses, orders, refunds, favourites,
 * freight and express tracking) through one singleton. Each method forwards its arguments, in
 * order, to the matching ShopApi call and wraps that call in the inherited request builder. The
 * declared type of getExpressInfo shows that this builder yields a LiveData of Result wrapping
 * ApiResponse. All methods share one ShopApi instance, which is built on first use, so no call
 * order is required.
 */
package com.dalrevex.modulemall.logic

import androidx.lifecycle.LiveData
import shop.bean.ExpressInfoBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient

object MallRepository : BaseRetrofitClient() {
    /**
     * Kotlin's default lazy mode is synchronized, so the service is created once even if the first
     * calls come from several threads at the same time.
     */
    private val mallService by lazy { NetRetrofitClient.createService<ShopApi>() }

    fun getAdProducts(adSn: String, page: Int) = request {
        mallService.productListByTag(adSn, page).awaitResponse()
    }

    fun searchProducts(keyword: String, page: Int) = request {
        mallService.productSearch(keyword, page).awaitResponse()
    }

    fun cancelRefund(refundSn: String) = request {
        mallService.cancelRefund(refundSn).awaitResponse()
    }

    fun getRefundDetail(refundSn: String) = request {
        mallService.refundDetail(refundSn).awaitResponse()
    }

    fun submitRefundExpress(refundSn: String, express: String, shippingCode: String) = request {
        mallService.sendRefundExpress(refundSn, express, shippingCode).awaitResponse()
    }

    fun getRefundList(orderSn: String, page: Int) = request {
        mallService.refundList(orderSn, page).awaitResponse()
    }

    fun getShopHome() = request {
        mallService.home().awaitResponse()
    }

    fun addToCart(productId: Int, skuId: Int, num: Int) = request {
        mallService.addToCart(productId, skuId, num).awaitResponse()
    }

    /**
     * The arguments are passed by position to mallService.addAddress, so this order must match the
     * ShopApi declaration. Swapping two String parameters, such as cityCode and countyCode, still
     * compiles but sends the wrong fields.
     */
    fun addAddress(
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
    ) = request {
        mallService.addAddress(
            receiverRealname,
            receiverMobile,
            province,
            city,
            county,
            provinceCode,
            cityCode,
            countyCode,
            address,
            isDefault
        ).awaitResponse()
    }

    fun getAddressList() = request {
        mallService.addressList().awaitResponse()
    }

    /**
     * Works the same way as addAddress, with a leading id that selects the record to update. The
     * same positional-order rule applies to its String parameters.
     */
    fun updateAddress(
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
    ) = request {
        mallService.updateAddress(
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
            isDefault
        ).awaitResponse()
    }

    /**
     * cartIds is a single String passed through unchanged, so the caller alone decides its format;
     * createOrder takes its cartIds the same way.
     */
    fun deleteCartItems(cartIds: String) = request {
        mallService.deleteCartItems(cartIds).awaitResponse()
    }

    fun getCartList() = request {
        mallService.cartList().awaitResponse()
    }

    /**
     * This is the only method that gives request an extra argument. The repository neither reads
     * nor changes the callBack pair; it just hands it on.
     */
    fun updateCart(cartId: String, num: Int, callBack: Pair<Int, Int>) = request(callBack) {
        mallService.updateCartItem(cartId, num).awaitResponse()
    }

    fun getCollectList(page: Int) = request {
        mallService.collectList(page).awaitResponse()
    }

    fun createOrder(
        cartIds: String,
        addressId: Int,
        remark: String,
        useGold: Int
    ) = request {
        mallService.createOrder(cartIds, addressId, remark, useGold).awaitResponse()
    }

    fun deleteAddress(id: Int) = request {
        mallService.deleteAddress(id).awaitResponse()
    }

    /**
     * The explicit return type fixes the result type here; the other methods infer theirs from the
     * request call and the matching ShopApi method.
     */
    fun getExpressInfo(orderSn: String, shippingCode: String): LiveData<Result<ApiResponse<ExpressInfoBean>>> =
        request {
            mallService.expressInfo(orderSn, shippingCode).awaitResponse()
        }

    fun queryFreight(province: String) = request {
        mallService.queryFreight(province).awaitResponse()
    }

    fun buyOrder(
        productId: Int,
        skuId: Int,
        num: Int,
        addressId: Int,
        remark: String,
        useGold: Int
    ) = request {
        mallService.buyNow(productId, skuId, num, addressId, remark, useGold).awaitResponse()
    }

    fun cancelOrder(orderSn: String) = request {
        mallService.cancelOrder(orderSn).awaitResponse()
    }

    fun getOrderDetail(orderSn: String) = request {
        mallService.orderDetail(orderSn).awaitResponse()
    }

    /**
     * The nullable status is forwarded as it is, so the ShopApi declaration decides what a null
     * status means for the request.
     */
    fun getOrderList(status: Int?, page: Int) = request {
        mallService.orderList(status, page).awaitResponse()
    }

    fun payOrder(orderSn: String, payment: String) = request {
        mallService.payOrder(orderSn, payment).awaitResponse()
    }

    /**
     * orderProductIds and refundType are plain Strings passed straight through, with no checks or
     * conversion in this repository.
     */
    fun refundOrder(
        orderSn: String,
        orderProductIds: String,
        refundType: String,
        reason: String,
    ) = request {
        mallService.applyRefund(orderSn, orderProductIds, refundType, reason).awaitResponse()
    }

    /**
     * No favourite state is kept here: the caller supplies status on every call, and it is
     * forwarded unchanged with the product id.
     */
    fun collectProduct(productId: Int, status: Int) = request {
        mallService.toggleCollect(productId, status).awaitResponse()
    }

    fun getProductDetail(id: Int) = request {
        mallService.productDetail(id).awaitResponse()
    }
}
