/*
 * Holds one advertisement record as Gson reads it from JSON. Most properties are named exactly
 * after their JSON keys, and the camelCase ones are mapped to their keys through SerializedName.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

/**
 * ad_time_type is typed Any, so Gson fills it with whatever JSON type arrives: a number becomes a
 * Double and a string becomes a String.
 */
data class AdBean(
    val ad_end_time: Int,
    val ad_id: Int,
    @SerializedName("ad_img")
    val adImg: String,
    val ad_img_height: Int,
    val ad_img_width: Int,
    val ad_info: String,
    val ad_js: String,
    val ad_name: String,
    val ad_price: String,
    val ad_pt: Int,
    val ad_start_time: Int,
    val ad_status: Int,
    @SerializedName("ad_time")
    val adTime: Int,
    val ad_time_type: Any,
    @SerializedName("ad_title")
    val adTitle: String,
    val ad_type: Int,
    val ad_type_id: Int,
    val ad_type_name: String,
    @SerializedName("ad_url")
    val adUrl: String
) {
    /**
     * Replaces the generated toString and labels output "ADBean"; keep this list in step when
     * properties are added or renamed.
     */
    override fun toString(): String {
        // Renamed properties print under their JSON keys, so adImg appears as ad_img and the
        // output matches the wire format, not the Kotlin names.
        return "ADBean(ad_end_time=$ad_end_time, ad_id=$ad_id, ad_img=$adImg, ad_img_height=$ad_img_height, ad_img_width=$ad_img_width, ad_info=$ad_info, ad_js=$ad_js, ad_name=$ad_name, ad_price=$ad_price, ad_pt=$ad_pt, ad_start_time=$ad_start_time, ad_status=$ad_status, ad_time=$adTime, ad_time_type=$ad_time_type, ad_title=$adTitle, ad_type=$ad_type, ad_type_id=$ad_type_id, ad_type_name=$ad_type_name, ad_url=$adUrl)"
    }
}
