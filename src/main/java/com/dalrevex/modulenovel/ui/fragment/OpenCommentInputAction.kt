/*
 * Callback that opens the fragment's shared comment input dialog in an XPopup, loads it with the
 * post's text, images and id, and makes sending go through CommentSendAction.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import app.novel.bean.CommonPostItemBean

internal class OpenCommentInputAction(
    private val fragment: MyCommonPostListFragment,
    private val item: CommonPostItemBean
) : () -> Unit {
    override fun invoke() {
        val builder = XPopup.Builder(fragment.activity)
        // Pre-fill the dialog with the existing post so it can be edited
        val dialog: CommentInputDialog = fragment.commentInputDialog
        dialog.mContent = item.content
        // toMutableList builds a new list, so edits made in the dialog leave the item's own image
        // list unchanged.
        dialog.mImagePathList = item.imagePathList.toMutableList()
        dialog.commentId = item.actionId
        dialog.mCommentSendBlock = CommentSendAction(fragment, item)
        builder
            .asCustom(dialog)
            .show()
    }
}
