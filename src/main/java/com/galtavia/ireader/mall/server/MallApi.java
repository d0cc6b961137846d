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

import d.a.b0;

import java.util.List;
import java.util.Map;

import l.b0.f_2;
import l.b0.o;
import l.b0.t;
import l.b0.u;

/**
 * Each method maps to one "shop/..." path. The server receives the string inside each parameter
 * annotation, not the Java parameter name, so renaming a parameter changes nothing sent while
 * editing an annotation string does.
 */
public interface MallApi {

    @f_2("shop/home")
    b0<ServerResult<MallIndex>> mallHome();

    @f_2("shop/product/detail")
    b0<ServerResult<ProductDetail>> getProductsDetail(@t("product_id") int product_id);

    @f_2("shop/order/list")
    b0<ServerResult<PageResult<MyOrder>>> getOrders(@u Map<String, Object> data);

    @f_2("shop/order/detail")
    b0<ServerResult<MyOrder>> getOrderDetail(@t("order_sn") String order_sn);

    @f_2("shop/product/list_by_tag")
    b0<ServerResult<PageResult<Product>>> tagProduct(@t("ad_sn") String ad_sn,@t("page") int page);

    @f_2("shop/order/pay")
    b0<ServerResult<String>> pay(@t("order_sn") String order_sn,@t("payment") String payment);

    @f_2("shop/order/refund")
    b0<ServerResult<String>> refund(@u Map<String, Object> data);

    @f_2("shop/refund/list")
    b0<ServerResult<PageResult<RefundDetail>>> refundList(@t("order_sn") String order_sn, @t("page") int page,@t("size") int size);

    @f_2("shop/order/cancel")
    b0<ServerResult<String>> cancelOrder(@t("order_sn") String order_sn);

    @f_2("shop/refund/detail")
    b0<ServerResult<RefundDetail>> getRefundDetail(@t("refund_sn") String refund_sn);

    @f_2("shop/order/express_info")
    b0<ServerResult<Shipment>> getShipment(@t("order_sn") String order_sn,@t("shipping_code") String shipping_code);

    /**
     * No page or size arguments are sent, although the result is a PageResult.
     */
    @f_2("shop/address/list")
    b0<ServerResult<PageResult<Address>>> addresses();

    @o("shop/refund/cancel")
    b0<ServerResult<String>> cancelRefund(@t("refund_sn") String refund_sn);

    @o("shop/refund/express")
    b0<ServerResult<String>> addShip(@t("refund_sn") String refund_sn,@t("express") String express,@t("shipping_code") String shipping_code);

    /**
     * The province, city and county names and their int codes are sent as separate pairs.
     * is_default is an int, not a boolean.
     */
    @o("shop/address/add")
    b0<ServerResult<String>> insertAddresses(@t("receiver_realname") String receiver_realname,
                                             @t("receiver_mobile") String receiver_mobile,
                                             @t("province") String province,
                                             @t("province_code") int province_code,
                                             @t("city") String city,
                                             @t("city_code") int city_code,
                                             @t("county") String county,
                                             @t("county_code") int county_code,
                                             @t("address") String address,
                                             @t("is_default") int is_default
    );

    @o("shop/address/delete")
    b0<ServerResult<String>> deleteAddresses(@t("address_id") int address_id);

    /**
     * This takes the same fields in the same order as insertAddresses, with address_id first; keep
     * the two signatures in step.
     */
    @o("shop/address/update")
    b0<ServerResult<String>> updateAddresses(@t("address_id") int address_id,
                                             @t("receiver_realname") String receiver_realname,
                                             @t("receiver_mobile") String receiver_mobile,
                                             @t("province") String province,
                                             @t("province_code") int province_code,
                                             @t("city") String city,
                                             @t("city_code") int city_code,
                                             @t("county") String county,
                                             @t("county_code") int county_code,
                                             @t("address") String address,
                                             @t("is_default") int is_default
    );

    @o("shop/cart/add")
    b0<ServerResult<String>> addCart(@t("product_id") int product_id,@t("sku_id") int sku_id,@t("num") int num);

    @o("shop/cart/update")
    b0<ServerResult<String>> updateCart(@t("cart_id") int cart_id,@t("num") int num);

    @f_2("shop/cart/list")
    b0<ServerResult<List<Cart>>> getCarts();

    /**
     * The server key is "cart_ids" although the parameter is cart_id. Several cart ids travel in
     * one string, in whatever format the caller builds.
     */
    @o("shop/order/create")
    b0<ServerResult<PreOrder>> buyCart(@t("cart_ids") String cart_id,@t("address_id") int address_id,@t("use_gold") int use_gold,@t("remark") String remark);

    /**
     * This is the single-product counterpart of buyCart, with the same address_id, use_gold and
     * remark fields; both return a PreOrder.
     */
    @o("shop/order/buy")
    b0<ServerResult<PreOrder>> buy(@t("product_id") int product_id,@t("sku_id") int sku_id,@t("num") int num,@t("address_id") int address_id,@t("use_gold") int use_gold,@t("remark") String remark);

    /**
     * The key "province" carries an int id here, while in the address calls "province" is the name
     * and "province_code" the number.
     */
    @f_2("shop/freight/query")
    b0<ServerResult<Freight>> getFreight(@t("province") int province_id);

    @o("shop/product/collect")
    b0<ServerResult<String>> collect(@t("product_id") int product_id,@t("status") int status);

    @f_2("shop/product/collect/list")
    b0<ServerResult<PageResult<Product>>> getCollect(@t("page") int page,@t("size") int size);

    @f_2("shop/product/search")
    b0<ServerResult<PageResult<Product>>> searchProduct(@t("keyword") String keyword, @t("page") int page, @t("size") int size);
}
