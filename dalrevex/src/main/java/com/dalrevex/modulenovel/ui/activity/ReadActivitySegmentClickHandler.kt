/*
 * Handles a tap on a text segment in the reader. When isLast is true it starts the dubbing flow,
 * gated on the logged-in user's phone number: an empty number sends the user to bind one, and
 * without the stored agreement flag an agreement dialog is shown first. Otherwise the activity's
 * dubbing dialog is filled with the book, chapter, segment index and segment text, then shown. Any
 * other tap opens the activity's comment input dialog with its draft cleared.
 */
package com.dalrevex.modulenovel.ui.activity

import app.config.AccountManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.modulenovel.ui.dialog.ArgeeDubbingDialog
import com.dalrevex.union_basic.utils.KvStore

class ReadActivitySegmentClickHandler(
    private val activity: ReadActivity,
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, isLast: Boolean): Unit = with(activity) {
        if (isLast) {
            val userInfo = AccountManager.getUserInfo()
            val userTel = userInfo?.user_tel
            // Dubbing needs a logged-in user with a bound phone number
            if (userTel != null) {
                // A null user or null number falls through silently; only a present but empty
                // number triggers the bind-phone prompt.
                if (userTel.isEmpty()) {
                    ToastUtils.showShort("请先绑定手机号")
                    ARouter.getInstance().build("/my/activity/forget_password")
                        .withBoolean("mBindPhone", true)
                        .navigation()
                } else {
                    // The agreement flag defaults to false, so a user with no stored value sees
                    // the agreement dialog instead of the dubbing dialog.
                    if (!KvStore.getBoolean("dubbing_key", false)) {
                        XPopup.Builder(this)
                            .hasStatusBar(true)
                            .hasNavigationBar(false)
                            .asCustom(ArgeeDubbingDialog(this))
                            .show()
                    } else {
                        XPopup.Builder(this)
                            .hasStatusBar(true)
                            .hasNavigationBar(false)
                            .asCustom(dubbingDialog.apply {
                                // The dubbing dialog instance is shared, so every field is set
                                // again before each show, overwriting values left from an earlier
                                // segment.
                                mNid = this@with.mNid
                                mChapterId = ReadBookData.chapterId()
                                // The tapped index serves as the segment id and is also the key
                                // used to look up that segment's text below.
                                mSegmentId = index
                                // Only a null chapter or a paragraph it doesn't hold falls back to
                                // empty text.
                                mSegmentContent = ReadBookData.chapter()?.segmentMap?.get(index) ?: ""
                            })
                            .show()
                    }
                }
            }
        } else {
            // Refers to the handler's activity explicitly; inside with(activity) this is the same
            // object.
            XPopup.Builder(this@ReadActivitySegmentClickHandler.activity)
                .hasNavigationBar(false)
                .hasStatusBar(true)
                .moveUpToKeyboard(true)
                .asCustom(commentInputDialog.apply {
                    // The comment dialog is also reused, so its text and image list are reset
                    // before each show to avoid carrying over an earlier draft.
                    mContent = ""
                    mImagePathList.clear()
                })
                .show()
        }
    }
}
