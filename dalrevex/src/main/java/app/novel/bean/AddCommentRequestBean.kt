/*
 * Request body for adding a comment. It points at a novel, chapter and sentence, and carries text
 * or audio content. Fields left null are the optional ones.
 */
package app.novel.bean

data class AddCommentRequestBean(
    var novelId: Int = 0, // 小说id
    var chapterId: Int = 0, // 小说章节id
    var segmentId: Int = 0, // 小说章节句子id
    var roleId: Int = 0,
    var commentId: Int = 0,
    var replyRid: Int? = null, // 非必填
    var type: Int = 0,
    var page: Int = 1,
    var content: String = "",
    var segmentContent: String? = null,
    var audio: String? = null, // 非必填
    var audioTime: Int? = null,
    var img: String? = null,
    var id: Int? = null
)
