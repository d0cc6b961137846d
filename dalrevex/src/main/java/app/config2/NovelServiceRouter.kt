/*
 * Looks up the INovelService registered at the ARouter path "/novel/service" and forwards each
 * call to one of that service's methods. Each method fetches the service anew through getService,
 * so no state is kept between calls.
 */
package app.config2

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.INovelService

object NovelServiceRouter {

    /**
     * The cast throws if navigation returns null or an object that is not an INovelService.
     */
    fun getService(): INovelService {
        return ARouter.getInstance()
            .build("/novel/service")
            .navigation() as INovelService
    }

    /** Opens a novel's details in the current skin. */
    fun openNovel(novelId: Int) = getService().toNovelDetailsActivity(novelId, false)

    /** Opens a book list's details. */
    fun openBookList(bookListId: Int) = getService().toBookListDetailsActivity(bookListId, false)

    fun updateNovelFlag(novelId: Int, has_genuine: Boolean = false) {
        // Forwards the novel id and has_genuine as given to toBookListDetailsActivity.
        getService().toBookListDetailsActivity(novelId, has_genuine)
    }

    fun showNovelCard(
        novelId: Int,
        coverUrl: String = "",
        title: String = "",
        type: String = "",
        update: String = "",
        has_genuine: Boolean = false
    ) {
        getService().toCommentIndexActivity(
            novelId, coverUrl, title, type,
            update, has_genuine
        )
    }

    fun removeNovel(novelId: Int) {
        getService().delBooklist(novelId)
    }

    fun setNovelSelected(novelId: Int, has_genuine: Boolean = false) {
        getService().toNovelDetailsActivity(novelId, has_genuine)
    }

    fun refreshNovel(novelId: Int) {
        // Forwards the id to unfollowNovel.
        getService().unfollowNovel(novelId)
    }

    fun showVipPrompt(
        novelId: Int,
        is_user_vip: Boolean = false,
        vipNumber: String = "",
        urgenum: String = ""
    ) {
        // Passes the VIP flag and both strings straight to toReaderActivity; empty strings are the
        // defaults.
        getService().toReaderActivity(novelId, is_user_vip, vipNumber, urgenum)
    }
}
