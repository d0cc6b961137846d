/*
 * Keeps the reader's display settings as one mutable Config instance in a singleton. The config is
 * loaded from a JSON string in KvStore when the object is first touched and is written back
 * asynchronously by save. Most settings are forwarding properties that read and write fields of
 * the current config, while the four Int color properties convert to and from the stored hex
 * strings. upBg turns bgStr into a drawable of the given size, records its mean color and swaps it
 * into bg. Setters change memory only, so callers must call save to persist.
 */
package com.dalrevex.libfeatures.reader.config

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.blankj.utilcode.util.FileUtils
import com.dalrevex.libfeatures.R
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.ext.getCompatColor
import com.dalrevex.libfeatures.reader.ext.gson
import com.dalrevex.libfeatures.reader.ext.printError
import com.dalrevex.libfeatures.reader.utils.BitmapUtil
import com.dalrevex.libfeatures.reader.utils.ImageUtils
import com.dalrevex.libfeatures.reader.utils.hexString
import com.dalrevex.union_basic.utils.KvStore
import splitties.init.appCtx

/**
 * Config field names double as the JSON keys Gson writes and reads, so renaming a field makes
 * previously saved values for it load as absent.
 */
@Keep
object ReadBookConfig {

    // 数据类实体
    @Keep
    data class Config(
        // ---------------  字体相关 --------------

        // 文字大小
        var textSize: Int = 18,
        // 正文颜色
        var textColor: String = "#262626",
        // 提示颜色
        var tipColor: String = "#8a8a8a",
        // 背景色值或图片路径
        var bgStr: String = "#f6f6f6",
        var backgroundLight: String = "#ffffff",
        //Tint主色
        var tint: String = "#666666",
        //隐藏状态栏
        var hideStatusBar: Boolean = true,
        // ---------------  排版相关 --------------

        // Padding - 底部
        var paddingBottom: Int = 16,
        // Padding - 左边
        var paddingLeft: Int = 24,
        // 繁简转换
        var simpTra: Int = 0,
        // Padding - 右边
        var paddingRight: Int = 24,
        // Padding - 顶部
        var paddingTop: Int = 18,
        // 翻页效果
        var pageAnim: Int = 6,
        // 标题模式
        var titleMode: Int = 0,
        // 字体文件路径
        var textFont: String = "",
        // 字体名称
        var textFontName: String = "系统字体",
        // 字距
        var letterSpacing: Float = 0.01f,
        // 行距
        var lineSpacingExtra: Int = 13,
        // 段距
        var paragraphSpacing: Float = 7.5f,
        // 标题顶部间距
        var titleTopSpacing: Int = 15,
        // 标题底部间距
        var titleBottomSpacing: Int = 36,
        // ---------------  页眉页脚 --------------

        // 页眉下边距
        var headerPaddingBottom: Int = 0,
        // 页眉左边距
        var headerPaddingLeft: Int = 24,
        // 页眉右边距
        var headerPaddingRight: Int = 24,
        // 页眉上边距
        var headerPaddingTop: Int = 15,
        // 页脚下边距
        var footerPaddingBottom: Int = 10,
        // 页脚左边距
        var footerPaddingLeft: Int = 24,
        // 页脚右边距
        var footerPaddingRight: Int = 24,
        // 页脚上边距
        var footerPaddingTop: Int = 6,
        // 横竖屏
        var screenOrientation: Int = 0,

        // ---------------  开关功能 --------------
        // 是否显示页脚阅读信息
        var showFooterView: Boolean = true,
        var showHeaderRight: Boolean = false,
        // 亮度跟随系统
        var brightnessAuto: Boolean = true,
        // 显示章节
        var showChapter: Boolean = true,
        var showSegment: Boolean = true,
        var isSignClick: Boolean = false, // 是否已签到
        var volumeKeys: Boolean = true,
        // 占位区域
        var showArea: Int = 0,
        // 亮度值大小
        var brightness: Int = 125,
        var skinIndex: Int = 0

    )

    // 当前阅读配置
    var config: Config = Config()

    // 标题字体大小
    var titleSize: Float = 9f

    /**
     * Updated only by upBg; the default matches the default bgStr. Like every field outside
     * Config, it is not part of the JSON written by save or saveStyle.
     */
    var bgMeanColor = Color.parseColor("#f6f6f6")

    // 背景图片透明度
    var bgAlpha = 100

    /**
     * Two full-width spaces.
     */
    var paragraphIndent = "　　"

    // 自动阅读速度
    var autoReadSpeed: Int = KvStore.getInt("auto_read_key", 60)
        set(value) {
            // The getter's initial value is read from KvStore once, when the object is created,
            // defaulting to 60.
            field = value
            // Every assignment is written to KvStore immediately, unlike Config fields, which wait
            // for save.
            KvStore.put("auto_read_key", value)
        }

    var timeBattery: Int = 8

    // 背景
    var bg: Drawable? = null

    /**
     * Property initializers and init blocks run in declaration order, so config already holds
     * Config() here and a successfully loaded config replaces it instead of being overwritten by
     * the default.
     */
    init {
        // 初始化
        initConfig()
    }

    /**
     * The forwarding properties go through config on each access, so after initConfig swaps the
     * instance they reflect the loaded values without further wiring.
     */
    var bgStr: String get() = config.bgStr; set(value) { config.bgStr = value }

    // 亮度值大小
    inline var brightness: Int get() = config.brightness; set(value) { config.brightness = value }

    // 亮度跟随系统
    inline var brightnessAuto: Boolean get() = config.brightnessAuto; set(value) { config.brightnessAuto = value }

    // 页脚信息
    inline var footerPaddingBottom: Int get() = config.footerPaddingBottom; set(value) { config.footerPaddingBottom = value }

    inline var footerPaddingLeft: Int get() = config.footerPaddingLeft; set(value) { config.footerPaddingLeft = value }

    inline var footerPaddingRight: Int get() = config.footerPaddingRight; set(value) { config.footerPaddingRight = value }

    inline var footerPaddingTop: Int get() = config.footerPaddingTop; set(value) { config.footerPaddingTop = value }

    // 顶部页眉信息
    inline var headerPaddingBottom: Int get() = config.headerPaddingBottom; set(value) { config.headerPaddingBottom = value }

    inline var headerPaddingLeft: Int get() = config.headerPaddingLeft; set(value) { config.headerPaddingLeft = value }
    inline var headerPaddingRight: Int get() = config.headerPaddingRight; set(value) { config.headerPaddingRight = value }
    inline var headerPaddingTop: Int get() = config.headerPaddingTop; set(value) { config.headerPaddingTop = value }

    inline var hideStatusBar: Boolean get() = config.hideStatusBar; set(value) { config.hideStatusBar = value }

    inline var letterSpacing: Float get() = config.letterSpacing; set(value) { config.letterSpacing = value }

    inline var lineSpacingExtra: Int get() = config.lineSpacingExtra; set(value) { config.lineSpacingExtra = value }

    // 空间底部
    inline var paddingBottom: Int get() = config.paddingBottom; set(value) { config.paddingBottom = value }

    // 空间左边
    inline var paddingLeft: Int get() = config.paddingLeft; set(value) { config.paddingLeft = value }

    // 空间右边
    inline var paddingRight: Int get() = config.paddingRight; set(value) { config.paddingRight = value }

    // 空间顶部
    inline var paddingTop: Int get() = config.paddingTop; set(value) { config.paddingTop = value }

    // 翻页效果
    inline var pageAnim: Int get() = config.pageAnim; set(value) { config.pageAnim = value }

    inline var paragraphSpacing: Float get() = config.paragraphSpacing; set(value) { config.paragraphSpacing = value }

    // 横竖屏设置项目
    inline var screenOrientation: Int get() = config.screenOrientation; set(value) { config.screenOrientation = value }

    inline var showArea: Int get() = config.showArea; set(value) { config.showArea = value }

    // 显示章节
    inline var showChapter: Boolean get() = config.showChapter; set(value) { config.showChapter = value }

    // 是否底部信息
    inline var showFooterView: Boolean get() = config.showFooterView; set(value) { config.showFooterView = value }

    // 是否显示页眉右边
    inline var showHeaderRight: Boolean get() = config.showHeaderRight; set(value) { config.showHeaderRight = value }

    inline var showSegment: Boolean get() = config.showSegment; set(value) { config.showSegment = value }
    inline var isSignClick: Boolean get() = config.isSignClick; set(value) { config.isSignClick = value }

    inline var simpTra: Int get() = config.simpTra; set(value) { config.simpTra = value }

    inline var textFont: String get() = config.textFont; set(value) { config.textFont = value }
    inline var textFontName: String get() = config.textFontName; set(value) { config.textFontName = value }

    inline var textSize: Int get() = config.textSize; set(value) { config.textSize = value }

    inline var titleBottomSpacing: Int get() = config.titleBottomSpacing; set(value) { config.titleBottomSpacing = value }

    inline var titleMode: Int get() = config.titleMode; set(value) { config.titleMode = value }

    inline var titleTopSpacing: Int get() = config.titleTopSpacing; set(value) { config.titleTopSpacing = value }

    inline var volumeKeys: Boolean get() = config.volumeKeys; set(value) { config.volumeKeys = value }

    // 获取当前背景
    private fun curBgDrawable(width: Int, height: Int): Drawable {
        val resources = appCtx.resources
        var drawable: Drawable? = null
        // 根据背景是否以#开头，判断背景是颜色还是图片
        try {
            // A leading "#" means a color value, e.g. "#f6f6f6" becomes a ColorDrawable. A
            // malformed value makes Color.parseColor throw IllegalArgumentException, which the
            // catch below absorbs, so the fallback color is used.
            if (bgStr.startsWith("#")) {
                drawable = ColorDrawable(Color.parseColor(bgStr))
            } else {
                // An existing file path is decoded at the requested width and height and then
                // passed through BitmapUtil.reverseWithImageByCanvas with the same size.
                if (FileUtils.isFileExists(bgStr)) {
                    // 如果是路径文件
                    val bitmap = ImageUtils.getImage(bgStr, width, height)
                    // A null bitmap leaves drawable null, so the method falls through to the
                    // R.color.background default.
                    drawable = bitmap?.let {
                        BitmapDrawable(resources, BitmapUtil.reverseWithImageByCanvas(it, width, height))
                    }
                }
                else {
                    // 如果不是路径
                    val bitmap = ImageUtils.getBitmap(appCtx, bgStr, width, height)
                    drawable = bitmap?.let {
                        BitmapDrawable(resources, BitmapUtil.reverseWithImageByCanvas(it, width, height))
                    }

                }
            }
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to reach
            // the fallback drawable during decoding.
            e.printError()
        } catch (e: Exception) {
            e.printError()
        }

        // Reached with a null drawable when parsing or decoding threw or gave no bitmap, giving the
        // R.color.background color.
        return drawable
            ?: ColorDrawable(appCtx.getCompatColor(R.color.background))
    }

    /**
     * Each get parses the stored string again, and a string Color.parseColor rejects makes it
     * throw IllegalArgumentException. Each set stores "#" followed by the value's hexString.
     */
    var backgroundLight: Int
        get() = Color.parseColor(config.backgroundLight)
        set(value) {
            config.backgroundLight = "#" + value.hexString
        }

    var textColor: Int
        get() = Color.parseColor(config.textColor)
        set(value) {
            config.textColor = "#" + value.hexString
        }
    var tint: Int
        get() = Color.parseColor(config.tint)
        set(value) {
            config.tint = "#" + value.hexString
        }

    var tipColor: Int
        get() = Color.parseColor(config.tipColor)
        set(value) {
            config.tipColor = "#" + value.hexString
        }

    /**
     * Reads only "readCofigKey"; what saveStyle writes under "dayStyleKey" is never loaded here.
     */
    fun initConfig() {
        val json = KvStore.getString("readCofigKey")
        // A missing value, unparsable JSON or a non-Config result yields null, which leaves the
        // current config untouched. On success the whole instance is replaced, so any Config
        // reference held elsewhere keeps the old object.
        runCatching {
            gson().fromJson<Any?>(json, ConfigTypeToken().type) as? Config
        }.getOrNull()?.let { config = it }
    }

    // 异步保存到键值对
    fun save() {
        // Serialization happens inside the async block, so the stored JSON reflects config as it
        // is when the block runs, including changes made after save was called.
        Coroutine.async {
            val json = gson().toJson(config)
            KvStore.put("readCofigKey", json)
        }
    }

    // 保存风格信息到本地

    fun saveStyle() {
        // Writes the same Config JSON as save, but under "dayStyleKey".
        Coroutine.async {
            val json = gson().toJson(config)
            KvStore.put("dayStyleKey", json)
        }
    }

    // 更新背景
    fun upBg(width: Int, height: Int) {
        // The old drawable is held so its bitmap is recycled only after bg points at the new one.
        // Any code still holding the previous bg must stop drawing it once upBg returns.
        val oldBg = bg
        val drawable = curBgDrawable(width, height)
        // curBgDrawable only returns a BitmapDrawable or a ColorDrawable, so one branch always
        // runs and bgMeanColor is always refreshed.
        when (drawable) {
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                // Image backgrounds take the mean color from the processed bitmap that is actually
                // shown.
                bgMeanColor = BitmapUtil.getMeanColor(bitmap)
            }
            is ColorDrawable -> {
                // Color backgrounds, including the R.color.background fallback, use that color
                // directly, so "#f6f6f6" gives the same value as the default bgMeanColor.
                bgMeanColor = drawable.color
            }
        }
        // 最终赋值
        bg = drawable
        // 如果有bitmap资源，销毁
        (oldBg as? BitmapDrawable)?.bitmap?.recycle()
    }

}
