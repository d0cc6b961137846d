/*
 * A bottom popup where the user writes a comment with text, emoji spans, @-mention spans and
 * picked images, and the result is handed to mCommentSendBlock. Callers set the public fields
 * (mUserName, mContent, mImageCount, the length limits and commentId) before showing it, and
 * doAfterShow copies them into the views. onCreate wires the listeners and subscribes to EventBus
 * mention events. On send, each local image file is uploaded through OssUploader and its grid
 * entry is overwritten with the returned URL. Only when all uploads have succeeded is the callback
 * invoked, and the loading popup stays up until the caller calls dismissLoading or the dialog is
 * dismissed.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulecommon.bean.EmojiCodeSpan
import com.dalrevex.modulecommon.bean.UserMentionSpan
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.bindViewPager
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.adapter.EmojiListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomEditText
import com.dalrevex.modulecommon.ui.widget.EmojiIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.utils.OssUploader
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.union_basic.image.selector.ImageSelector
import app.config.AccountManager
import app.maybe.hasText
import app.maybe.showToast
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The callback receives the edited content, the image entries joined by commas, this dialog and
 * commentId.
 */
@SuppressLint("ViewConstructor")
class CommentInputDialog
    (
    context: Context,
    var mCommentSendBlock: ((String, String, CommentInputDialog, Int?) -> Unit)? = null,
) : BottomPopupView(context) {
    // The user cannot close this loading popup by touching outside it. It is shown on send and
    // hidden on upload failure, on dismissLoading or on dismiss.
    private val mLoadingPopupView by lazy {
        XPopup.Builder(context).dismissOnTouchOutside(false)
            .asLoading("正在提交···")
    }
    // The emoji panel is closed with showKeyboard false so that closing it does not reopen the
    // keyboard as the popup goes away.
    override fun dismiss() {
        setEmojiPanelVisible(false, false)
        mLoadingPopupView.dismiss()
        KeyboardUtils.hideSoftInput(mInputEt)
        super.dismiss()
    }
    // These views are looked up lazily with !!, so none may be touched before the layout is
    // inflated.
    private val mImageIFV by lazy { findViewById<ImageFilterView>(R.id.image_ifv)!! }
    private val mInputEt by lazy { findViewById<CustomEditText>(R.id.input_et)!! }
    private val mGiv by lazy { findViewById<GrideImageView>(R.id.giv)!! }
    private val mEmojiIbtn by lazy { findViewById<ImageButton>(R.id.emoji_ibtn)!! }
    private val mEmojiTab by lazy { findViewById<MagicIndicator>(R.id.emoji_tab)!! }
    private val mViewpager2 by lazy { findViewById<ViewPager2>(R.id.viewpager2)!! }
    private val mCountTv by lazy { findViewById<TextView>(R.id.count_tv)!! }
    private val mSendBtn by lazy { findViewById<Button>(R.id.send_btn)!! }
    // This becomes true only inside initEmojiPanel, so setEmojiPanelVisible retries loadEmojis if
    // the earlier fetch never filled the panel.
    private var emojiLoaded = false
    //输入框里显示 回复:用户名
    var mUserName = ""

    //输入框内容
    var mContent = ""

    //图片数量
    var mImageCount = 1

    //最大字数
    var mMaxLength = 1000

    //最小字数
    var mMinLength = 2

    //图片本地地址列表
    var mImagePathList: MutableList<String> = ArrayList()

    // This reads the live editor text, while mContent only seeds the editor on show.
    val content: String
        get() = mInputEt.getContent()

    // This is passed to the callback untouched and cleared by clearInputState.
    var commentId: Int? = null

    // This runs on every show. A logged-out user gets a toast and the login route, and
    // clearInputState also dismisses the popup, yet the view setup below still runs.
    @SuppressLint("SetTextI18n")
    override fun doAfterShow() {
        super.doAfterShow()
        // If mImageCount is 0, the image picker button is hidden.
        mImageIFV.visibility = if (mImageCount > 0) View.VISIBLE else View.GONE
        if (!AccountManager.isLoggedIn()) {
            showToast("请先登录")
            ARouter.getInstance().build("/my/activity/login").navigation()
            clearInputState()
        }
        mInputEt.hint = if (mUserName.hasText) "回复:$mUserName" else "请输入文字"
        // mUserName is cleared after it is used, so a later show without a new name falls back to
        // the plain hint, while "Ann" gives the hint "回复:Ann".
        mUserName = ""
        if (mContent.hasText) {
            mInputEt.setContent(mContent)
        }
        // With an empty mContent and the default limit, this shows "0/1000".
        mCountTv.text = "${mContent.length}/${mMaxLength}"
        refreshSendButton(mContent.length)
        mGiv.setImageData(mImagePathList)
        mInputEt.setMaxEms(mMaxLength)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_bottom_comment_input_layout
    }

    override fun onCreate() {
        super.onCreate()
        // This makes the keyboard open automatically when the popup is shown.
        popupInfo.autoOpenSoftInput = true
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val mCloseIv = findViewById<ImageView>(R.id.close_iv)!!
        mCloseIv.setOnClickListener { dismiss() }
        mSendBtn.setOnClickListener {
            // Only grid entries that exist as files are uploaded.
            val list = mGiv.getImageData().filter { FileUtils.isFileExists(it) }
            // Only empty text is rejected here, since mMinLength affects only how the button
            // looks.
            if (mInputEt.text.toString().isEmpty()) {
                showToast("未输入内容")
                return@setOnClickListener
            }
            mLoadingPopupView.show()
            KeyboardUtils.hideSoftInput(this)
            // With no files, the callback fires at once on the click thread with the grid entries
            // as they are.
            if (list.isNotEmpty()) {
                // A fresh counter is made on each tap and shared by every upload listener, and it
                // counts successes only. For three files, the callback fires on the third success,
                // and a failure leaves the count short so this attempt never calls back.
                val mProgress = Ref.IntRef()
                list.forEachIndexed { index, s ->
                    OssUploader.getInstance().uploadFile(
                        context,
                        index,
                        "comment/",
                        File(s),
                        object : OssUploader.UploadListener {
                            override fun onSuccess(
                                position: Int,
                                uploadPath: String,
                                imageUrl: String,
                            ) {
                                //进度加一
                                mProgress.element++
                                mGiv.getImageData().let {
                                    // This writes the trimmed URL over the entry equal to
                                    // uploadPath in the list from getImageData, so the joined
                                    // string carries URLs.
                                    it[it.indexOf(uploadPath)] = imageUrl.trim()
                                }
                                if (mProgress.element >= list.size) {
                                    // Upload listeners may run off the main thread, so the
                                    // callback and view reads are posted to it.
                                    ThreadUtils.runOnUiThread {
                                        // The list's toString with brackets and spaces stripped
                                        // turns [a, b] into "a,b", and an empty list into "".
                                        mCommentSendBlock?.invoke(
                                            mInputEt.getContent(),
                                            mGiv.getImageData().toString().replace("[", "").replace("]", "").replace(" ", ""),
                                            this@CommentInputDialog,
                                            commentId
                                        )
                                    }
                                }
                            }

                            // On failure the dialog stays open with the loading hidden, so the
                            // user can tap send again.
                            override fun onFailure(position: Int) {
                                // Posted to the UI thread, as the send callback is.
                                ThreadUtils.runOnUiThread {
                                    ToastUtils.showShort("图片上传失败,请重新")
                                    mLoadingPopupView.dismiss()
                                }
                            }

                            override fun onProgress(
                                position: Int,
                                totalSize: Long,
                                progressSize: Long,
                            ) {
                            }

                        })
                }
            } else {
                //直接回调
                mCommentSendBlock?.invoke(
                    mInputEt.getContent(),
                    mGiv.getImageData().toString().replace("[", "").replace("]", "").replace(" ", ""),
                    this,
                    commentId
                )
            }
        }

        // The icon shows a keyboard while the emoji panel is open, to let the user switch back.
        mEmojiIbtn.setOnClickListener {
            // the popup's own selected state tracks whether the emoji panel is open
            val newState = !isSelected
            isSelected = newState
            setEmojiPanelVisible(newState)
            mEmojiIbtn.setImageResource(if (newState) R.mipmap.keyboard_icon else R.mipmap.emoji_icon)
        }
        // Tapping the editor closes the panel and reopens the keyboard through the default
        // showKeyboard.
        mInputEt.setOnClickListener {
            isSelected = false
            mEmojiIbtn.setImageResource(R.mipmap.emoji_icon)
            setEmojiPanelVisible(false)
        }
        // The gallery opens only from an AppCompatActivity context, with the remaining slots as
        // its limit, for example 3 - 1 = 2.
        mImageIFV.setOnClickListener {
            (context as? AppCompatActivity)?.let { appContext ->
                ImageSelector.openGallery(
                    appContext,
                    mImageCount - mGiv.getImageData().size
                ) { paths ->
                    paths.forEach { mGiv.addImage(it) }
                }
            }
        }
        // This removes by index from mImagePathList, and runCatching discards index errors, since
        // the grid can also hold images picked in this session that are not in that list.
        mGiv.deletePicture = { index ->
            runCatching {
                mImagePathList.removeAt(index)
            }
        }


        // This keeps the counter label and the send button tint in step with typing.
        mInputEt.mLengthChangerListener = { currentLength ->
            mCountTv.text = "$currentLength/$mMaxLength"
            refreshSendButton(currentLength)
        }

        loadEmojis()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    // Called on the main thread when an AtUserEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AtUserEvent) {
        //加载有多个@
        event.mentionUserList.forEach { mentionUser ->
            UserMentionSpan(
                "<a href=\"" + AppConfig.authorPageUrlPrefix + mentionUser.first + "\">@" + mentionUser.second + "</a> ",
                onClick = {
                    //跳转至个人主页
                    AccountManager.openUserProfile(mentionUser.first)
                }
            ).apply {
                // Each mention becomes a span whose text is an HTML anchor to the author page for
                // the user id (first) labelled "@" plus the name (second), followed by a space,
                // and it is tinted with the primary colour.
                color = SkinResources.getColor(R.color.common_colorPrimary)
            }.let {
                // Spans are inserted in the order of the event's list.
                mInputEt.insertMentionSpan(it)
            }
        }
    }


    // This clears the text, images and commentId, and it also dismisses the popup.
    fun resetContent() {
        clearInputState()
    }

    // Callers use this to hide the loading popup once their send has finished.
    fun dismissLoading() {
        mLoadingPopupView.dismiss()
    }

    // This resets the public fields and views, so the next show starts empty, and then dismisses
    // the popup.
    private fun clearInputState() {
        mContent = ""
        commentId = null
        mInputEt.setText("")
        //清空图片
        mGiv.setImageData(mutableListOf())
        mImagePathList.clear()
        dismiss()
    }

    // With mMinLength 2, a length of 1 is grey and unselected, while 2 is primary and selected.
    private fun refreshSendButton(current: Int) {
        mSendBtn.isSelected = current >= mMinLength
        val backgroundColor = SkinResources.getColor(
            if (current >= mMinLength) R.color.common_colorPrimary else R.color.common_title_gray_color2
        )
        // mutate keeps the tint from spreading to other users of the same drawable.
        mSendBtn.background.mutate().setTint(backgroundColor)
    }

    // The pages and tab icons both come from AppConfig.itemList, and bindViewPager keeps the tab
    // indicator and the pager in step.
    private fun initEmojiPanel() {
        emojiLoaded = true
        val adapter = EmojiListAdapter()
        adapter.setList(AppConfig.itemList)
        // A tapped emoji is loaded with Glide from ImageUrls.baseUrl plus its image path, then
        // inserted as a span that keeps its code.
        adapter.callback = { code, image ->
            Glide.with(adapter.context)
                .load(ImageUrls.baseUrl + image)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        drawable: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The drawable is sized as a square matching the text size, so a 42px text
                        // size gives 42x42 bounds and the emoji sits on the text line.
                        val width = mInputEt.textSize.toInt()
                        val height = mInputEt.textSize.toInt()
                        drawable.setBounds(0, 0, width, height)
                        mInputEt.insertEmojiSpan(EmojiCodeSpan(drawable, code))
                    }

                })
        }
        mViewpager2.adapter = adapter
        mEmojiTab.navigator =
            EmojiIndexCommonNavigator(context, AppConfig.itemList.map { it.icon }) {
                //emoji类型切换
                mViewpager2.setCurrentItem(it)
            }
        mEmojiTab.bindViewPager(mViewpager2)
    }

    // The emoji list is cached in AppConfig.itemList and fetched only when that list is empty.
    // Only a code 200 response fills it, so any other result leaves emojiLoaded false for a retry.
    private fun loadEmojis() {
        if (AppConfig.itemList.isEmpty()) {
            CommonUtilsRepository.getEmoticonList().observe(this) { result ->
                result.getOrNull()?.let {
                    if (it.code == 200) {
                        AppConfig.itemList = it.data
                        initEmojiPanel()
                    }
                }
            }
        } else {
            initEmojiPanel()
        }
    }

    // Opening the panel loads emojis if needed and hides the keyboard, while closing it shows the
    // keyboard only when showKeyboard is true.
    private fun setEmojiPanelVisible(visible: Boolean, showKeyboard: Boolean = true) {
        mEmojiTab.visibility = if (visible) View.VISIBLE else View.GONE
        mViewpager2.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            mEmojiIbtn.isSelected = false
            if (!emojiLoaded) {
                loadEmojis()
            }
            KeyboardUtils.hideSoftInput(mInputEt)
        } else if (showKeyboard) {
            KeyboardUtils.showSoftInput(mInputEt)
        }
    }
}
