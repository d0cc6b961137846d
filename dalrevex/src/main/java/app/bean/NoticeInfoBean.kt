/*
 * Holds one notice article as an immutable record; as a data class it gets value-based equals,
 * hashCode, toString and copy over every listed property.
 */
package app.bean

/**
 * Every property is non-null and has no default, so each one must be supplied on construction, and
 * changing a field means making a new instance with copy.
 */
data class NoticeInfoBean(
    val article_addtime: Int,
    val article_author: String,
    val article_author_id: Int,
    val article_cai: Int,
    val article_content: String,
    val article_ding: Int,
    val article_display: Int,
    val article_editor: String,
    val article_editor_id: Int,
    val article_examinetime: Int,
    val article_head: Int,
    val article_id: Int,
    val article_info: String,
    val article_name: String,
    val article_read: Int,
    val article_rec: Int,
    val article_replay: Int,
    val article_save_type: Int,
    val article_score: String,
    val article_simg: String,
    val article_status: Int,
    val article_strong: Int,
    val article_weight: Int,
    val isding: Int,
    val show_author: Int,
    val show_reader: Int,
    val source: String,
    val type_id: Int,
    val type_name: String
)
