package app.novel.bean

/**
 * Wrapper for the font list; selection and progress live on each FontItemBean.
 */
data class FontBean(
    val fonts: List<FontItemBean>
)
