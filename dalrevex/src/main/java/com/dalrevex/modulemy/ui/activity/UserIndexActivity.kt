/*
 * Two routed user home pages share the top-level helpers below. Each page reads mUserId from the
 * route, builds its menu and tabs in initLayout, then observes UserIndexModel's index result and
 * requests that user. showUser fills the text views both layouts have in common. The default page
 * puts follow in the bubble menu, while the lh page binds its own follow button through
 * bindFollowButton. bindUserTabs builds the tab fragments through ARouter, so the tabs shown
 * depend on which routes resolve to fragments.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.bean.UserAuthorBean
import app.config.AccountManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulemy.databinding.MyActivityUserIndexLayoutBinding
import com.dalrevex.modulemy.databinding.MyActivityUserIndexLayoutLhBinding
import com.dalrevex.modulemy.logic.viewmodel.UserIndexModel
import com.dalrevex.modulemy.ui.dialog.UserOtherDialog
import com.dalrevex.modulecommon.ext.loadFile
import com.lxj.xpopup.XPopup

/**
 * A user's home page (`mUserId`): avatar, name, medal, follows and fans, the way to their author
 * page, and their shelf, threads and book lists; the bar's menu follows, blocks or reports them.
 */
@Route(path = "/my/activity/user_index")
class UserIndexActivity : BaseBindingActivity<MyActivityUserIndexLayoutBinding>() {

    @Autowired
    @JvmField
    var mUserId = 0

    private val viewModel by viewModels<UserIndexModel>()

    override fun initLayout() {
        binding.barView.setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
        // The menu takes the name from the label at tap time, so it is empty if tapped before the
        // index result arrives. true adds a follow entry, because this layout has no follow
        // button.
        binding.barView.setOnRightSrcViewClickListener { showUserMenu(this, it, mUserId, binding.userNameTv.text.toString(), true) }
        bindUserTabs(this, binding.tabIndicator, binding.viewPager, mUserId)
    }

    override fun initData() {
        // A result without data is ignored, leaving the page as laid out.
        viewModel.indexResult.observeKt {
            it.getOrNull()?.data?.let { user ->
                binding.barView.setTitle(user.userNickname)
                binding.avatarFrameView.bind(user.userHead, user.userAvatarFrame)
                showUser(user, binding.userNameTv, binding.medalTv, binding.attentionDescTv, binding.authorHomeTv)
            }
        }
        viewModel.setUserId(mUserId)
    }
}

/** The lh skin's user home page: the same, with the follow button on the page. */
@Route(path = "/my/activity/user_index_lh")
class LHUserIndexActivity : BaseBindingActivity<MyActivityUserIndexLayoutLhBinding>() {

    @Autowired
    @JvmField
    var mUserId = 0

    private val viewModel by viewModels<UserIndexModel>()

    override fun initLayout() {
        binding.titleBarView.setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
        // false leaves follow out of the menu, because attentionTv handles it on this page.
        binding.titleBarView.setOnRightSrcViewClickListener { showUserMenu(this, it, mUserId, binding.userNameTv.text.toString(), false) }
        bindUserTabs(this, binding.tabIndicator, binding.viewPager, mUserId)
    }

    override fun initData() {
        viewModel.indexResult.observeKt {
            it.getOrNull()?.data?.let { user ->
                binding.titleBarView.setTitle(user.userNickname)
                binding.avatarImageView.loadFile(this, user.userHead)
                showUser(user, binding.userNameTv, binding.medalTv, binding.attentionDescTv, binding.authorHomeTv)
                // The button and its click listener are rebound on every index result, using the
                // server's isFollow.
                bindFollowButton(this, binding.attentionTv, mUserId, user.isFollow)
            }
        }
        viewModel.setUserId(mUserId)
    }
}

/**
 * Fills the same views on both pages. A user with no medal gets an empty medal label, and a user
 * with no author record has the author-page link hidden. The click listener is set either way.
 */
internal fun showUser(user: UserAuthorBean, name: TextView, medal: TextView, counts: TextView, authorHome: TextView) {
    name.text = user.userNickname
    medal.text = user.userMedal?.medalName ?: ""
    counts.text = "关注 ${user.followCount} · 粉丝 ${user.fansCount}"
    authorHome.visibility = if (user.author != null) View.VISIBLE else View.GONE
    authorHome.setOnClickListener { AccountManager.openAuthorHome(user.userId) }
}

/** The bar's bubble menu: follow (when the page has no button for it), block, report. */
internal fun showUserMenu(activity: BaseBindingActivity<*>, anchor: View, userId: Int, name: String, withFollow: Boolean) {
    // The menu is anchored at the tapped bar icon, and its three fields are set before show().
    XPopup.Builder(activity).atView(anchor).asCustom(UserOtherDialog(activity).apply {
        mUserId = userId
        mUserName = name
        mShowAttention = withFollow
    }).show()
}

/** A follow button showing and toggling whether the user follows [userId]. */
internal fun bindFollowButton(activity: BaseBindingActivity<*>, button: TextView, userId: Int, following: Boolean) {
    // The selected state doubles as the follow state, because the click handler reads isSelected
    // to choose the action.
    fun show(followed: Boolean) {
        button.isSelected = followed
        button.text = if (followed) "已关注" else "+关注"
    }
    show(following)
    button.setOnClickListener {
        // Sends 2 while the button is selected and 1 otherwise. A callback value of 2 redraws it
        // as followed, and any other value as not.
        AccountManager.followUser(userId, if (button.isSelected) 2 else 1, activity) { show(it == 2) }
    }
}

/** A user's shelf, threads and book lists, as far as the program has those pages. */
internal fun bindUserTabs(activity: BaseBindingActivity<*>, indicator: CommonMagicIndicator, pager: ViewPager2, userId: Int) {
    // Each route takes its own argument names (mUserId, userId, type, mType). A route whose
    // navigation() gives no Fragment is dropped together with its title, so titles and pages stay
    // paired.
    val pages = listOf(
        "书架" to ARouter.getInstance().build("/novel/fragment/user_shelf").withInt("mUserId", userId),
        "帖子" to ARouter.getInstance().build("/forum/fragment/forum_list").withInt("type", 3).withInt("userId", userId),
        "书单" to ARouter.getInstance().build("/novel/fragment/book_list").withInt("mType", 3).withInt("mUserId", userId),
    ).mapNotNull { (title, page) -> (page.navigation() as? Fragment)?.let { title to it } }
    pager.bindFragmentActivity(activity, pages.map { it.second })
    // Keeps every tab loaded. coerceAtLeast(1) is there because ViewPager2 rejects a limit of 0,
    // which an empty page list would otherwise give.
    pager.offscreenPageLimit = pages.size.coerceAtLeast(1)
    // Titles are passed in the same order as the pages.
    indicator.bind(pager, pages.map { it.first }, MagicIndexCommonNavigator(activity).apply { mIsAdjustMode = true })
}
