package app.novel.bean

/**
 * Snake_case names match the JSON keys directly; renaming a property breaks its deserialization.
 */
data class NovelRoleBean(
    val attribute: String,
    val avatar: String,
    val image: String,
    val info: String,
    val is_like: Boolean,
    val like_count: Int,
    val novel_id: Int,
    val post_count: Int,
    val role_id: Int,
    val title: String
)
