/*
 * Holds one paragraph's comment counts for Gson, mapping segment_id and show_type onto camel-case
 * fields.
 */
package com.dalrevex.libfeatures.reader.data

import com.google.gson.annotations.SerializedName

/**
 * 段评
 */
data class SegmentBean(
    var id: Int = 0,
    var chapter_id: Int,
    //段评数
    var comment_num: Int,
    var novel_id: Int,
    //回复数
    val reply_num: Int = 0,
    //段编号
    @SerializedName("segment_id") var segmentId: Int,
    //显示类型
    @SerializedName("show_type") var showType: Int
) {

    /**
     * Computed on each read: 3 comments and 2 replies give 5.
     */
    val totalNum: Int
        get() = comment_num + reply_num

    // 段号
    var segmentCount: Int = 0
}
