package com.dalrevex.modulemall.logic;

import cd.d;

import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import shop.bean.AddressItemBean;
import shop.bean.CartItemBean;
import shop.bean.ExpressInfoBean;
import shop.bean.Freight;
import shop.bean.MallMainBean;
import shop.bean.OrderItem;
import shop.bean.ProductDetails;
import shop.bean.ProductItemBean;
import shop.bean.RefundDetailBean;

import java.util.List;

import retrofit2.Call;
import rd.e;
import rd.c_2;
import rd.f_2;
import rd.o_2;
import rd.t_2;

/**
 * Mall endpoints. Each method returns a Call that is built but not run, so no request is sent
 * until the caller executes or enqueues it. Paths are relative and resolve against the base URL of
 * the Retrofit instance that creates this interface.
 */
public interface ShopApi {

    /*Shop*/

    @f_2("api/shop/home")
    @d
    Call<ApiResponse<MallMainBean>> home();

    /**
     * Only size has a default (20, in DefaultImpls.productList$default). page must always be
     * passed.
     */
    @f_2("api/shop/product/list_by_tag")
    @d
    Call<ApiResponse<PageListBean<ProductItemBean>>> productListByTag(@t_2("ad_sn") @d String adSn,@t_2("page") int page, @t_2("size") int size);

    @f_2("api/shop/product/detail")
    @d
    Call<ApiResponse<ProductDetails>> productDetail(@t_2("product_id") int productId);


    /**
     * Needs both order_sn and shipping_code. An order number alone is not enough to fetch
     * tracking.
     */
    @f_2("api/shop/order/express_info")
    @d
    Call<ApiResponse<ExpressInfoBean>> expressInfo(@t_2("order_sn") @d String orderSn,@t_2("shipping_code") @d String shippingCode);


    /*Product*/

    @f_2("api/shop/product/search")
    @d
    Call<ApiResponse<PageListBean<ProductItemBean>>> productSearch(@t_2("keyword") @d String keyword, @t_2("page") int page, @t_2("size") int size);


    /*Cart*/

    @f_2("api/shop/cart/list")
    @d
    Call<ApiResponse<List<CartItemBean>>> cartList();

    /**
     * The product is identified by product_id plus sku_id. The payload is typed Object, so callers
     * read only success or failure from ApiResponse.
     */
    @e
    @o_2("api/shop/cart/add")
    @d
    Call<ApiResponse<Object>> addToCart(@c_2("product_id") int productId, @c_2("sku_id") int skuId, @c_2("num") int num);

    @e
    @o_2("api/shop/cart/update")
    @d
    Call<ApiResponse<Object>> updateCartItem(@c_2("cart_id") @d String cartId, @c_2("num") int num);

    /**
     * Several cart ids travel as one String, so the caller joins them before the call. createOrder
     * takes the same cart_ids key.
     */
    @e
    @o_2("api/shop/cart/delete")
    @d
    Call<ApiResponse<Object>> deleteCartItems(@c_2("cart_ids") @d String cartIds);


    /*Address*/

    @f_2("api/shop/address/list")
    @d
    Call<ApiResponse<PageListBean<AddressItemBean>>> addressList(@t_2("page") int page, @t_2("size") int size);

    /**
     * updateAddress repeats this field set. A field added here must also be added there.
     */
    @e
    @o_2("api/shop/address/add")
    @d
    Call<ApiResponse<Object>> addAddress(@c_2("receiver_realname") @d String receiverRealname, @c_2("receiver_mobile") @d String receiverMobile,
                                         @c_2("province") @d String province, @c_2("city") @d String city, @c_2("county") @d String county,
                                         @c_2("province_code") @d String provinceCode, @c_2("city_code") @d String cityCode, @c_2("county_code") @d String countyCode,
                                         @c_2("address") @d String address, @c_2("is_default") int isDefault);

    /**
     * Same fields as addAddress with address_id first. Most parameters are Strings in a fixed
     * position, so swapping two of them still compiles and sends the wrong values.
     */
    @e
    @o_2("api/shop/address/update")
    @d
    Call<ApiResponse<Object>> updateAddress(@c_2("address_id") int addressId, @c_2("receiver_realname") @d String receiverRealname,
                                            @c_2("receiver_mobile") @d String receiverMobile,
                                            @c_2("province") @d String province,
                                            @c_2("city") @d String city,
                                            @c_2("county") @d String county,
                                            @c_2("province_code") @d String provinceCode,
                                            @c_2("city_code") @d String cityCode,
                                            @c_2("county_code") @d String countyCode,
                                            @c_2("address") @d String address, @c_2("is_default") int isDefault);

    @f_2("api/shop/address/delete")
    @d
    Call<ApiResponse<Object>> deleteAddress(@t_2("address_id") int addressId);


    /*Order*/

    @f_2("api/shop/order/list")
    @d
    Call<ApiResponse<PageListBean<OrderItem>>> orderList(@t_2("status") @cd.e Integer status, @t_2("page") int page, @t_2("size") int size);

    /**
     * Keyed by order_sn, the same value used by expressInfo, payOrder, cancelOrder, applyRefund
     * and refundList.
     */
    @f_2("api/shop/order/detail")
    @d
    Call<ApiResponse<OrderItem>> orderDetail(@t_2("order_sn") @d String orderSn);

    /**
     * Creates an order from cart entries. buyNow below skips the cart and orders one product and
     * sku directly. Both return the new OrderItem.
     */
    @e
    @o_2("api/shop/order/create")
    @d
    Call<ApiResponse<OrderItem>> createOrder(@c_2("cart_ids") @d String cartIds, @c_2("address_id") int addressId,
                                             @c_2("remark") @d String remark, @c_2("use_gold") int useGold);

    @e
    @o_2("api/shop/order/buy")
    @d
    Call<ApiResponse<OrderItem>> buyNow(@c_2("product_id") int productId, @c_2("sku_id") int skuId, @c_2("num") int num, @c_2("address_id") int addressId, @c_2("remark") @d String remark, @c_2("use_gold") int useGold);

    /**
     * This is the only call whose payload is a String rather than a bean. order_sn must come from
     * an order already created by createOrder or buyNow.
     */
    @e
    @o_2("api/shop/order/pay")
    @d
    Call<ApiResponse<String>> payOrder(@c_2("order_sn") @d String orderSn, @c_2("payment") @d String payment);

    @f_2("api/shop/order/cancel")
    @d
    Call<ApiResponse<Object>> cancelOrder(@t_2("order_sn") @d String orderSn);


    /**
     * @param orderSn          订单sn
     * @param orderProductIds  订单商品 id
     * @param refundType       退款类型
     * @param reason           退款理由
     */
    @e
    @o_2("api/shop/order/refund")
    @d
    Call<ApiResponse<Object>> applyRefund(@c_2("order_sn") @d String orderSn, @c_2("order_product_ids") @d String orderProductIds,
                                          @c_2("refund_type") @d String refundType, @c_2("reason") @d String reason);


    /*Refund*/

    @f_2("api/shop/refund/list")
    @d
    Call<ApiResponse<PageListBean<RefundDetailBean>>> refundList(@t_2("order_sn") @d String orderSn, @t_2("page") int page, @t_2("size") int size);

    /**
     * Keyed by refund_sn, while refundList filters by order_sn. One order can therefore list
     * several refunds.
     */
    @f_2("api/shop/refund/detail")
    @d
    Call<ApiResponse<RefundDetailBean>> refundDetail(@t_2("refund_sn") @d String refundSn);

    /**
     * Sends express and shipping_code for an existing refund_sn.
     */
    @e
    @o_2("api/shop/refund/express")
    @d
    Call<ApiResponse<Object>> sendRefundExpress(@c_2("refund_sn") @d String refundSn, @c_2("express") @d String express, @c_2("shipping_code") @d String shippingCode);

    @f_2("api/shop/refund/cancel")
    @d
    Call<ApiResponse<Object>> cancelRefund(@t_2("refund_sn") @d String refundSn);


    /*Collect*/

    @f_2("api/shop/product/collect/list")
    @d
    Call<ApiResponse<PageListBean<ProductItemBean>>> collectList(@t_2("page") int page, @t_2("size") int size);

    /**
     * A single endpoint serves both directions. status carries the state to apply, and there is no
     * separate un-collect call here.
     */
    @e
    @o_2("api/shop/product/collect")
    @d
    Call<ApiResponse<Object>> toggleCollect(@c_2("product_id") int productId, @c_2("status") int status);


    /*Common*/

    /**
     * 查询运费
     *
     * @param province 省份
     */
    @f_2("api/shop/freight/query")
    @d
    Call<ApiResponse<Freight>> queryFreight(@t_2("province") @d String province);

    // Default-argument helpers: each set bit of the mask replaces that argument with its default value.
    final class DefaultImpls {

        /**
         * Bit 1 sets page to 1 and bit 2 sets size to 20. For example, mask 3 gives addressList(1,
         * 20), and mask 2 with page 4 gives addressList(4, 20).
         */
        public static Call addressList$default(ShopApi shopApi, int page, int size, int mask, Object superCall) {
            // A non-null superCall always throws, so these helpers only serve direct calls.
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
         * Only bit 2 is read. page is never defaulted and always passes through as given.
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
         * Bit 1, for status, is never read. status passes through unchanged and may be null
         * because it is a boxed Integer. Bit 2 sets page to 1 and bit 4 sets size to 20, so mask 6
         * with status 3 gives orderList(3, 1, 20).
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
         * Forwards to productListByTag. Only bit 4 (size becomes 20) is read, so adSn and page
         * always pass through.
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
         * Only bit 4 is read. keyword and page pass through, and size becomes 20 when the bit is
         * set.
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
         * Only bit 4 is read. orderSn and page pass through, and size becomes 20 when the bit is
         * set.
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
