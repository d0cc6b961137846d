/*
 * Holds one special-list record as sixteen read-only properties. create_time and update_time are
 * Ints, while created_at and updated_at are Strings, so both timestamp forms are carried side by
 * side.
 */
package app.novel.bean

data class LastSpecialBean(
    val admin_id: Int,
    val comment_num: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val img: String,
    val info: String,
    val isding: Int,
    val like_num: Int,
    val novel_num: Int,
    val novels: String,
    val special_order: Int,
    val status: Int,
    val title: String,
    val update_time: Int,
    val updated_at: String
) {
    /**
     * Replaces the generated data-class text and prints every property in declaration order under
     * the label LastSpecial.
     */
    override fun toString(): String {
        return "LastSpecial(admin_id=$admin_id, comment_num=$comment_num, create_time=$create_time, created_at=$created_at, id=$id, img=$img, info=$info, isding=$isding, like_num=$like_num, novel_num=$novel_num, novels=$novels, special_order=$special_order, status=$status, title=$title, update_time=$update_time, updated_at=$updated_at)"
    }
}
