package app.novel.bean

/**
 * 阅读主题
 */
data class ReadThemeBean(
    val bg: Bg,
    val colors: Colors,
    val previewImage: String,
    val themeName: String,
    val version: Int
)
