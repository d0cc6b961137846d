/*
 * Callback that asks the fragment's presenter to delete the item by its action id, passing its
 * list position and the reply target resolved from its action.
 */
package com.dalrevex.modulenovel.ui.fragment

import app.novel.bean.CommonPostItemBean

internal class CommentOperationAction(
    private val fragment: MyCommonPostListFragment,
    private val item: CommonPostItemBean,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.deleteComment(
            item.actionId,
            position,
            fragment.resolveReplyTarget(item.action)
        )
    }
}
