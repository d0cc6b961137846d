package com.dalrevex.modulenovel.bean

import org.litepal.crud.LitePalSupport
import java.util.ArrayList

//书架的参数
data class ShelfItemBean(
        val coll_cid: Int
        , val coll_id: Int
        , val coll_module: String
        , var coll_push: Int
        , val coll_time: Int
        , val coll_type: String
        , var coll_up: Int
        , val group_id: Int
        , val group_name: String
        , val editor_review: String
        , val novel_tags: String
        , val novel_process_name: String
        , val is_show: Int
        , var is_update: Int
        , val novel: ArrayList<GroupItem>?
        , val number: Int
        , val user_id: Int
        , val author_id: Int
        , var is_shelf: Int
        , val chapter_ispay: Int
        , val chapter_name: String
        , val chapter_order: Int
        , val fan_exp: Int
        , val fan_level: Int
        , val fan_level_name: String
        , var is_popup: Int
        , var auto_subscribe: Int
        , val is_read: String
        , val is_subscribe: Int
        , val novel_author: String
        , val novel_cid: Int
        , val novel_cover: String
        , val novel_id: Int
        , val novel_wordnumber: Long
        , val novel_name: String
        , val third_type_name: String
        , val novel_newcname: String
        , val novel_info: String
        , val novel_uptime: Int
        , val price: Double
        , var isSelected: Boolean //标记用于编辑的时候是否被选中
) : LitePalSupport()
