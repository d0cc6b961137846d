package com.dalrevex.modulecommon.bean

data class AdBean(
    val ad_end_time: Int,
    val ad_id: Int,
    val ad_img: String,
    val ad_img_height: Int,
    val ad_img_width: Int,
    val ad_info: String,
    val ad_js: String,
    val ad_name: String,
    val ad_price: String,
    val ad_pt: Int,
    val ad_start_time: Int,
    val ad_status: Int,
    val ad_time: Int,
    val ad_time_type: Any,
    val ad_title: String,
    val ad_type: Int,
    val ad_type_id: Int,
    val ad_type_name: String,
    val ad_url: String
) {
    /**
     * Replaces the generated toString and labels output "ADBean"; keep this list in step when
     * properties are added or renamed.
     */
    override fun toString(): String {
        return "ADBean(ad_end_time=$ad_end_time, ad_id=$ad_id, ad_img=$ad_img, ad_img_height=$ad_img_height, ad_img_width=$ad_img_width, ad_info=$ad_info, ad_js=$ad_js, ad_name=$ad_name, ad_price=$ad_price, ad_pt=$ad_pt, ad_start_time=$ad_start_time, ad_status=$ad_status, ad_time=$ad_time, ad_time_type=$ad_time_type, ad_title=$ad_title, ad_type=$ad_type, ad_type_id=$ad_type_id, ad_type_name=$ad_type_name, ad_url=$ad_url)"
    }
}
