/*
 * Shows an author's page for the routed user id. Each activity observes UserIndexModel's index
 * result, then passes the id to the model with setUserId, and fills the page when a result
 * arrives. Both activities use the shared helpers below: showAuthor writes the author's figures
 * into the given views, openHonors routes to the honour page, and bindAuthorTabs builds the works
 * and column tabs from routed fragments. The lh variant also binds a follow button from the user's
 * isFollow, and it passes false rather than true to showUserMenu.
 */
package com.dalrevex.modulemy.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.bean.Author
import app.config.AccountManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragmentActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulemy.databinding.MyActivityAuthorIndexLayoutBinding
import com.dalrevex.modulemy.databinding.MyActivityAuthorIndexLayoutLhBinding
import com.dalrevex.modulemy.logic.viewmodel.UserIndexModel

/**
 * An author's page (`mUserId`, the author's user): pen name, level, introduction, fans, words and
 * days writing, medal and honours, the way to their user page, and their works and column; the
 * bar's menu follows, blocks or reports them.
 */
@Route(path = "/my/activity/author_index")
class AuthorIndexActivity : BaseBindingActivity<MyActivityAuthorIndexLayoutBinding>() {

    /**
     * ARouter fills this from the route's "mUserId" extra. Without that extra it stays 0, and 0 is
     * the id passed to the model.
     */
    @Autowired
    @JvmField
    var mUserId = 0

    private val viewModel by viewModels<UserIndexModel>()

    override fun initLayout() {
        binding.barView.setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
        // The name is read from userNameTv when the menu is tapped, so a tap before the index
        // loads passes whatever text the layout holds.
        binding.barView.setOnRightSrcViewClickListener { showUserMenu(this, it, mUserId, binding.userNameTv.text.toString(), true) }
    }

    override fun initData() {
        // This observer is attached before setUserId below, so it is already in place when that
        // request's result is posted.
        viewModel.indexResult.observeKt {
            it.getOrNull()?.data?.let { user ->
                binding.avatarIfv.loadFile(this, user.userHead)
                // A user without an author record stops here: only the avatar is shown, and the
                // title, figures and tabs keep their layout values.
                val author = user.author ?: return@let
                binding.barView.setTitle(author.authorNickname)
                showAuthor(author, mUserId, binding.userNameTv, binding.levelTv, binding.authorInfoTv, binding.fansTv, binding.fontTv, binding.dayTv, binding.hotTv, binding.medalTv, binding.medalIv)
                binding.honorLl.setOnClickListener { openHonors(mUserId, author) }
                binding.userHomeTv.setOnClickListener { AccountManager.openUserCenter(mUserId) }
                bindAuthorTabs(this, binding.tabCmi, binding.viewpager2, author)
            }
        }
        // This is the only request made here; the page loads nothing until the id reaches the
        // model.
        viewModel.setUserId(mUserId)
    }
}

/** The lh skin's author page: the same, with the follow button on the page. */
@Route(path = "/my/activity/author_index_lh")
class LHAuthorIndexActivity : BaseBindingActivity<MyActivityAuthorIndexLayoutLhBinding>() {

    @Autowired
    @JvmField
    var mUserId = 0

    private val viewModel by viewModels<UserIndexModel>()

    override fun initLayout() {
        binding.barView.setRightSrcImageResource(com.dalrevex.modulecommon.R.mipmap.more_icon_black)
        binding.barView.setOnRightSrcViewClickListener { showUserMenu(this, it, mUserId, binding.userNameTv.text.toString(), false) }
    }

    override fun initData() {
        viewModel.indexResult.observeKt {
            it.getOrNull()?.data?.let { user ->
                binding.avatarIfv.loadFile(this, user.userHead)
                // The follow button is bound before the author check, so a user without an author
                // record still gets it.
                bindFollowButton(this, binding.attentionTv, mUserId, user.isFollow)
                val author = user.author ?: return@let
                binding.barView.setTitle(author.authorNickname)
                showAuthor(author, mUserId, binding.userNameTv, binding.levelTv, binding.authorInfoTv, binding.fansTv, binding.fontTv, binding.dayTv, binding.hotTv, binding.medalTv, binding.medalIv)
                binding.honorLl.setOnClickListener { openHonors(mUserId, author) }
                binding.userHomeTv.setOnClickListener { AccountManager.openUserCenter(mUserId) }
                bindAuthorTabs(this, binding.tabCmi, binding.viewpager2, author)
            }
        }
        viewModel.setUserId(mUserId)
    }
}

/**
 * The medal name falls back to empty text when there is no medal, and the medal image is then left
 * untouched rather than cleared. fansNumber goes through toInt before it is shown. The word count
 * is shown in units of 万, which is 10,000.
 */
internal fun showAuthor(author: Author, userId: Int, name: TextView, level: TextView, info: TextView, fans: TextView, words: TextView, days: TextView, works: TextView, medal: TextView, medalImage: ImageView) {
    name.text = author.authorNickname
    level.text = author.level
    info.text = author.authorInfo
    fans.text = "${author.fansNumber.toInt()}\n粉丝"
    // The word count is divided by 10000 and followed by 万, so a count of 1,250,000 reads as 125万.
    words.text = "${author.novelWordsNumber / 10000}万\n字数"
    days.text = "${author.days}\n创作天数"
    works.text = "${author.novelNumber}\n作品"
    medal.text = author.authorMedal?.medalName ?: ""
    author.authorMedal?.let { medalImage.loadFile(medalImage.context, it.medalImg) }
}

/**
 * The honour page gets both the user id and the author's own id as ARouter extras.
 */
internal fun openHonors(userId: Int, author: Author) {
    ARouter.getInstance().build("/my/activity/honor_medal_index")
        .withInt("mUserId", userId)
        .withInt("mAuthorId", author.authorId)
        .navigation()
}

/** The author's works and, when they write one, their column, as far as the program has those pages. */
internal fun bindAuthorTabs(activity: BaseBindingActivity<*>, indicator: CommonMagicIndicator, pager: ViewPager2, author: Author) {
    // Each tab starts as a route. The column tab is only built when author.column is non-null. Any
    // route whose navigation() does not return a Fragment is dropped together with its title, so
    // titles and fragments stay paired. For example, an author with no column gets the single tab
    // "作品".
    val pages = listOfNotNull(
        "作品" to ARouter.getInstance().build("/novel/fragment/novel_list").withInt("mUserId", author.userId),
        author.column?.let { "专栏" to ARouter.getInstance().build("/column/fragment/user_column_list").withObject("mColumnBean", it) },
    ).mapNotNull { (title, page) -> (page.navigation() as? Fragment)?.let { title to it } }
    pager.bindFragmentActivity(activity, pages.map { it.second })
    // The limit equals the page count, so every tab stays alive. coerceAtLeast(1) is needed
    // because ViewPager2 throws on 0, which would otherwise happen when no route gives a fragment.
    pager.offscreenPageLimit = pages.size.coerceAtLeast(1)
    indicator.bind(pager, pages.map { it.first }, MagicIndexCommonNavigator(activity).apply { mIsAdjustMode = true })
}
