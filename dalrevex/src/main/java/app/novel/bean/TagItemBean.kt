/*
 * Holds one tag for a sectioned list, and isHeader, which SectionEntity requires, defaults to
 * false.
 */
package app.novel.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName

data class TagItemBean(
    @SerializedName("tag_tag") val tag: String,
    override var isHeader: Boolean = false
) : SectionEntity
