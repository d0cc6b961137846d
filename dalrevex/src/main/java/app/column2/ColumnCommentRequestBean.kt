package app.column2

/**
 * 功能：专栏评论请求参数实体类
 */
data class ColumnCommentRequestBean(
    /** 专栏id */
    var columnId: Int = 0,
    /** 文章Id */
    var articleId: Int = 0,
    /** 评论id */
    var commentId: Int = 0,
    /** 回复id */
    var replyId: Int = 0,
    /** 页码 */
    var page: Int = 1,
    /** 评论内容 */
    var content: String = "",
    /** 评论照片文本 */
    var img: String? = null,
    /** 排序字段 */
    var sortField: String = "create_time",
    /** 是否显示头部布局 */
    var isShowHeader: Boolean = true,
    /** 是否显示评论选定数 */
    var isShowCommentChecked: Boolean = false,
    /** 是否显示操作栏 */
    var isShowOption: Boolean = true,
    /** 是否显示底部栏 */
    var isShowBottom: Boolean = true,
    /** 是否显示评论回复数 */
    var isShowReplyNumber: Boolean = true,
    /** 评论类型 */
    var commentType: String = "type_column_comment"
)
