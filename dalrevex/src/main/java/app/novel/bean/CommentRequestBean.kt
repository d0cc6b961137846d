/*
 * Bundles the ids, paging, sort field, labels and show-or-hide flags used for a comment query and
 * its screen into one mutable value object.
 */
package app.novel.bean

/**
 * Every property has a default, so callers can build it with no arguments and change only the
 * fields they need. As a data class it also gets equals, hashCode, toString and copy over all of
 * these fields.
 */
data class CommentRequestBean(
    var novelId: Int = 0,
    var chapterId: Int = 0,
    var segmentId: Int = 0,
    var commentId: Int = 0,
    var replyId: Int = 0,
    var roleId: Int = 0,
    var type: Int = 1,
    var page: Int = 1,
    var segmentContent: String? = null,
    var audio: String? = null,
    var audioTime: Int? = null,
    var isBest :Int? = null,
    var isAuthor :Int? = null,
    var sortField :String = "create_time",
    var commentCheckTitleName :String = "书评",
    var commentCheckSortLeftName :String  = "最新回复",
    var commentCheckSortRightName :String  = "最新书评",
    var isShowHeader: Boolean = true,
    var isShowCommentChecked: Boolean = false,
    var isShowOption: Boolean = true,
    var isShowNovelInfo: Boolean = false,
    var isShowBottom: Boolean = true,
    var isShowReplyNumber: Boolean = true,
    var commentType: String = "type_chapter_comment"
)
