/*
 * Lets the user write a new forum thread or edit an existing one. ARouter fills the injected
 * fields with the category and thread id, plus the title, content and category name when editing.
 * Every text change in the title field or the rich content editor refreshes the look of the title
 * bar's submit button. Submitting passes the trimmed title and the editor's HTML to
 * PushThreadModel, and a successful result posts a refresh event and closes the screen. Gallery
 * images are uploaded and inserted by URL, and emoji come from a paged panel that is built only
 * when first opened. EventBus delivers mentions and the chosen tag, so the registration in
 * initLayout is paired with the unregistration in onDestroy.
 */
package com.dalrevex.moduleforum.ui.activity

import android.graphics.drawable.Drawable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding4.widget.textChanges
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulecommon.bean.EmojiCodeSpan
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.bean.UserMentionSpan
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.bindViewPager
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.adapter.EmojiListAdapter
import com.dalrevex.modulecommon.ui.widget.EmojiIndexCommonNavigator
import com.dalrevex.modulecommon.utils.OssUploader
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding
import com.dalrevex.moduleforum.logic.viewmodel.PushThreadModel
import com.dalrevex.union_basic.image.selector.ImageSelector
import app.forum.TagItemBean
import app.maybe.setMargins
import app.maybe.showToast
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/forum/activity/forum_push")
class PushThreadActivity : BaseBindingActivity<ForumActivityPushThreadBinding>() {

    /**
     * Set once the emoji pager has been built, so later taps on the emoji button only show the
     * panel and do not rebuild the adapter and navigator.
     */
    private var emojiInitialized = false

    private val viewModel by viewModels<PushThreadModel>()

    /**
     * Zero means no tag has been chosen yet, which validation accepts only in edit mode. It is
     * overwritten whenever a TagItemBean event arrives.
     */
    @Autowired
    @JvmField
    var mCategoryId: Int = 0

    /**
     * A positive value puts the screen in edit mode: the fields are prefilled, the title changes,
     * and submitParams receives this id as an extra argument.
     */
    @Autowired
    @JvmField
    var mThreadId: Int = 0

    @Autowired
    @JvmField
    var mTitle: String = ""

    @Autowired
    @JvmField
    var mContent: String = ""

    @Autowired
    @JvmField
    var mCategoryName: String = ""

    /**
     * The gallery is opened with this limit minus the images already in the content. For example,
     * 3 images in the content leave 6 that can be picked.
     */
    private val maxImageCount = 9

    override fun initView() {
        super.initView()
        // On success the user sees a toast, UpToDataEvent(true) is posted so listeners can
        // refresh, and the screen finishes. On error only the loading dialog is dismissed, so the
        // user's input stays for another try.
        viewModel.resultData.observeKt(
            onError = { dismissLoading() }) {
                showToast("发布成功")
                EventBus.getDefault().post(UpToDataEvent(true))
                finish()
            }
    }

    override fun initLayout() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Any focus change on the content editor shows the bottom toolbar, and gaining focus also
        // closes the emoji panel. The toolbar's bottom margin follows the keyboard height so the
        // toolbar sits above the keyboard.
        binding.contentCEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.bottomLlc.isVisible = true
            if (hasFocus)
                showEmojiPanel(false)
            KeyboardUtils.registerSoftInputChangedListener(this@PushThreadActivity) { height ->
                binding.bottomLlc.setMargins(bottom = height)
            }
        }

        // The toolbar and emoji panel act only on the content editor, so any focus change on the
        // title field hides both.
        binding.pushTitleEt.setOnFocusChangeListener { _, _ ->
            binding.bottomLlc.isVisible = false
            showEmojiPanel(false)
        }

        // Refresh the submit button state on every text change
        binding.pushTitleEt.textChanges().subscribe {
            updateSubmitButton()
        }

        binding.contentCEdit.textChanges().subscribe {
            updateSubmitButton()
        }

        binding.titleBar.mRightTextView.setOnClickListener {
            // Loading is shown before either submit call. It is dismissed here only through
            // onError; on success the activity finishes instead.
            if (validateInput()) {
                if (mThreadId > 0) {
                    showLoading()
                    viewModel.submitParams(
                        mCategoryId,
                        binding.pushTitleEt.text.toString().trim(),
                        getContentHtml(),
                        mThreadId
                    )
                } else {
                    showLoading()
                    viewModel.submitParams(
                        mCategoryId,
                        binding.pushTitleEt.text.toString().trim(),
                        getContentHtml()
                    )
                }
            }
        }

        binding.pushDownButton.setOnClickListener {
            showEmojiPanel(false)
            KeyboardUtils.hideSoftInput(binding.contentCEdit)
        }

        binding.pushKeyboardButton.setOnClickListener {
            showEmojiPanel(false)
            KeyboardUtils.showSoftInput(binding.contentCEdit)
        }

        binding.pushImageButton.setOnClickListener {
            val maxSelectCount = maxImageCount - countImages()
            ImageSelector.openGallery(this, maxSelectCount) { paths ->
                showLoading()
                // Each selected path starts its own upload at once, and its index identifies it.
                // Every success or failure callback dismisses the loading dialog shown here.
                paths.forEachIndexed { index, path -> uploadImage(index, path, paths) }
            }
        }

        // In edit mode mCategoryId may still be 0, but validation passes because mThreadId is
        // positive.
        if (mThreadId > 0) {
            binding.titleBar.setTitle("编辑帖子")
            binding.pushTitleEt.setText(mTitle)
            binding.contentCEdit.setContent(mContent)
            binding.tagTitleText.setText(mCategoryName)
        }
        binding.tagTitleText.setOnClickListener {
            // No result is read from this navigation. The category changes only when a TagItemBean
            // reaches the EventBus subscriber below.
            ARouter.getInstance().build("/forum/activity/forum_selected_tag_list").navigation()
        }

        binding.emojiButton.setOnClickListener {
            if (!emojiInitialized) {
                // The emoticon list is cached in AppConfig and fetched only when that cache is
                // empty. If the fetch fails or returns a code other than 200, emojiInitialized
                // stays false and the next tap tries again. The panel is shown immediately either
                // way.
                if (AppConfig.itemList.isEmpty()) {
                    CommonUtilsRepository.getEmoticonList().observe(this@PushThreadActivity) { res ->
                        res.getOrNull()?.let {
                            if (it.code == 200) {
                                AppConfig.setItemListData(it.data)
                                setupEmojiPanel()
                            }
                        }
                    }
                } else {
                    setupEmojiPanel()
                }
            }
            showEmojiPanel(true)
        }
    }

    private fun setupEmojiPanel() {
        emojiInitialized = true
        val adapter = EmojiListAdapter()
        adapter.setList(AppConfig.itemList)
        // The callback receives the emoji code and an image path relative to ImageUrls.baseUrl.
        // When the image is ready, it is sized to a square matching the editor's text size (16px
        // text gives 16×16 bounds) so it lines up with the text. It is then inserted as an
        // EmojiCodeSpan that carries the code.
        adapter.callback = { code, image ->
            Glide.with(adapter.context).load(ImageUrls.baseUrl + image)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        val spanText = binding.contentCEdit
                        resource.setBounds(
                            0,
                            0,
                            binding.contentCEdit.textSize.toInt(),
                            binding.contentCEdit.textSize.toInt()
                        )
                        spanText.insertEmojiSpan(EmojiCodeSpan(resource, code))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
        binding.viewpager2.adapter = adapter
        // Each group's icon becomes one tab, and each tab matches one pager page. Tapping a tab
        // moves the pager, and bindViewPager keeps the indicator in step when the user swipes.
        val titles = AppConfig.itemList.map { it.icon }
        val navigator = EmojiIndexCommonNavigator(this, titles) { position ->
            binding.viewpager2.currentItem = position
        }
        binding.emojiTab.setNavigator(navigator)
        binding.emojiTab.bindViewPager(binding.viewpager2)
    }

    /**
     * Showing the panel hides the soft keyboard so the two do not share the screen. Hiding the
     * panel does not bring the keyboard back; the keyboard button does that.
     */
    private fun showEmojiPanel(visible: Boolean) {
        binding.emojiTab.isVisible = visible
        binding.viewpager2.isVisible = visible
        if (visible)
            KeyboardUtils.hideSoftInput(binding.contentCEdit)
    }

    /**
     * Files are uploaded under the "forum/" prefix, and progress callbacks are ignored.
     */
    private fun uploadImage(index: Int, path: String, paths: List<String>) {
        OssUploader.getInstance().uploadFile(
            this@PushThreadActivity, index, "forum/", File(path), object :
                OssUploader.UploadListener {
                override fun onFailure(index: Int) {
                    // Like onSuccess, the uploader may call this off the main thread.
                    runOnUiThread {
                        showToast("图片上传失败,请重试")
                        dismissLoading()
                    }
                }

                override fun onProgress(index: Int, positon: Long, total: Long) {
                }

                override fun onSuccess(index: Int, uploadPath: String, imageUrl: String) {
                    runOnUiThread {
                        dismissLoading()
                        // The returned path is relative, so baseUrl is prepended before the image
                        // goes into the editor.
                        binding.contentCEdit.insertImageFromUrl(ImageUrls.baseUrl + imageUrl)
                    }
                }

            }
        )
    }

    //校验输入
    private fun validateInput(): Boolean {
        // The checks run in order, so only the first failing one shows its toast. Content length
        // is measured on the HTML, so markup counts toward the 12 characters.
        if (mCategoryId <= 0 && mThreadId <= 0) {
            showToast("请选择标签")
        } else if (binding.pushTitleEt.text.toString().length < 2) {
            showToast("请输入2-30字的标题")
        } else if (getContentHtml().length < 12) {
            showToast("请输入最少12字的内容")
        } else {
            return true
        }
        return false
    }

    private fun updateSubmitButton() {
        // Uses the same conditions as validateInput but only changes how the button looks, without
        // toasts. The click handler still validates on its own.
        binding.titleBar.mRightIbtn.isSelected =
            binding.pushTitleEt.text.toString().length >= 2 && getContentHtml().length >= 12 && (mCategoryId > 0 || mThreadId > 0)
    }

    private fun getContentHtml(): String {
        return binding.contentCEdit.getHtml()
    }

    private fun countImages(): Int {
        val html = getContentHtml()
        // Splitting on the image tag yields one more piece than there are tags. For example, two
        // images give 3 pieces and a count of 2.
        return html.split("<img src=").size - 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in initLayout.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AtUserEvent) {
        // Each pair holds a user id and a display name. It becomes an anchor to the author page
        // prefix plus that id, with the text "@name" and a trailing space, coloured with the
        // skin's primary colour.
        event.mentionUserList.forEach { pair ->
            binding.contentCEdit.insertMentionSpan(
                UserMentionSpan(
                    "<a href=\"${AppConfig.authorPageUrlPrefix}${pair.first}\">@${pair.second}</a> ",
                    0,
                    mentionClickListener(pair)
                ).also { span ->
                    span.color = (SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
                }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TagItemBean) {
        // Updates both the visible label and the id that validation and submission read.
        binding.tagTitleText.text = event.name
        mCategoryId = event.id
    }

    private fun mentionClickListener(pair: Pair<Int, String>): (Int) -> Unit {
        return {}
    }
}
