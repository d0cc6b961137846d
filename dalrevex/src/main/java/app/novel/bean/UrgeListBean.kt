/*
 * Wraps a list of items of type T with a total and monthly counts; the urge total is kept as text.
 */
package app.novel.bean

data class UrgeListBean<T>(
    val data: List<T>,
    val total: Int,
    val month_vip_episode_num: Int,
    val total_month_urge_num: String,
)
