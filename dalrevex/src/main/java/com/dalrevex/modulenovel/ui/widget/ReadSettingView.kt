/*
 * Builds the reader's quick-settings panel, with text size steps, font and text-colour pickers, a
 * brightness slider with an auto toggle, and a horizontal strip of colour themes loaded from
 * bundled assets. Each control writes into the shared ReadBookConfig object and then posts a
 * LiveEventBus event so other screens react: "upConfig" after text changes, "upSkinChange" after
 * colour changes, and "hideSettingView" before a popup or screen opens. Theme clicks in
 * ThemeStyleAdapter go through applyTheme, which copies a ReadThemeBean's colours into the config
 * and saves them only for user-made changes. updateViewColors repaints this panel from the config;
 * it is public and is not called from within this class.
 */
package com.dalrevex.modulenovel.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.maybe.dp
import app.maybe.hasText
import app.novel.bean.ReadThemeBean
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.ext.GSON
import com.dalrevex.libfeatures.reader.ext.ParameterizedTypeImpl
import com.dalrevex.libfeatures.reader.utils.ColorUtils
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelLayoutReadSettingBinding
import com.dalrevex.modulenovel.ui.dialog.ColorPickerDialog
import com.dalrevex.modulenovel.ui.dialog.FontDialog
import com.dalrevex.union_basic.utils.KvStore
import logging.Logger

class ReadSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 颜色 选择弹窗
     */
    private val fontColorDialog by lazy {
        // Built lazily on the first press of the font-colour footer button, so its callbacks can
        // read styleAdapter, which by then already exists.
        val colorPicker = ColorPickerDialog(context)
        // One picked colour is written to the text, tip and tint colours alike, so all three
        // always match after a pick.
        colorPicker.mColorSelected = { color ->
            ReadBookConfig.config.textColor = ColorUtils.toColorString(color)
            ReadBookConfig.config.tipColor = ColorUtils.toColorString(color)
            ReadBookConfig.config.tint = ColorUtils.toColorString(color)
            LiveEventBus.get<Boolean>("upSkinChange").post(true)
        }
        // Restores the three colours of the currently selected theme. If selectedPosition is -1
        // (no theme matched the saved background in init) or names a null entry, getOrNull yields
        // null and the reset does nothing.
        colorPicker.resetClickListener = resetClickListener@{
            val data = styleAdapter.data.getOrNull(styleAdapter.selectedPosition) ?: return@resetClickListener
            ReadBookConfig.config.textColor = data.colors.font
            ReadBookConfig.config.tipColor = data.colors.tipColor
            ReadBookConfig.config.tint = data.colors.tint
            LiveEventBus.get<Boolean>("upSkinChange").post(true)
        }
        colorPicker
    }

    /**
     * 字体选择弹窗
     */
    private val fontDialog by lazy {
        // The callback gets the chosen font title and reuses the "name >" label format that init
        // sets up.
        FontDialog(context) { title ->
            LiveEventBus.get<Boolean>("upConfig").post(true)
            binding.fontStyleTv.text = "${title} >"
        }
    }

    /**
     * Inflated with no parent, and added as the adapter's footer at the end of the theme strip. It
     * holds the two buttons found below.
     */
    private val customView by lazy {
        LayoutInflater.from(context).inflate(R.layout.novel_layout_read_color_foot, null)
    }

    /**
     * Because this property is lazy, the click listener is attached only on first read, which
     * happens in updateViewColors. Until that method runs, the button has no listener.
     */
    private val customBgView by lazy {
        customView.findViewById<TextView>(R.id.tv_custom_bg)!!.apply {
            setOnClickListener {
                ARouter.getInstance().build("/novel/activity/custom_read_bg").navigation()
            }
        }
    }

    /**
     * Hides the settings panel before showing the colour dialog, so the two never overlap.
     */
    private val fontColorView by lazy {
        customView.findViewById<TextView>(R.id.tv_font_color)!!.apply {
            setOnClickListener {
                LiveEventBus.get<Boolean>("hideSettingView").post(true)
                XPopup.Builder(it.context).hasShadowBg(false).asCustom(fontColorDialog).show()
            }
        }
    }
    /**
     * The footer is added at index -1 (appended) with orientation 0, which matches the horizontal
     * strip.
     */
    private val styleAdapter by lazy {
        ThemeStyleAdapter(R.layout.novel_theme_item_layout).apply {
            customView?.let { addFooterView(it, -1, 0) }
            setOnItemClickListener { adapter, _, position ->
                if (selectedPosition != position) {
                    // The highlight moves before the cast. A null entry therefore still becomes
                    // selected, but no theme is applied.
                    selectedPosition = position
                    val item = adapter.data[position] as? ReadThemeBean ?: return@setOnItemClickListener
                    // 切换主题时关闭夜间模式与跟随系统模式
                    if (KvStore.getBoolean("skin_model_night")) {
                        SkinUtils.applySkin(false)
                        KvStore.put("skin_model_night", false)
                        KvStore.put("follow_system_model", false)
                    }
                    // Passing true makes applyTheme save the new skinIndex and style.
                    applyTheme(item, true)
                }
            }
        }
    }

    /**
     * Initialised before init runs, because property initialisers run in declaration order. The
     * lazy members that use binding are only read later.
     */
    val binding =
        NovelLayoutReadSettingBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Text size is kept within 12..40. For example, 13 steps to 12, and a press at 12 returns
        // early.
        binding.fontReduceTv.setOnClickListener {
            if (ReadBookConfig.textSize <= 12) {
                return@setOnClickListener
            }
            ReadBookConfig.config.textSize--
            binding.fontTv.text = ReadBookConfig.textSize.toString()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }

        binding.fontTv.text = ReadBookConfig.textSize.toString()
        binding.fontStyleTv.text = "${ReadBookConfig.textFontName} >"

        // Upper bound 40. For example, 39 steps to 40, and a press at 40 is ignored.
        binding.fontAddTv.setOnClickListener {
            if (ReadBookConfig.textSize >= 40) {
                return@setOnClickListener
            }
            ReadBookConfig.config.textSize++
            binding.fontTv.text = ReadBookConfig.textSize.toString()
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }

        binding.moreSettingTv.setOnClickListener {
            LiveEventBus.get<Boolean>("hideSettingView").post(true)
            ARouter.getInstance().build("/novel/activity/novel_read_setting").navigation()
        }


        binding.sunSeekBar.progress = ReadBookConfig.brightness
        binding.sunSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Only the released position is applied and saved. Dragging the slider also turns auto
            // brightness off and clears the toggle.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.followLightTv.isSelected = false
                ReadBookConfig.brightnessAuto = false
                ReadBookConfig.brightness = seekBar.progress
                ReadBookConfig.save()
                setScreenBrightness(seekBar.progress)
            }

        })
        binding.followLightTv.setOnClickListener {
            binding.followLightTv.isSelected = !binding.followLightTv.isSelected
        }

        // index.json lists the theme folder names in display order. A parse failure gives an empty
        // list, but a missing file throws from open, which is outside runCatching.
        val json = context.assets.open("theme/index.json").use { it.readBytes() }.toString(Charsets.UTF_8)
        val themeList = runCatching {
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(String::class.java)) as? List<String>
        }.getOrNull() ?: emptyList()
        // A theme.json that fails to parse stays in the list as null, so list positions keep
        // matching the order in index.json.
        val list = themeList.map { theme ->
            context.assets.open("theme/$theme/theme.json").use { it.readBytes() }.toString(Charsets.UTF_8)
                .let {
                    runCatching {
                        GSON.fromJson<Any>(it, object : TypeToken<ReadThemeBean>() {}.type) as? ReadThemeBean
                    }.getOrNull()
                }
        }.toMutableList()

        binding.styleRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.styleRv.adapter = styleAdapter.apply {
            // The selection is the theme whose backgroundLight equals the saved one, or -1 when
            // none matches, in which case nothing is highlighted.
            selectedPosition = list.indexOfFirst { it?.colors?.backgroundLight == ReadBookConfig.config.backgroundLight }
            setNewInstance(list)
        }

        binding.fontStyleTv.text = "${ReadBookConfig.textFontName} >"

        binding.fontStyleTv.setOnClickListener {
            LiveEventBus.get<Boolean>("hideSettingView").post(true)
            XPopup.Builder(context).asCustom(fontDialog).show()
        }

        binding.followLightTv.isSelected = ReadBookConfig.brightnessAuto
        // This listener replaces the one set earlier. After the toggle flips, setScreenBrightness
        // gets the saved manual value, which it ignores while auto is on.
        binding.followLightTv.setOnClickListener {
            binding.followLightTv.isSelected = !binding.followLightTv.isSelected
            ReadBookConfig.brightnessAuto = binding.followLightTv.isSelected
            ReadBookConfig.save()
            setScreenBrightness(ReadBookConfig.brightness)
        }
    }


    /**
     * Copies one theme's colours into the config. isChange separates user choices, which are saved
     * and remember the adapter position, from silent resets.
     */
    private fun applyTheme(item: ReadThemeBean, isChange: Boolean) {
        ReadBookConfig.config.textColor = item.colors.font
        ReadBookConfig.config.backgroundLight = item.colors.backgroundLight
        ReadBookConfig.config.tipColor = item.colors.tipColor
        ReadBookConfig.config.tint = item.colors.tint
        // Background types 1 and 2 use the image at theme/<themeName>/readBg.png, and any other
        // type uses the theme's background colour string.
        ReadBookConfig.config.bgStr = if (item.bg.type == 1 || item.bg.type == 2) {
            "theme/${item.themeName}/readBg.png"
        } else {
            item.colors.background
        }
        if (isChange) {
            ReadBookConfig.config.skinIndex = styleAdapter.selectedPosition
            ReadBookConfig.saveStyle()
        }
        // The event carries isChange, so listeners can tell a user choice (true) from a silent
        // reset (false).
        LiveEventBus.get<Boolean>("upSkinChange").post(isChange)
    }

    /**
     * 重置
     * 保存主题设置
     */
    fun loadSkinConfig(saveCofing_switch: Boolean, save: Boolean = false) {
        // The theme at index 1 serves as the reference: its background colour is compared against
        // the saved bgStr. index.json must list at least two themes, or list[1] throws.
        Logger.log("saveCofing_switch:${saveCofing_switch}")

        val json = context.assets.open("theme/index.json").use { it.readBytes() }.toString(Charsets.UTF_8)
        val themeList = runCatching {
            GSON.fromJson<Any>(json, ParameterizedTypeImpl(String::class.java)) as? List<String>
        }.getOrNull() ?: emptyList()
        val list = themeList.map { theme ->
            context.assets.open("theme/$theme/theme.json").use { it.readBytes() }.toString(Charsets.UTF_8)
                .let {
                    runCatching {
                        GSON.fromJson<Any>(it, object : TypeToken<ReadThemeBean>() {}.type) as? ReadThemeBean
                    }.getOrNull()
                }
        }.toMutableList()

        if (saveCofing_switch) {
            // When the switch is on and the background is not theme 1's colour, theme 1 is applied
            // without saving, and the method returns before the day-restore branch.
            if (ReadBookConfig.config.bgStr != list[1]?.colors?.background) {
                list[1]?.let {
                    applyTheme(it, false)
                }
                return
            }
        }

        // Runs only when the switch is off, the background equals theme 1's colour, and the saved
        // skinIndex is some other theme.
        if (!saveCofing_switch && ReadBookConfig.config.bgStr == list[1]?.colors?.background && ReadBookConfig.config.skinIndex != 1) {
            //日间模式进行保存重置
            val configJson = KvStore.getString("dayStyleKey")

            Logger.log("saveCofing_configJson:${configJson}")
            // Only five colour fields are copied from the stored JSON, so text size, font and
            // other settings stay as they are. If the JSON fails to parse, nothing is copied, but
            // the event is still posted.
            if (configJson.hasText()) {
                runCatching {
                    GSON.fromJson<Any>(configJson, object : TypeToken<ReadBookConfig.Config>() {}.type)
                        as? ReadBookConfig.Config
                }.getOrNull()?.let {
                    ReadBookConfig.config.textColor = it.textColor
                    ReadBookConfig.config.backgroundLight = it.backgroundLight
                    ReadBookConfig.config.tipColor = it.tipColor
                    ReadBookConfig.config.tint = it.tint
                    ReadBookConfig.config.bgStr = it.bgStr
                }
                LiveEventBus.get<Boolean>("upSkinChange").post(true)
            } else {
                // With no stored day style, the code falls back to the first theme, moves the
                // highlight to it, and saves it.
                list[0]?.let {
                    styleAdapter.selectedPosition = 0
                    applyTheme(it, true)
                }
            }
        }
    }


    /**
     * 更新相关颜色
     */
    fun updateViewColors() {

        // mutate() gives each view its own drawable state, so the tint does not spread to other
        // views that use the same drawable resource.
        val drawable = customBgView.background.mutate()
        drawable.setTint(ReadBookConfig.bgMeanColor)
        customBgView.setTextColor(ReadBookConfig.tint)
        // Index 2 of compoundDrawables is the right-hand drawable, and it must be set in the
        // layout, or get(2) returns null and the call fails.
        customBgView.compoundDrawables.apply {
            get(2).mutate().setTint(ReadBookConfig.tint)
        }
        fontColorView.background.mutate().setTint(ReadBookConfig.bgMeanColor)
        fontColorView.setTextColor(ReadBookConfig.tint)
        fontColorView.compoundDrawables.apply {
            get(2).mutate().setTint(ReadBookConfig.tint)
        }

        binding.container.setBackgroundColor(ReadBookConfig.backgroundLight)
        binding.sunLeftIv.setColorFilter(ReadBookConfig.tint)
        binding.sunRightIv.setColorFilter(ReadBookConfig.tint)

        // The border stroke follows the tint only when the background is a GradientDrawable. Any
        // other drawable is left as it is.
        binding.fontReduceTv.background.mutate().apply {
            (this as? GradientDrawable)?.setStroke(1.dp, ReadBookConfig.tint)
        }
        binding.fontReduceTv.setTextColor(ReadBookConfig.tint)

        binding.fontTv.setTextColor(ReadBookConfig.tint)

        binding.fontAddTv.background.mutate().apply {
            (this as? GradientDrawable)?.setStroke(1.dp, ReadBookConfig.tint)
        }
        binding.fontAddTv.setTextColor(ReadBookConfig.tint)
        binding.fontStyleTv.background.mutate().apply {
            (this as? GradientDrawable)?.setStroke(1.dp, ReadBookConfig.tint)
        }
        binding.fontStyleTv.setTextColor(ReadBookConfig.tint)

        binding.moreSettingTv.setTextColor(ReadBookConfig.tint)
        binding.divider1.setBackgroundColor(ReadBookConfig.tint)
        binding.divider2.setBackgroundColor(ReadBookConfig.tint)

        binding.followLightTv.setTextColor(ReadBookConfig.tint)
        // Index 0 is the left-hand drawable of the auto-brightness toggle.
        binding.followLightTv.compoundDrawables.apply {
            get(0).mutate().setTint(ReadBookConfig.tint)
        }

        binding.sunSeekBar.apply {
            // Layers 0 and 1 of the progress drawable are both tinted. Reassigning
            // progressDrawable makes the bar use the tinted drawable.
            val drawable = (progressDrawable as? LayerDrawable)
            if (drawable != null) {
                drawable.findDrawableByLayerId(drawable.getId(0)).setTint(ReadBookConfig.tint)
                drawable.findDrawableByLayerId(drawable.getId(1)).setTint(ReadBookConfig.tint)
            }
            progressDrawable = drawable
        }
    }

    /**
     * 设置屏幕亮度
     */
    fun setScreenBrightness(value: Int) {
        // Auto mode gives -1f, which leaves the window on the system brightness. Otherwise the
        // value is raised to at least 1 and divided by 255. For example, 128 gives about 0.502,
        // and 0 gives 1/255 instead of 0.
        val brightness =
            if (ReadBookConfig.brightnessAuto) {
                -1f
            } else {
                (if (value < 1) 1f else value.toFloat()) / 255f
            }

        // The attributes must be assigned back for the window to apply them. When the context is
        // not an Activity, nothing happens.
        val attributes = (context as? Activity)?.window?.attributes
        attributes?.screenBrightness = brightness
        (context as? Activity)?.window?.attributes = attributes
    }
}
