/*
 * Holds one mall order as plain fields and lets it travel between Android components as a
 * Parcelable. Money amounts are kept as strings and the matching 阅币 counts as ints, alongside
 * payment, refund, shipping and receiver details. writeToParcel and the Parcel constructor move
 * the 36 scalar fields in one shared order, so the two lists must be edited together. summary and
 * products are outside the parcel, so a copy rebuilt through CREATOR has both null. The public
 * three-argument constructor sets only order_sn, order_amount and order_gold, and every other
 * field keeps its Java default until a setter runs.
 */
package com.galtavia.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PreOrder implements Parcelable {
    private int id;
    //订单号
    private String order_sn;
    //用户Id
    private int user_id;
    //商品金额
    private String product_amount;
    //商品阅币
    private int product_gold;
    //运费金额
    private String fee_amount;
    //运费阅币
    private int fee_gold;
    //订单总金额
    private String order_amount;
    //订单总阅币
    private int order_gold;
    //优惠券ID
    private int coupon_id;
    //优惠券金额
    private String coupon_amount;
    //优惠券阅币
    private int coupon_gold;
    //实付金额
    private String pay_amount;
    //实付阅币
    private int pay_gold;
    //退款金额
    private String refund_amount;
    //退款阅币
    private int refund_gold;
    //退款状态
    private String refund_status;
    //支付状态
    private int pay_status;
    //支付方式key
    private String payment;
    //支付商户订单号
    private String pay_sn;
    //支付完成时间
    private int pay_time;
    //创建时间(下单时间)
    private int add_time;
    //订单状态
    private int order_status;
    //配送公司
    private String express;
    //配送公司快递码
    private String shipping_code;
    //收货人
    private String receiver_realname;
    //收货电话
    private String receiver_mobile;
    //省份
    private String province;
    //城市
    private String city;
    //县城
    private String county;
    //详细地址
    private String address;
    //创建时间
    private String created_at;
    //修改时间
    private String updated_at;
    //订单状态名
    private String order_status_name;
    //支付状态名
    private String pay_status_name;
    //支付方式名
    private String payment_name;

    /**
     * Typed as Object, so it accepts a value of any shape, and callers must check its runtime type
     * before using it. No parcel method writes or reads it.
     */
    private Object summary;
    /**
     * Not parceled, so after a round trip through CREATOR getProducts returns null rather than an
     * empty list, and callers need a null check.
     */
    private List<PreOrderItem> products;

    /**
     * pay_time and add_time are ints while created_at and updated_at are strings, and nothing here
     * converts between the two forms. Each pair is stored and parceled as given.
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

    public String getExpress() {
        return express;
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

    public String getPay_status_name() {
        return pay_status_name;
    }

    public int getPay_time() {
        return pay_time;
    }

    public String getPayment() {
        return payment;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public int getProduct_gold() {
        return product_gold;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items changes
     * this order's list directly.
     */
    public List<PreOrderItem> getProducts() {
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

    public String getRefund_status() {
        return refund_status;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public Object getSummary() {
        return summary;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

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

    public void setExpress(String express) {
        this.express = express;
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

    public void setPay_status_name(String pay_status_name) {
        this.pay_status_name = pay_status_name;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public void setProduct_gold(int product_gold) {
        this.product_gold = product_gold;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getProducts.
     */
    public void setProducts(List<PreOrderItem> products) {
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

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public void setSummary(Object summary) {
        this.summary = summary;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor, which is the only
     * content the Parcelable contract asks to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads values back by position, not by name. An inserted, dropped or
     * reordered write here shifts every later read unless the constructor changes in the same way.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(order_sn);
        parcel.writeInt(user_id);
        parcel.writeString(product_amount);
        parcel.writeInt(product_gold);
        parcel.writeString(fee_amount);
        parcel.writeInt(fee_gold);
        parcel.writeString(order_amount);
        parcel.writeInt(order_gold);
        // order_gold and coupon_id are adjacent ints. If they are swapped here but not in the
        // reader, nothing fails at runtime: order_gold would come back holding the coupon id and
        // the reverse.
        parcel.writeInt(coupon_id);
        parcel.writeString(coupon_amount);
        parcel.writeInt(coupon_gold);
        parcel.writeString(pay_amount);
        parcel.writeInt(pay_gold);
        parcel.writeString(refund_amount);
        parcel.writeInt(refund_gold);
        // refund_status is written as a string while pay_status on the next line is an int. The
        // reader must use readString and readInt at these same positions, or the later fields come
        // back wrong.
        parcel.writeString(refund_status);
        parcel.writeInt(pay_status);
        parcel.writeString(payment);
        parcel.writeString(pay_sn);
        parcel.writeInt(pay_time);
        parcel.writeInt(add_time);
        parcel.writeInt(order_status);
        parcel.writeString(express);
        parcel.writeString(shipping_code);
        parcel.writeString(receiver_realname);
        parcel.writeString(receiver_mobile);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(county);
        parcel.writeString(address);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(order_status_name);
        parcel.writeString(pay_status_name);
        parcel.writeString(payment_name);
    }

    /**
     * Android finds this public static field by its name to rebuild PreOrder instances.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<PreOrder> CREATOR = new Parcelable.Creator<PreOrder>() {
        @Override
        public PreOrder createFromParcel(Parcel in) {
            return new PreOrder(in);
        }

        @Override
        public PreOrder[] newArray(int size) {
            return new PreOrder[size];
        }
    };

    /**
     * Mirrors writeToParcel call for call, with readInt where it used writeInt and readString
     * where it used writeString. Fields the parcel does not carry keep their defaults.
     */
    protected PreOrder(Parcel in) {
        id = in.readInt();
        order_sn = in.readString();
        user_id = in.readInt();
        product_amount = in.readString();
        product_gold = in.readInt();
        fee_amount = in.readString();
        fee_gold = in.readInt();
        order_amount = in.readString();
        order_gold = in.readInt();
        coupon_id = in.readInt();
        coupon_amount = in.readString();
        coupon_gold = in.readInt();
        pay_amount = in.readString();
        pay_gold = in.readInt();
        refund_amount = in.readString();
        refund_gold = in.readInt();
        refund_status = in.readString();
        pay_status = in.readInt();
        payment = in.readString();
        pay_sn = in.readString();
        pay_time = in.readInt();
        add_time = in.readInt();
        order_status = in.readInt();
        express = in.readString();
        shipping_code = in.readString();
        receiver_realname = in.readString();
        receiver_mobile = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        order_status_name = in.readString();
        pay_status_name = in.readString();
        payment_name = in.readString();
    }

    /**
     * Sets three fields and leaves the rest at defaults. For example, new PreOrder(sn, "9.90",
     * 990) gives getPay_amount() null, getPay_gold() 0 and getProducts() null.
     */
    public PreOrder(String order_sn, String order_amount, int order_gold) {
        this.order_sn = order_sn;
        this.order_amount = order_amount;
        this.order_gold = order_gold;
    }
}
