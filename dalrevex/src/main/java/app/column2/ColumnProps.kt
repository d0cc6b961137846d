/*
 * Holds one props record that Gson parses from JSON, binding each snake_case key such as
 * props_cost to a camelCase property through its SerializedName annotation.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Cost, stock, order, status and time arrive as integers, while money and both gold values stay
 * strings and need parsing before any arithmetic.
 */
data class ColumnProps(
    @SerializedName("number")
    val number: Int,
    @SerializedName("props_cost")
    val propsCost: Int,
    @SerializedName("props_cover")
    val propsCover: String,
    @SerializedName("props_desc")
    val propsDesc: String,
    @SerializedName("props_gold1")
    val propsGold1: String,
    @SerializedName("props_gold2")
    val propsGold2: String,
    @SerializedName("props_id")
    val propsId: Int,
    @SerializedName("props_money")
    val propsMoney: String,
    @SerializedName("props_name")
    val propsName: String,
    @SerializedName("props_option")
    val propsOption: String,
    @SerializedName("props_order")
    val propsOrder: Int,
    @SerializedName("props_status")
    val propsStatus: Int,
    @SerializedName("props_stock")
    val propsStock: Int,
    @SerializedName("props_time")
    val propsTime: Int,
    @SerializedName("props_type_id")
    val propsTypeId: Int
)
