/*
 * Describes one marked item: its chapter and episode objects, ids linking it to novel, chapter,
 * episode, segment, word, listen and user, plus timestamps.
 */
package app.novel.bean

import com.dalrevex.modulenovel.bean.Chapter

/**
 * Because selected is a constructor var, toggling it changes the generated equals and hashCode
 * results.
 */
data class MarkItem(
    val chapter: Chapter,
    val episode: EpisodeBean,
    val chapter_id: Int,
    val listen_id: Int,
    val episode_id: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val novel_id: Int,
    val segment_id: Int,
    val updated_at: String,
    val user_id: Int,
    val word_id: Int,
    var selected: Boolean
) {
    override fun toString(): String {
        return "MarkItemBean(chapter=$chapter, episode=$episode, chapter_id=$chapter_id, listen_id=$listen_id, episode_id=$episode_id, create_time=$create_time, created_at=$created_at, id=$id, novel_id=$novel_id, segment_id=$segment_id, updated_at=$updated_at, user_id=$user_id, word_id=$word_id, selected=$selected)"
    }
}
