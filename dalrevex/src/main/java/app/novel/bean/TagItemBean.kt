package app.novel.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * isHeader overrides SectionEntity and, being a constructor var, also affects equality.
 */
data class TagItemBean(
    val tag_tag: String,
    override var isHeader: Boolean = false
) : SectionEntity
