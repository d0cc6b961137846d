/*
 * Holds one refund record and carries it between Android components through a Parcel. CREATOR
 * hands an incoming Parcel to the protected constructor, which rebuilds each field, and
 * writeToParcel produces the matching stream on the sending side. The nested ProductSku travels
 * inside the same Parcel as its own Parcelable object. Every field has a plain getter and setter,
 * and nothing else reads or changes the fields.
 */
package com.galtavia.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable refund record. Field order in the Parcel constructor and writeToParcel must stay
 * identical, since Parcel values are read back by position, not by name.
 */
public class RefundDetail implements Parcelable {

    /**
     * The only constructor takes a Parcel, so a fresh instance always gets its values from
     * parcelled data and changes them afterwards only through the setters.
     */
    private int order_id;
    private String order_sn;
    private String refund_sn;
    private int user_id;
    private int product_id;
    private int sku_id;
    private String sku_spec;
    private int num;
    private String price;
    private String refund_amount;
    private int refund_gold;
    private String refund_status;
    private String refund_payment;
    private String express;
    private String shipping_code;
    private int status;
    private String refund_type;
    private String reason;
    private String remark;
    /**
     * Stored as 32-bit ints and written with writeInt, so a value outside the int range cannot be
     * held here without being narrowed first by whoever calls the setter.
     */
    private int add_time;
    private int handle_time;
    private String status_name;
    /**
     * Optional nested object: null is allowed and round-trips as null. writeParcelable also
     * records the concrete class name, which is why the constructor needs a class loader to read
     * it back.
     */
    private ProductSku product;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later value.
     */
    protected RefundDetail(Parcel in) {
        // Reading starts wherever the Parcel's data position currently sits, so the caller must
        // rewind it to where writeToParcel began, or every value is read from the wrong offset.
        order_id = in.readInt();
        order_sn = in.readString();
        refund_sn = in.readString();
        user_id = in.readInt();
        product_id = in.readInt();
        sku_id = in.readInt();
        sku_spec = in.readString();
        num = in.readInt();
        // price and refund_amount stay as strings and are never parsed here.
        price = in.readString();
        refund_amount = in.readString();
        refund_gold = in.readInt();
        refund_status = in.readString();
        refund_payment = in.readString();
        express = in.readString();
        shipping_code = in.readString();
        status = in.readInt();
        refund_type = in.readString();
        reason = in.readString();
        remark = in.readString();
        add_time = in.readInt();
        handle_time = in.readInt();
        status_name = in.readString();
        // Uses ProductSku's class loader so the nested object can be found when unparcelled. A
        // null product written by writeParcelable comes back as null.
        product = in.readParcelable(ProductSku.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract. Android finds it by the exact name CREATOR to rebuild
     * instances from a Parcel.
     */
    public static final Creator<RefundDetail> CREATOR = new Creator<RefundDetail>() {
        @Override
        public RefundDetail createFromParcel(Parcel in) {
            // Each call builds one new object and consumes exactly the values one writeToParcel
            // call produced, leaving the Parcel positioned after them for any following data.
            return new RefundDetail(in);
        }

        @Override
        public RefundDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Parcel uses it when
            // reading arrays of this type and then fills the slots.
            return new RefundDetail[size];
        }
    };

    /**
     * Getters return the stored references and values unchanged, with no defaults, so a string
     * field that was never set or was parcelled as null comes back as null.
     */
    public int getAdd_time() {
        return add_time;
    }

    public String getExpress() {
        return express;
    }

    public int getHandle_time() {
        return handle_time;
    }

    public int getNum() {
        return num;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPrice() {
        return price;
    }

    public ProductSku getProduct() {
        return product;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getReason() {
        return reason;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public int getRefund_gold() {
        return refund_gold;
    }

    public String getRefund_payment() {
        return refund_payment;
    }

    public String getRefund_sn() {
        return refund_sn;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getSku_spec() {
        return sku_spec;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Setters store the argument as given, with no null, range or format checks; for example
     * setPrice accepts any text, and nothing here verifies it is a number.
     */
    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setHandle_time(int handle_time) {
        this.handle_time = handle_time;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(ProductSku product) {
        this.product = product;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public void setRefund_gold(int refund_gold) {
        this.refund_gold = refund_gold;
    }

    public void setRefund_payment(String refund_payment) {
        this.refund_payment = refund_payment;
    }

    public void setRefund_sn(String refund_sn) {
        this.refund_sn = refund_sn;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_spec(String sku_spec) {
        this.sku_spec = sku_spec;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are contained in this object.
        return 0;
    }

    /**
     * flags is read only when it is passed on to the nested product; none of the fields written
     * before it depend on it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must mirror the Parcel constructor field by field. writeString accepts null, so null
        // strings survive the round trip.
        parcel.writeInt(order_id);
        parcel.writeString(order_sn);
        parcel.writeString(refund_sn);
        parcel.writeInt(user_id);
        parcel.writeInt(product_id);
        parcel.writeInt(sku_id);
        parcel.writeString(sku_spec);
        parcel.writeInt(num);
        // Each field must also keep its kind on both sides: turning price into an int in only one
        // of the two methods would misalign every later read, even with the order kept.
        parcel.writeString(price);
        parcel.writeString(refund_amount);
        parcel.writeInt(refund_gold);
        parcel.writeString(refund_status);
        parcel.writeString(refund_payment);
        parcel.writeString(express);
        parcel.writeString(shipping_code);
        parcel.writeInt(status);
        parcel.writeString(refund_type);
        parcel.writeString(reason);
        parcel.writeString(remark);
        parcel.writeInt(add_time);
        parcel.writeInt(handle_time);
        // The nested product is written after status_name, matching the read order in the
        // constructor, so any new field must go before or after it on both sides alike.
        parcel.writeString(status_name);
        // Passes the incoming flags through to the nested ProductSku.
        parcel.writeParcelable(product, flags);
    }
}
