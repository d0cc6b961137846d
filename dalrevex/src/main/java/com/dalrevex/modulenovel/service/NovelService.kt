/*
 * Exposes the novel module's navigation and shelf or book-list actions as an ARouter provider
 * registered at "/novel/service", so other modules reach them through the INovelService interface.
 * Each navigation method reads the current day skin from SkinUtils, picks a skin-specific route or
 * a default one, and attaches its arguments as named extras. Each action method calls a
 * repository, wraps the result with answered() and observes it with observeForever. The optional
 * callback runs only when the body carries code 200; otherwise a message may be toasted. No state
 * is kept between calls.
 */
package com.dalrevex.modulenovel.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.INovelService
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import app.maybe.showToast
import com.dalrevex.union_basic.network.answered

@Route(path = "/novel/service")
class NovelService : INovelService {
    /**
     * Nothing to set up here; ARouter calls init once when it first creates the provider.
     */
    override fun init(context: Context?) {}

    override fun toNovelDetailsActivity(id: Int, isEnd: Boolean) {
        // Three-way choice on the skin string: "zhishu" and "lh" each get their own details route,
        // and any other value gets the default route. All three routes send the same two extras.
        if (SkinUtils.getDaySkin()=="zhishu"){
            ARouter.getInstance().build("/novel/activity/novel_details_zs")
                .withInt("mNovelId", id)
                .withBoolean("mIsEnd", isEnd)
                .navigation()
        }
      else  if (SkinUtils.getDaySkin()=="lh"){
            ARouter.getInstance().build("/novel/activity/novel_details_lh")
                .withInt("mNovelId", id)
                .withBoolean("mIsEnd", isEnd)
                .navigation()
        }
        else{
            ARouter.getInstance().build("/novel/activity/novel_details")
                .withInt("mNovelId", id)
                .withBoolean("mIsEnd", isEnd)
                .navigation()
        }
    }

    override fun addBookshelfNew(id: Int, callback: (() -> Unit)?) {
        // observeForever has no lifecycle owner, so delivery does not depend on the caller's
        // screen being alive. The callback runs for each emitted value whose body has code 200.
        NovelRepository.addToShelf(id).answered().observeForever {
            val result = it.getOrNull()
            // On failure the server's message is shown instead
            if (result != null && result.code == 200) {
                callback?.invoke()
            } else {
                // A failed Result shows its exception's message instead, and never calls the
                // callback.
                (it.getOrNull()?.message ?: it.exceptionOrNull()?.message)?.showToast()
            }
        }
    }

    override fun delBookshelfNew(novelId: String, callback: (() -> Unit)?) {
        NovelRepository.removeFromShelf(novelId).answered().observeForever {
            val result = it.getOrNull()
            if (result != null && result.code == 200) {
                callback?.invoke()
            } else {
                // A Result that holds an exception gives a null message here, so nothing is shown
                // and the callback is not called. This differs from addBookshelfNew, which falls
                // back to the exception's message.
                it.getOrNull()?.message?.showToast()
            }
        }
    }

    override fun cancleBooklist(id: Int, callback: (() -> Unit)?) {
        BookListRepository.cancelCollBooklist(id).answered().observeForever {
            val result = it.getOrNull()
            if (result != null && result.code == 200) {
                callback?.invoke()
            } else {
                // Same handling as delBookshelfNew: a Result that holds an exception shows no
                // toast and skips the callback.
                it.getOrNull()?.message?.showToast()
            }
        }
    }

    override fun toReaderActivity(
        id: Int,
        isListen: Boolean,
        vipNumber: String,
        urgeNum: String
    ) {
        // Only "lh" has its own route. The VIP word count and urge number are passed on unchanged
        // as strings under fixed keys.
        if (SkinUtils.getDaySkin()=="lh"){
            ARouter.getInstance().build("/novel/activity/urge_list_lh")
                .withInt("mNovelId", id)
                .withBoolean("mIsListen", isListen)
                .withString("mVipWordNumber", vipNumber)
                .withString("mUrgenum", urgeNum)
                .navigation()
        }else{
            ARouter.getInstance().build("/novel/activity/urge_list")
                .withInt("mNovelId", id)
                .withBoolean("mIsListen", isListen)
                .withString("mVipWordNumber", vipNumber)
                .withString("mUrgenum", urgeNum)
                .navigation()
        }


    }

    override fun delBooklist(id: Int) {
        // Only navigates. The id goes out as "mListenId", and "lh" picks the skin-specific route.
        if (SkinUtils.getDaySkin()=="lh"){
            ARouter.getInstance().build("/novel/activity/activity_listen_listen_details_lh")
                .withInt("mListenId", id)
                .navigation()
        }else{
            ARouter.getInstance().build("/novel/activity/activity_listen_listen_details")
                .withInt("mListenId", id)
                .navigation()
        }

    }

    override fun toBookListDetailsActivity(id: Int, isEdit: Boolean) {
        // The "lh" route is used only when not in edit mode. For example, skin "lh" with isEdit
        // true goes to "/novel/activity/book_list_detail".
        if (SkinUtils.getDaySkin()=="lh"&&!isEdit){
            ARouter.getInstance().build("/novel/activity/book_list_detail_lh")
                .withInt("mBookListId", id)
                .withBoolean("mIsEdit", isEdit)
                .navigation()
        }else{
            ARouter.getInstance().build("/novel/activity/book_list_detail")
                .withInt("mBookListId", id)
                .withBoolean("mIsEdit", isEdit)
                .navigation()
        }

    }

    override fun collBooklist(id: Int, callback: (() -> Unit)?) {
        BookListRepository.collBooklist(id).answered().observeForever {
            val result = it.getOrNull()
            // Same rule as cancleBooklist: code 200 calls the callback, and any other body toasts
            // its own message.
            if (result != null && result.code == 200) {
                callback?.invoke()
            } else {
                it.getOrNull()?.message?.showToast()
            }
        }
    }

    override fun toCommentIndexActivity(
        id: Int,
        coverUrl: String,
        title: String,
        type: String,
        update: String,
        isListen: Boolean
    ) {
        // All six arguments go out under fixed extra keys. The receiving activity must read these
        // exact names, so renaming one here breaks the hand-off.
        if (SkinUtils.getDaySkin()=="lh"){
            ARouter.getInstance().build("/novel/activity/activity_book_comment_index_lh")
                .withString("mCoverUrl", coverUrl)
                .withString("mTitle", title)
                .withString("mType", type)
                .withString("mUpdate", update)
                .withInt("mId",id)
                .withBoolean("mIsListen", isListen)
                .navigation()
        }else{
            ARouter.getInstance().build("/novel/activity/activity_book_comment_index")
                .withString("mCoverUrl", coverUrl)
                .withString("mTitle", title)
                .withString("mType", type)
                .withString("mUpdate", update)
                .withInt("mId",id)
                .withBoolean("mIsListen", isListen)
                .navigation()
        }

    }

    override fun unfollowNovel(id: Int) {
        if (SkinUtils.getDaySkin()=="lh"){
            // The id is passed under the key "mSex" to the rank screen. Only navigation happens,
            // with "lh" choosing the skin-specific route.
            ARouter.getInstance().build("/novel/activity/novel_rank_lh")
                .withInt("mSex",id)
                .navigation()
        }else{
            ARouter.getInstance().build("/novel/activity/novel_rank")
                .withInt("mSex",id)
                .navigation()
        }

    }
}
