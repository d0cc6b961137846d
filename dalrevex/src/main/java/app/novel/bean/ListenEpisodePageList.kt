/*
 * One page of items of any type T, in a mutable list, with counts and a flag.
 */
package app.novel.bean

data class ListenEpisodePageList<T>(
    val data: MutableList<T>,
    val total: Int,
    val episode_num: Int,
    val is_notrace: Boolean
)
