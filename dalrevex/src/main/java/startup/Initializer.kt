package startup

import android.os.Handler
import android.os.Looper
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.task.LitePalInitTask
import com.dalrevex.modulehome.task.PushServiceTask
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import java.util.concurrent.Executors

/**
 * What the Application starts before its first screen: the key-value store, the skin the user
 * chose, analytics in its pre-consent mode, then the [StartupTask]s. Push and full analytics wait
 * for the user's consent ([afterConsent]): at once when it was given on an earlier run, otherwise
 * when the splash's welcome dialog is accepted.
 */
object Initializer {
    /** The welcome dialog's key: true until the user accepts the privacy terms. */
    const val FIRST_RUN_KEY = "mmkv_first_key"

    /** The style the style settings store (trailing space included): 0 xr, 1 yd, 2 zhishu, 3 lh. */
    const val SKIN_STYLE_KEY = "skin_style_key "

    private val worker by lazy { Executors.newSingleThreadExecutor() }

    fun init() {
        val app = AppUtils2.getApp2()
        MMKV.initialize(app)
        applySkinStyle(KvStore.getInt(SKIN_STYLE_KEY, 2))
        UMConfigure.preInit(app, AppConfig.umengKey, AppConfig.channelName)
        // Tasks run once the Application's onCreate has returned, when the router is ready.
        start(LitePalInitTask())
        if (!KvStore.getBoolean(FIRST_RUN_KEY, true)) {
            afterConsent()
        }
    }

    /** Starts what needs the user's consent: analytics, crash reports, push. */
    fun afterConsent() {
        val app = AppUtils2.getApp2()
        UMConfigure.init(app, AppConfig.umengKey, AppConfig.channelName, UMConfigure.DEVICE_TYPE_PHONE, "")
        CrashReport.initCrashReport(app, AppConfig.buglyId, false)
        start(PushServiceTask())
    }

    /** Picks the day and night skin of a style; the skin is loaded after the inflaters are added. */
    fun applySkinStyle(style: Int) {
        when (style) {
            0 -> SkinUtils.setSkins(SkinUtils.SKIN_XR, SkinUtils.SKIN_XR_NIGHT)
            1 -> SkinUtils.setSkins(SkinUtils.SKIN_YD, SkinUtils.SKIN_YD_NIGHT)
            3 -> SkinUtils.setSkins(SkinUtils.SKIN_LH, SkinUtils.SKIN_LH_NIGHT)
            else -> SkinUtils.setSkins(SkinUtils.SKIN_ZHISHU, SkinUtils.SKIN_NIGHT)
        }
    }

    private fun start(task: StartupTask) {
        Handler(Looper.getMainLooper()).post {
            if (task.isMainThread()) task.run() else worker.execute { task.run() }
        }
    }
}
