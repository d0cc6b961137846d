/*
 * A named group of PropItemBean entries, keyed by a group string.
 */
package app.novel.bean

data class PropListBean(
    val group: String,
    val group_name: String,
    val list: List<PropItemBean>
)
