/*
 * Holds one shop order as plain fields, with a getter and setter for each, and lets the whole
 * order be written into an Android Parcel and rebuilt from one. writeToParcel writes every field
 * in a fixed sequence, ending with the OrderListItem list. CREATOR.createFromParcel passes the
 * Parcel to the protected constructor, which reads that same sequence back. The two methods share
 * nothing but that sequence, so they must be edited together. Getters and setters do no checks or
 * conversions; they store and return exactly what they are given.
 */
package com.galtavia.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * This is an order from shop/order/list or shop/order/detail. It is Parcelable so it can be handed
 * between Android components. Money amounts are strings, and gold values, ids, statuses and times
 * are ints.
 */
public class MyOrder implements Parcelable {
    private int id;
    /**
     * order_sn is the string key that getOrderDetail, pay, cancelOrder, refundList and getShipment
     * in MallApi take, so it is the value to pass when acting on this order.
     */
    private String order_sn;
    private int user_id;
    /**
     * Each money amount here is a string paired with an int gold field, for example product_amount
     * with product_gold. Nothing in this class adds, compares or parses them, so any total has to
     * be worked out by the caller.
     */
    private String product_amount;
    private int product_gold;
    private String fee_amount;
    private int fee_gold;
    private String order_amount;
    private int order_gold;
    /**
     * As an int, coupon_id is 0 when never set, never null. That 0 is parceled and read back like
     * any other value.
     */
    private int coupon_id;
    private String coupon_amount;
    private int coupon_gold;
    private String pay_amount;
    private int pay_gold;
    private String refund_amount;
    private int refund_gold;
    /**
     * pay_status and order_status are plain ints with no range check. order_status_name is a
     * separate string, and setting one does not change the other.
     */
    private int pay_status;
    private String payment;
    private String pay_sn;
    /**
     * pay_time and add_time are ints, while created_at and updated_at are strings. Parceling keeps
     * each type as is, with no conversion.
     */
    private int pay_time;
    private int add_time;
    private int order_status;
    private String order_status_name;
    private String shipping_code;
    private String receiver_realname;
    private String receiver_mobile;
    /**
     * Only the names of province, city and county are kept here. Unlike the address calls in
     * MallApi, no codes are stored.
     */
    private String province;
    private String city;
    private String county;
    private String address;
    private String summary;
    private String created_at;
    private String updated_at;
    /**
     * This may be null when it was never set or when a null list was parceled.
     */
    private List<OrderListItem> products;

    /**
     * Fields are read in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so any field that is added, removed or moved must change both methods the same way.
     * Otherwise every later value shifts and is read as the wrong type.
     */
    protected MyOrder(Parcel in) {
        // Each read must match the type written at the same position. The first four slots are
        // int, String, int, String, for id, order_sn, user_id and product_amount.
        id = in.readInt();
        order_sn = in.readString();
        user_id = in.readInt();
        product_amount = in.readString();
        product_gold = in.readInt();
        fee_amount = in.readString();
        fee_gold = in.readInt();
        order_amount = in.readString();
        // order_gold and coupon_id are both ints and sit next to each other. Swapping these two
        // reads would raise no error; the values would just be exchanged.
        order_gold = in.readInt();
        coupon_id = in.readInt();
        coupon_amount = in.readString();
        coupon_gold = in.readInt();
        pay_amount = in.readString();
        pay_gold = in.readInt();
        refund_amount = in.readString();
        refund_gold = in.readInt();
        pay_status = in.readInt();
        payment = in.readString();
        pay_sn = in.readString();
        // pay_time, add_time and order_status are three ints in a row, so reordering them here or
        // in writeToParcel would mix their values up without any failure.
        pay_time = in.readInt();
        add_time = in.readInt();
        order_status = in.readInt();
        shipping_code = in.readString();
        receiver_realname = in.readString();
        receiver_mobile = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        summary = in.readString();
        // created_at and updated_at are strings, read with readString to match writeString. A null
        // written there comes back as null.
        created_at = in.readString();
        updated_at = in.readString();
        // order_status_name is read after updated_at, not at its declared position, and
        // writeToParcel writes it there too; keep that pairing.
        order_status_name = in.readString();
        // This is read last. A null list written by writeTypedList comes back as null, and
        // OrderListItem.CREATOR must read exactly what OrderListItem writes.
        products = in.createTypedArrayList(OrderListItem.CREATOR);
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public
     * static and keep that name.
     */
    public static final Creator<MyOrder> CREATOR = new Creator<MyOrder>() {
        // createFromParcel hands the Parcel straight to the protected constructor, so all field
        // reading lives in that one place.
        @Override
        public MyOrder createFromParcel(Parcel in) {
            return new MyOrder(in);
        }

        // newArray returns an array of the requested size whose slots are all null, for the caller
        // to fill.
        @Override
        public MyOrder[] newArray(int size) {
            return new MyOrder[size];
        }
    };

    /**
     * Returns the raw int as received, with no conversion to a date or time.
     */
    public int getAdd_time() {
        return add_time;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public int getCoupon_gold() {
        return coupon_gold;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFee_amount() {
        return fee_amount;
    }

    public int getFee_gold() {
        return fee_gold;
    }

    public int getId() {
        return id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public int getOrder_gold() {
        return order_gold;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public int getPay_gold() {
        return pay_gold;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getPay_time() {
        return pay_time;
    }

    public String getPayment() {
        return payment;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public int getProduct_gold() {
        return product_gold;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it are visible in this
     * order and in what writeToParcel later writes.
     */
    public List<OrderListItem> getProducts() {
        return products;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_realname() {
        return receiver_realname;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public int getRefund_gold() {
        return refund_gold;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public String getSummary() {
        return summary;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Setters accept any value, including null for strings, and none of them checks it against the
     * other fields.
     */
    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_gold(int coupon_gold) {
        this.coupon_gold = coupon_gold;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFee_amount(String fee_amount) {
        this.fee_amount = fee_amount;
    }

    public void setFee_gold(int fee_gold) {
        this.fee_gold = fee_gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_gold(int order_gold) {
        this.order_gold = order_gold;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_gold(int pay_gold) {
        this.pay_gold = pay_gold;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public void setProduct_gold(int product_gold) {
        this.product_gold = product_gold;
    }

    /**
     * Keeps the reference it is given. Passing null leaves products null, and writeTypedList then
     * writes it as a null list.
     */
    public void setProducts(List<OrderListItem> products) {
        this.products = products;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public void setReceiver_realname(String receiver_realname) {
        this.receiver_realname = receiver_realname;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public void setRefund_gold(int refund_gold) {
        this.refund_gold = refund_gold;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors. What this class writes is
     * ints, strings and the OrderListItem list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Every field is written in the same sequence whatever flags
     * the caller passes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: an order with id 5 and a null order_sn is written as writeInt(5) and then
        // writeString(null). The constructor's readInt gives 5 back and its readString gives null
        // back.
        parcel.writeInt(id);
        parcel.writeString(order_sn);
        parcel.writeInt(user_id);
        parcel.writeString(product_amount);
        parcel.writeInt(product_gold);
        parcel.writeString(fee_amount);
        parcel.writeInt(fee_gold);
        parcel.writeString(order_amount);
        parcel.writeInt(order_gold);
        parcel.writeInt(coupon_id);
        parcel.writeString(coupon_amount);
        parcel.writeInt(coupon_gold);
        parcel.writeString(pay_amount);
        parcel.writeInt(pay_gold);
        parcel.writeString(refund_amount);
        parcel.writeInt(refund_gold);
        parcel.writeInt(pay_status);
        // payment and pay_sn are written as two consecutive strings. Reversing one pair without
        // the other would put the payment value into pay_sn on the receiving side.
        parcel.writeString(payment);
        parcel.writeString(pay_sn);
        parcel.writeInt(pay_time);
        parcel.writeInt(add_time);
        parcel.writeInt(order_status);
        parcel.writeString(shipping_code);
        parcel.writeString(receiver_realname);
        parcel.writeString(receiver_mobile);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(county);
        parcel.writeString(address);
        parcel.writeString(summary);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        // This matches the constructor, which reads order_status_name right after updated_at.
        // Moving it here means moving the read there too.
        parcel.writeString(order_status_name);
        // writeTypedList writes -1 for a null list, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(products);
    }
}
