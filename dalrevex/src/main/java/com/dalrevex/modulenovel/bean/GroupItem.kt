/*
 * A record, storable through LitePal, pairing group and collection ids with a novel's name and
 * cover.
 */
package com.dalrevex.modulenovel.bean

import org.litepal.crud.LitePalSupport

data class GroupItem(
    val coll_cid: Int,
    val group_id: Int,
    val novel_cover: String,
    val novel_name: String
) : LitePalSupport()
