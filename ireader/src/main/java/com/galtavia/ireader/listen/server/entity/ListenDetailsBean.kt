/*
 * Carries the details of one listen entry as read-only values, bundling its own fields with a
 * nested Novel, FirstFansRank, optional FirstUrgeRank, a list of Post objects and the lists tgcs
 * and tltj of ListenItemBean; it holds no logic.
 */
package com.galtavia.ireader.listen.server.entity

import com.galtavia.ireader.user.server.entity.Novel

/**
 * Equality, hashCode, copy and componentN come from all properties; first_urge_rank is the only
 * nullable one, and last_episode is typed Any, so callers must cast it.
 */
data class ListenDetailsBean (
    val anchor: String,
    val anchor_num: Int,
    val author_id: Int,
    val author_nickname: String,
    val cover: String,
    val create_time: Int,
    val description: String,
    val duration: Int,
    val episode_num: Int,
    val first_fans_rank: FirstFansRank,
    val first_type_id: Int,
    val urge_count: Int,
    val props_count: Int,
    val first_type_name: String,
    val first_urge_rank: FirstUrgeRank?,
    val id: Int,
    val is_best: Boolean,
    val is_hot: Boolean,
    val is_shelf: Boolean,
    val last_episode: Any,
    val last_episode_id: Int,
    val last_episode_time: Int,
    val last_episode_title: String,
    val listen_post_num: Int,
    val novel: Novel,
    val novel_id: Int,
    val post: List<Post<List<String>>>,
    val process: Int,
    val process_name: String,
    val second_type_id: Int,
    val second_type_name: String,
    val sell_status_name: String,
    val sign_status_name: String,
    val start_episode_id: Int,
    val start_episode_title: String,
    val status: Int,
    val status_name: String,
    val tgcs: List<ListenItemBean>,
    val third_type_id: Int,
    val third_type_name: String,
    val title: String,
    val tltj: List<ListenItemBean>,
    val update_time: Int,
    val user_id: Int,
    val is_automatic: Boolean,
    val is_notrace: Boolean
)
