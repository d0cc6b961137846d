package app.novel.bean

/**
 * 阅读主题
 */
data class ReadThemeBean(
    val bg: Background,
    val colors: Colors,
    val previewImage: String,
    val themeName: String,
    val version: Int
)
