/*
 * Holds one bottom item's title, icon number and a mutable selection flag that starts false.
 */
package app.novel.bean

data class NovelBottomItem(
        var title: String,
        var icon: Int,
        var isSelect: Boolean = false) {

    override fun toString(): String {
        return "NovelBottomListItemBean(title=$title, icon=$icon, isSelect=$isSelect)"
    }
}
