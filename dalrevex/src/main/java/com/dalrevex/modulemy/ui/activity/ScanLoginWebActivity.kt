/*
 * Runs a camera QR scanner for web login. The scanner decodes only QR codes, and each result is
 * parsed as JSON into a ScanLoginBean. An unexpired code stops analysis, opens
 * "/my/activity/scan_login" with its uuid and closes this screen. An expired code shows an expiry
 * message in the shared tips dialog. Any other text is shown as it is in the same dialog. Every
 * result path turns frame analysis off, and closing the dialog turns it back on, so at most one
 * result is handled at a time.
 */
package com.dalrevex.modulemy.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.lxj.xpopup.XPopup
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.dialog.TipsDialog
import com.dalrevex.modulecommon.utils.SkinResources
import app.bean.ScanLoginBean
import app.maybe.DpUtils
import app.maybe.setMargins

@Route(path = "/my/activity/scan_login_web")
class ScanLoginWebActivity : CaptureActivity() {
    /**
     * One dialog instance is reused; every show overwrites tipsContent. Closing it starts
     * analysing frames again.
     */
    private val tipsDialog by lazy {
        TipsDialog(this) {
            cameraScan.setAnalyzeImage(true)
        }
    }
    /**
     * These lookups run on first use; the !! throws if the layout lacks the id.
     */
    private val titleLayout by lazy { findViewById<FrameLayout>(R.id.title_fl)!! }
    private val mPermissionTipsTv by lazy { findViewById<TextView>(R.id.permission_tips_tv)!! }
    private val returnButton by lazy { findViewById<ImageButton>(R.id.return_ibtn)!! }

    override fun getLayoutId(): Int = R.layout.my_activity_qr_code

    override fun initUI() {
        super.initUI()

        BarUtils.setStatusBarColor(this, Color.parseColor("#99707070"))
        // Pushes the title bar below the status bar so it is not covered.
        BarUtils.addMarginTopEqualStatusBarHeight(titleLayout)

        // Scans for QR only, over the full frame, with a centred area rectangle at 0.8 of the
        // frame and no offset.
        val builder = DecodeConfig()
        builder
            .setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(true)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)

        cameraScan
            .setPlayBeep(true)
            .setVibrate(true)
            .setAnalyzer(
                MultiFormatAnalyzer(builder)
            )

        // Example: at density 3, 48dp is 144px; with a 75px status bar, the top margin is 219px.
        mPermissionTipsTv.setMargins(
            top = DpUtils.dp2px(48) + BarUtils.getStatusBarHeight()
        )

        returnButton.setColorFilter(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_white))
        returnButton.setOnClickListener(::onReturnClick)
    }

    /**
     * The return value is always true.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        LogUtils.d("onScanResultCallback:${result}")

        // The result is a ScanLoginBean, or null when Gson gets null input, or "" when parsing
        // throws; the is-check below sends both null and "" to the raw-text branch.
        val scanLoginBean = try {
            val json = Gson().fromJson(
                result?.toString(),
                ScanLoginBean::class.java)
            json
        } catch (e: Exception) {
            ""
        }
        if(scanLoginBean is ScanLoginBean){
            // expire is compared in seconds; with expire 1000 and a clock of 1000999 ms, 1000 <=
            // 1000 counts as expired.
            if (scanLoginBean.expire <= System.currentTimeMillis() / 1000) {
                XPopup.Builder(this)
                    .borderRadius(DpUtils.dp2px(15f).toFloat())
                    .asCustom(tipsDialog.apply {
                        tipsContent = "二维码已过期，请重新刷新"
                    })
                    .show()
            }else{
                // Analysis is stopped before navigating so no further frames are decoded while
                // this screen closes.
                cameraScan.setAnalyzeImage(false)
                ARouter.getInstance().build("/my/activity/scan_login").withString(
                    "mUUID",scanLoginBean.uuid).navigation()
                finish()

            }
        }else{
            XPopup.Builder(this)
                .asCustom(tipsDialog.apply {
                    // Shows the scanned text itself, which covers non-JSON codes and JSON that is
                    // not a login code.
                    tipsContent="${result}"
                })
                .show()
        }

        // Runs on every path, including after the success branch already stopped the analysis.
        cameraScan.setAnalyzeImage(false)
        // Scanning stays stopped until the tips dialog closes and its callback re-enables
        // analysis.
        return true
    }

    private fun onReturnClick(view: View) {
        finish()
    }
}
