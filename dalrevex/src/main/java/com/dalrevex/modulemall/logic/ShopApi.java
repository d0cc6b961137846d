/*
 * Declares the shop's HTTP endpoints as a Retrofit service interface. Each method maps one
 * relative path under api/shop to a Call whose body is decoded into an ApiResponse envelope around
 * a bean, a PageListBean page, a list, or a bare Object. Reads use GET with @Query parameters, and
 * most writes use POST with form-encoded @Field bodies, but address deletion, order cancellation
 * and refund cancellation go through GET. Methods only build Calls; nothing reaches the network
 * until a caller executes or enqueues one. The default overloads and the DefaultImpls helpers fill
 * in page or size and then delegate to the full three-argument paged methods.
 */
package com.dalrevex.modulemall.logic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import shop.bean.AddressItemBean;
import shop.bean.CartItemBean;
import shop.bean.ExpressInfoBean;
import shop.bean.Freight;
import shop.bean.MallMainBean;
import shop.bean.OrderItemBean;
import shop.bean.ProductDetailsBean;
import shop.bean.ProductItemBean;
import shop.bean.RefundDetailBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every request path here is relative, so the Retrofit instance that creates this interface must
 * supply the base URL.
 */
public interface ShopApi {

    /*Shop*/

    @GET("api/shop/home")
    @NotNull
    Call<ApiResponse<MallMainBean>> home();

    /**
     * Returns one page of products for the given ad_sn with no default applied, so callers that
     * want size 20 use the two-argument overload below.
     */
    @GET("api/shop/product/list_by_tag")
    @NotNull
    Call<ApiResponse<PageListBean<ProductItemBean>>> productListByTag(@Query("ad_sn") @NotNull String adSn,@Query("page") int page, @Query("size") int size);

    /**
     * product_id is a primitive int, so it is sent on every call, including a value of 0.
     */
    @GET("api/shop/product/detail")
    @NotNull
    Call<ApiResponse<ProductDetailsBean>> productDetail(@Query("product_id") int productId);


    /**
     * Both order_sn and shipping_code are required query values, and the result is a single
     * ExpressInfoBean rather than a page.
     */
    @GET("api/shop/order/express_info")
    @NotNull
    Call<ApiResponse<ExpressInfoBean>> expressInfo(@Query("order_sn") @NotNull String orderSn,@Query("shipping_code") @NotNull String shippingCode);


    /*Product*/

    @GET("api/shop/product/search")
    @NotNull
    Call<ApiResponse<PageListBean<ProductItemBean>>> productSearch(@Query("keyword") @NotNull String keyword, @Query("page") int page, @Query("size") int size);


    /*Cart*/

    @GET("api/shop/cart/list")
    @NotNull
    Call<ApiResponse<List<CartItemBean>>> cartList();

    /**
     * Form-encoded POST in which product_id, sku_id and num are ints and so are sent on every
     * call; the payload is typed only as Object.
     */
    @FormUrlEncoded
    @POST("api/shop/cart/add")
    @NotNull
    Call<ApiResponse<Object>> addToCart(@Field("product_id") int productId, @Field("sku_id") int skuId, @Field("num") int num);

    /**
     * cart_id is a String here, unlike the int ids used for products and addresses, so the caller
     * passes it already in the server's string form.
     */
    @FormUrlEncoded
    @POST("api/shop/cart/update")
    @NotNull
    Call<ApiResponse<Object>> updateCartItem(@Field("cart_id") @NotNull String cartId, @Field("num") int num);

    /**
     * All cart ids to remove travel in the single cart_ids form field; this interface does no
     * joining or splitting, so the caller builds that string.
     */
    @FormUrlEncoded
    @POST("api/shop/cart/delete")
    @NotNull
    Call<ApiResponse<Object>> deleteCartItems(@Field("cart_ids") @NotNull String cartIds);


    /*Address*/

    @GET("api/shop/address/list")
    @NotNull
    Call<ApiResponse<PageListBean<AddressItemBean>>> addressList(@Query("page") int page, @Query("size") int size);

    /**
     * Creates an address from ten form fields: province, city and county each go both as a display
     * name and as a code, and is_default is sent as whatever int the caller gives.
     */
    @FormUrlEncoded
    @POST("api/shop/address/add")
    @NotNull
    Call<ApiResponse<Object>> addAddress(@Field("receiver_realname") @NotNull String receiverRealname, @Field("receiver_mobile") @NotNull String receiverMobile,
                                         @Field("province") @NotNull String province, @Field("city") @NotNull String city, @Field("county") @NotNull String county,
                                         @Field("province_code") @NotNull String provinceCode, @Field("city_code") @NotNull String cityCode, @Field("county_code") @NotNull String countyCode,
                                         @Field("address") @NotNull String address, @Field("is_default") int isDefault);

    /**
     * Uses the same field names as addAddress with address_id added first, so both field lists
     * have to stay in step with the server.
     */
    @FormUrlEncoded
    @POST("api/shop/address/update")
    @NotNull
    Call<ApiResponse<Object>> updateAddress(@Field("address_id") int addressId, @Field("receiver_realname") @NotNull String receiverRealname,
                                            @Field("receiver_mobile") @NotNull String receiverMobile,
                                            @Field("province") @NotNull String province,
                                            @Field("city") @NotNull String city,
                                            @Field("county") @NotNull String county,
                                            @Field("province_code") @NotNull String provinceCode,
                                            @Field("city_code") @NotNull String cityCode,
                                            @Field("county_code") @NotNull String countyCode,
                                            @Field("address") @NotNull String address, @Field("is_default") int isDefault);

    /**
     * Deletion is a GET with address_id as a query value, so unlike the POST writes it carries no
     * form body.
     */
    @GET("api/shop/address/delete")
    @NotNull
    Call<ApiResponse<Object>> deleteAddress(@Query("address_id") int addressId);


    /*Order*/

    @GET("api/shop/order/list")
    @NotNull
    Call<ApiResponse<PageListBean<OrderItemBean>>> orderList(@Query("status") @Nullable Integer status, @Query("page") int page, @Query("size") int size);

    /**
     * Looks up one order by its order_sn string and decodes a single OrderItemBean, the same item
     * type the order list pages hold.
     */
    @GET("api/shop/order/detail")
    @NotNull
    Call<ApiResponse<OrderItemBean>> orderDetail(@Query("order_sn") @NotNull String orderSn);

    /**
     * Builds an order from the cart_ids string plus address, remark and use_gold; remark is
     * NotNull, so a caller with no remark still passes a string.
     */
    @FormUrlEncoded
    @POST("api/shop/order/create")
    @NotNull
    Call<ApiResponse<OrderItemBean>> createOrder(@Field("cart_ids") @NotNull String cartIds, @Field("address_id") int addressId,
                                             @Field("remark") @NotNull String remark, @Field("use_gold") int useGold);

    /**
     * Buys one product and sku without the cart: product_id, sku_id and num take the place of
     * cart_ids, while address_id, remark and use_gold match createOrder.
     */
    @FormUrlEncoded
    @POST("api/shop/order/buy")
    @NotNull
    Call<ApiResponse<OrderItemBean>> buyNow(@Field("product_id") int productId, @Field("sku_id") int skuId, @Field("num") int num, @Field("address_id") int addressId, @Field("remark") @NotNull String remark, @Field("use_gold") int useGold);

    /**
     * Posts order_sn and the payment string and decodes the payload as a String; this interface
     * interprets neither value.
     */
    @FormUrlEncoded
    @POST("api/shop/order/pay")
    @NotNull
    Call<ApiResponse<String>> payOrder(@Field("order_sn") @NotNull String orderSn, @Field("payment") @NotNull String payment);

    /**
     * Like address deletion, cancellation is a GET that carries order_sn as a query value.
     */
    @GET("api/shop/order/cancel")
    @NotNull
    Call<ApiResponse<Object>> cancelOrder(@Query("order_sn") @NotNull String orderSn);


    /**
     * @param orderSn          订单sn
     * @param orderProductIds  订单商品 id
     * @param refundType       退款类型
     * @param reason           退款理由
     */
    @FormUrlEncoded
    @POST("api/shop/order/refund")
    @NotNull
    Call<ApiResponse<Object>> applyRefund(@Field("order_sn") @NotNull String orderSn, @Field("order_product_ids") @NotNull String orderProductIds,
                                          @Field("refund_type") @NotNull String refundType, @Field("reason") @NotNull String reason);


    /*Refund*/

    @GET("api/shop/refund/list")
    @NotNull
    Call<ApiResponse<PageListBean<RefundDetailBean>>> refundList(@Query("order_sn") @NotNull String orderSn, @Query("page") int page, @Query("size") int size);

    /**
     * Fetches one refund by refund_sn; each item in the paged refund list has the same
     * RefundDetailBean type.
     */
    @GET("api/shop/refund/detail")
    @NotNull
    Call<ApiResponse<RefundDetailBean>> refundDetail(@Query("refund_sn") @NotNull String refundSn);

    /**
     * Form-encoded POST of the refund_sn, express and shipping_code strings, all three required.
     */
    @FormUrlEncoded
    @POST("api/shop/refund/express")
    @NotNull
    Call<ApiResponse<Object>> sendRefundExpress(@Field("refund_sn") @NotNull String refundSn, @Field("express") @NotNull String express, @Field("shipping_code") @NotNull String shippingCode);

    /**
     * Cancels by refund_sn through GET, in the same way cancelOrder does.
     */
    @GET("api/shop/refund/cancel")
    @NotNull
    Call<ApiResponse<Object>> cancelRefund(@Query("refund_sn") @NotNull String refundSn);


    /*Collect*/

    @GET("api/shop/product/collect/list")
    @NotNull
    Call<ApiResponse<PageListBean<ProductItemBean>>> collectList(@Query("page") int page, @Query("size") int size);

    /**
     * Sends the status int as given for one product; the method itself flips nothing, so the
     * caller chooses the target state.
     */
    @FormUrlEncoded
    @POST("api/shop/product/collect")
    @NotNull
    Call<ApiResponse<Object>> toggleCollect(@Field("product_id") int productId, @Field("status") int status);


    /*Common*/

    /**
     * 查询运费
     *
     * @param province 省份
     */
    @GET("api/shop/freight/query")
    @NotNull
    Call<ApiResponse<Freight>> queryFreight(@Query("province") @NotNull String province);

    /* The Kotlin default arguments that the callers leave out (page 1, size 20, as in DefaultImpls). */

    default Call<ApiResponse<PageListBean<ProductItemBean>>> productListByTag(String adSn, int page) {
        // Keeps the caller's page and fixes size at 20; for example productListByTag(sn, 3)
        // requests page 3 with size 20.
        return productListByTag(adSn, page, 20);
    }

    /**
     * Only size is defaulted, so the page number stays the caller's choice.
     */
    default Call<ApiResponse<PageListBean<ProductItemBean>>> productSearch(String keyword, int page) {
        return productSearch(keyword, page, 20);
    }

    /**
     * Takes no arguments, so every call asks for the first page of 20 addresses.
     */
    default Call<ApiResponse<PageListBean<AddressItemBean>>> addressList() {
        return addressList(1, 20);
    }

    default Call<ApiResponse<PageListBean<OrderItemBean>>> orderList(Integer status, int page) {
        return orderList(status, page, 20);
    }

    /**
     * orderSn is forwarded untouched and only size defaults to 20.
     */
    default Call<ApiResponse<PageListBean<RefundDetailBean>>> refundList(String orderSn, int page) {
        return refundList(orderSn, page, 20);
    }

    /**
     * page stays caller-supplied and size becomes 20.
     */
    default Call<ApiResponse<PageListBean<ProductItemBean>>> collectList(int page) {
        return collectList(page, 20);
    }

    // Default-argument helpers: each set bit of the mask replaces that argument with its default value.
    final class DefaultImpls {

        /**
         * Mask bit 1 resets page to 1 and bit 2 resets size to 20; mask 3 gives addressList(1, 20)
         * whatever was passed, while mask 2 keeps the given page.
         */
        public static Call addressList$default(ShopApi shopApi, int page, int size, int mask, Object superCall) {
            // A non-null superCall is rejected with UnsupportedOperationException before the mask
            // is read, and the message names the function.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addressList");
            } else {
                if ((mask & 1) != 0) {
                    page = 1;
                }
                if ((mask & 2) != 0) {
                    size = 20;
                }
                return shopApi.addressList(page, size);
            }
        }

        /**
         * Only mask bit 2 is tested here, so page always comes from the caller; mask 2 with page 4
         * yields collectList(4, 20).
         */
        public static Call collectList$default(ShopApi shopApi, int page, int size, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collectList");
            } else {
                if ((mask & 2) != 0) {
                    size = 20;
                }
                return shopApi.collectList(page, size);
            }
        }

        /**
         * Bit 2 resets page to 1 and bit 4 resets size to 20, while status is never replaced; mask
         * 6 with a null status gives orderList(null, 1, 20).
         */
        public static Call orderList$default(ShopApi shopApi, Integer status, int page, int size, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderList");
            } else {
                if ((mask & 2) != 0) {
                    page = 1;
                }
                if ((mask & 4) != 0) {
                    size = 20;
                }
                return shopApi.orderList(status, page, size);
            }
        }

        /**
         * Only bit 4 is tested, and it resets size, so mask 4 turns a page-2, size-50 request into
         * productListByTag(adSn, 2, 20).
         */
        public static Call productList$default(ShopApi shopApi, String adSn, int page, int size, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productList");
            } else {
                if ((mask & 4) != 0) {
                    size = 20;
                }
                return shopApi.productListByTag(adSn, page, size);
            }
        }

        /**
         * As in productList$default, bit 4 resets size to 20, and keyword and page are forwarded
         * as given.
         */
        public static Call productSearch$default(ShopApi shopApi, String keyword, int page, int size, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productSearch");
            } else {
                if ((mask & 4) != 0) {
                    size = 20;
                }
                return shopApi.productSearch(keyword, page, size);
            }
        }

        /**
         * Bit 4 resets size to 20 while orderSn and page pass through; mask 4 with page 2 calls
         * refundList(orderSn, 2, 20).
         */
        public static Call refundList$default(ShopApi shopApi, String orderSn, int page, int size, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refundList");
            } else {
                if ((mask & 4) != 0) {
                    size = 20;
                }
                return shopApi.refundList(orderSn, page, size);
            }
        }
    }

}
