/*
 * Declares the mall's HTTP endpoints as Retrofit methods: home page, product detail, tag lists,
 * search and collect lists, cart, address book, order creation and payment, order tracking and
 * refunds. Every argument goes into the URL query string, on POST endpoints too. Each response is
 * parsed into a ServerResult around the entity type in the signature and delivered as an RxJava
 * Observable. The methods share no state, and the request is sent when the Observable is
 * subscribed, so callers set the order, for example listing addresses before passing an address_id
 * to buy or buyCart.
 */
package com.galtavia.ireader.mall.server;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mall.server.entity.Address;
import com.galtavia.ireader.mall.server.entity.Cart;
import com.galtavia.ireader.mall.server.entity.Freight;
import com.galtavia.ireader.mall.server.entity.MallIndex;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.server.entity.PreOrder;
import com.galtavia.ireader.mall.server.entity.Product;
import com.galtavia.ireader.mall.server.entity.ProductDetail;
import com.galtavia.ireader.mall.server.entity.RefundDetail;
import com.galtavia.ireader.mall.server.entity.Shipment;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MallApi {

    @GET("shop/home")
    Observable<ServerResult<MallIndex>> mallHome();

    @GET("shop/product/detail")
    Observable<ServerResult<ProductDetail>> getProductsDetail(@Query("product_id") int product_id);

    /**
     * Each map entry becomes one query parameter named by its key, with the value's toString as
     * its text; Retrofit rejects a null key or value with an IllegalArgumentException rather than
     * skipping it.
     */
    @GET("shop/order/list")
    Observable<ServerResult<PageResult<MyOrder>>> getOrders(@QueryMap Map<String, Object> data);

    @GET("shop/order/detail")
    Observable<ServerResult<MyOrder>> getOrderDetail(@Query("order_sn") String order_sn);

    @GET("shop/product/list_by_tag")
    Observable<ServerResult<PageResult<Product>>> tagProduct(@Query("ad_sn") String ad_sn,@Query("page") int page);

    @GET("shop/order/pay")
    Observable<ServerResult<String>> pay(@Query("order_sn") String order_sn,@Query("payment") String payment);

    @GET("shop/order/refund")
    Observable<ServerResult<String>> refund(@QueryMap Map<String, Object> data);

    /**
     * Paged by page and size and limited to one order_sn; getCollect and searchProduct take the
     * same pair, while tagProduct sends only page.
     */
    @GET("shop/refund/list")
    Observable<ServerResult<PageResult<RefundDetail>>> refundList(@Query("order_sn") String order_sn, @Query("page") int page,@Query("size") int size);

    @GET("shop/order/cancel")
    Observable<ServerResult<String>> cancelOrder(@Query("order_sn") String order_sn);

    @GET("shop/refund/detail")
    Observable<ServerResult<RefundDetail>> getRefundDetail(@Query("refund_sn") String refund_sn);

    /**
     * Needs both the order_sn and a shipping_code; addShip sends the same shipping_code key for a
     * refund.
     */
    @GET("shop/order/express_info")
    Observable<ServerResult<Shipment>> getShipment(@Query("order_sn") String order_sn,@Query("shipping_code") String shipping_code);

    @GET("shop/address/list")
    Observable<ServerResult<PageResult<Address>>> addresses();

    /**
     * Although this is a POST, refund_sn travels in the query string, as do the arguments of every
     * POST method here.
     */
    @POST("shop/refund/cancel")
    Observable<ServerResult<String>> cancelRefund(@Query("refund_sn") String refund_sn);

    @POST("shop/refund/express")
    Observable<ServerResult<String>> addShip(@Query("refund_sn") String refund_sn,@Query("express") String express,@Query("shipping_code") String shipping_code);

    /**
     * Each region is sent twice, as a name and as an int code (province/province_code,
     * city/city_code, county/county_code), so both values of a pair should come from the same
     * selection.
     */
    @POST("shop/address/add")
    Observable<ServerResult<String>> insertAddresses(@Query("receiver_realname") String receiver_realname,
                                             @Query("receiver_mobile") String receiver_mobile,
                                             @Query("province") String province,
                                             @Query("province_code") int province_code,
                                             @Query("city") String city,
                                             @Query("city_code") int city_code,
                                             @Query("county") String county,
                                             @Query("county_code") int county_code,
                                             @Query("address") String address,
                                             @Query("is_default") int is_default
    );

    @POST("shop/address/delete")
    Observable<ServerResult<String>> deleteAddresses(@Query("address_id") int address_id);

    /**
     * Takes the same ten fields as insertAddresses, plus a leading address_id that names the
     * record to change.
     */
    @POST("shop/address/update")
    Observable<ServerResult<String>> updateAddresses(@Query("address_id") int address_id,
                                             @Query("receiver_realname") String receiver_realname,
                                             @Query("receiver_mobile") String receiver_mobile,
                                             @Query("province") String province,
                                             @Query("province_code") int province_code,
                                             @Query("city") String city,
                                             @Query("city_code") int city_code,
                                             @Query("county") String county,
                                             @Query("county_code") int county_code,
                                             @Query("address") String address,
                                             @Query("is_default") int is_default
    );

    @POST("shop/cart/add")
    Observable<ServerResult<String>> addCart(@Query("product_id") int product_id,@Query("sku_id") int sku_id,@Query("num") int num);

    @POST("shop/cart/update")
    Observable<ServerResult<String>> updateCart(@Query("cart_id") int cart_id,@Query("num") int num);

    /**
     * Unlike the other listings, the cart comes back as a plain List and takes no page parameters.
     */
    @GET("shop/cart/list")
    Observable<ServerResult<List<Cart>>> getCarts();

    /**
     * The Java parameter is cart_id but its key is cart_ids, and it is a single String, so several
     * cart ids must already be joined into it.
     */
    @POST("shop/order/create")
    Observable<ServerResult<PreOrder>> buyCart(@Query("cart_ids") String cart_id,@Query("address_id") int address_id,@Query("use_gold") int use_gold,@Query("remark") String remark);

    /**
     * Orders one product_id/sku_id in quantity num without the cart, taking the same address_id,
     * use_gold and remark as buyCart and also returning a PreOrder.
     */
    @POST("shop/order/buy")
    Observable<ServerResult<PreOrder>> buy(@Query("product_id") int product_id,@Query("sku_id") int sku_id,@Query("num") int num,@Query("address_id") int address_id,@Query("use_gold") int use_gold,@Query("remark") String remark);

    /**
     * Sends province_id under the key province as an int, whereas the address endpoints use
     * province for a name and province_code for the number.
     */
    @GET("shop/freight/query")
    Observable<ServerResult<Freight>> getFreight(@Query("province") int province_id);

    @POST("shop/product/collect")
    Observable<ServerResult<String>> collect(@Query("product_id") int product_id,@Query("status") int status);

    @GET("shop/product/collect/list")
    Observable<ServerResult<PageResult<Product>>> getCollect(@Query("page") int page,@Query("size") int size);

    @GET("shop/product/search")
    Observable<ServerResult<PageResult<Product>>> searchProduct(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);
}
