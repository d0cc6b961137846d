/*
 * Runs the app's main screen, which has four routed fragments in a ViewPager2 switched by a bottom
 * navigation bar, plus a floating ad, an update prompt and a WebSocket listener. initData loads
 * the ad and, when logged in, refreshes the session user; initLayout then checks for updates,
 * builds the pager and connects the socket only if there is internet. A message containing
 * "box_id" starts a one-second Timer that counts down against AppConfig.readingList and tells
 * every BaseBindingActivity to show or refresh its box. All countdown state is guarded by the
 * readingList lock, and finish, onPause while finishing, and onDestroy each close the socket and
 * cancel the timer.
 */
package com.dalrevex.modulehome.ui

import android.content.Intent
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.dialog.UpdateDialog
import com.dalrevex.modulecommon.utils.CallbackDispatcher
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivityManinBinding
import com.dalrevex.modulehome.logic.BoxWebSocketClient
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.utils.KvStore
import app.config.AccountManager
import org.greenrobot.eventbus.EventBus
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread

@Route(path = "/home/activity/main")
class MainActivity : BaseBindingActivity<HomeActivityManinBinding>() {
    /**
     * Written from the socket thread, the timer thread and the UI thread, so every read and write
     * goes through the lock on AppConfig.readingList.
     */
    private var countdownTimer: Timer? = null
    private var countdownTask: TimerTask? = null
    /**
     * True while a loaded ad has not been closed; the navigation listener uses it to show the ad
     * again only on tabs 0 and 1.
     */
    private var showAd = false
    /**
     * Time of the last back press, used for the two-second double-press exit.
     */
    private var mExitTime: Long = 0
    private var webSocketClient: BoxWebSocketClient? = null

    @JvmField
    @Autowired
    var mIndex: Int = -1
    /**
     * Built once when the activity is created, with the skin choosing the shelf and mine variants;
     * the order must match the indexes 0 to 3 used by the navigation listener.
     */
    private val fragments = mutableListOf(
        if (SkinUtils.getDaySkin() == "lh") ARouter.getInstance()
            .build("/novel/fragment/shelf_index_lh").navigation() as Fragment else ARouter.getInstance()
            .build("/novel/fragment/shelf_index").navigation() as Fragment,
        ARouter.getInstance().build("/home/fragment/recommend_index").navigation() as Fragment,
        ARouter.getInstance().build("/home/fragment/community_index").navigation() as Fragment,
        ARouter.getInstance().build(
            when (SkinUtils.getDaySkin()) {
                "yd" -> "/my/fragment/mine_yd"
                "lh" -> "/my/fragment/mine_lh"
                else -> "/my/fragment/mine"
            }
        ).navigation() as Fragment,
    )
    /**
     * Seconds left for the head of readingList; set from its saveTime when a countdown starts and
     * reset to 15 after an entry is removed.
     */
    private var time = 15

    override fun initData() {
        super.initData()
        // The empty observer only subscribes so the visit-log call runs; its result is ignored.
        CommonUtilsRepository.saveUserVisitLog().observeForever { }
        // The ad appears only when the response carries data; tapping it hands the ad object to
        // CallbackDispatcher, and closing it clears showAd so later tab switches keep it hidden.
        CommonUtilsRepository.floatingAd().observeKt(false) { result ->
            result.onSuccess {
                it?.data?.let {
                    showAd = true
                    binding.adLl.isVisible = true
                    binding.adIv.loadFile(this@MainActivity, it.adImg)
                    binding.adIv.setOnClickListener { _ ->
                        CallbackDispatcher.INSTANCE.dispatch(it)
                    }
                    binding.ivClose.setOnClickListener { _ ->
                        showAd = false
                        binding.adLl.isVisible = false
                    }
                }
            }
        }
        AccountManager.isLogin()
        if (AccountManager.isLogin()) {
            // After the user info loads, the session is given the userId and then stores the whole
            // user object.
            UserRepository.fetchUserInfo().observeKt(false) { result ->
                result.onSuccess {
                    it?.let {
                        AccountManager.session().access(this@MainActivity, it.data.userId)
                        AccountManager.session().apply {
                            user = it.data
                        }
                    }
                }
            }
        }
    }

    /**
     * Prompts only when the server's androidVersion is above the installed version code; a
     * non-forced update is shown at most once per day, and a forced one shows every time and
     * cannot be dismissed by an outside touch or by back.
     */
    private fun checkUpdate() {
        CommonUtilsRepository.getAndroidVersion().observeKt(false) { result ->
            result.onSuccess {
                it?.let {
                    it.data?.takeIf { data ->
                        data.androidVersion > AppUtils.getAppVersionCode()
                    }?.let { version ->
                        val isForce = version.forceUpdate == 1
                        val kv = KvStore
                        val value = kv.getString("day_first_key", "")
                        val nowString = TimeUtils.getNowString(
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                        // The stored value is the last day's yyyy-MM-dd string; if it starts with
                        // today's string and forceUpdate is 0, nothing is shown, and forceUpdate 1
                        // shows the dialog regardless.
                        if (value.startsWith(nowString).not() || isForce) {
                            kv.put("day_first_key", nowString)
                            XPopup.Builder(this@MainActivity)
                                .dismissOnTouchOutside(isForce.not())
                                .dismissOnBackPressed(isForce.not())
                                .asCustom(
                                    UpdateDialog(this@MainActivity).apply {
                                        mTitle = version.updateTitle
                                        mContent = version.updateInfo
                                        mIsForcibly = isForce
                                        // The download link is ossPrefix joined directly to
                                        // appUrl.
                                        mUrl = version.ossPrefix + version.appUrl
                                        mVersionName = version.updateTitle
                                    }).show()
                        }
                    }
                }
            }
        }
    }

    override fun initLayout() {
        adjustTopMargins()
        checkUpdate()
        initViewPager(binding)
        if (QMUIDisplayHelper.hasInternet(this)) {
            connectWebSocket()
        }
    }

    // ----------------------- WebSocket -----------------------
    private fun connectWebSocket() {
        // Any failure in creating the URI or the client is swallowed, so the screen still loads
        // without a socket.
        runCatching {
            with(
                URI.create("ws://${AppConfig.serverAddress}")
            ) {
                webSocketClient = object : BoxWebSocketClient(this@with) {
                    override fun onMessage(message: String?) {
                        super.onMessage(message)
                        // onMessage runs on the socket's thread, so the countdown fields are
                        // touched only under the readingList lock.
                        if (message?.contains("box_id") == true) synchronized(AppConfig.readingList) {
                            // Only one countdown runs at a time; further "box_id" messages are
                            // ignored until cancelCountdownTimers resets countdownTask to null.
                            if (countdownTask == null) {
                                // The first countdown is seeded from the head entry's saveTime
                                // rather than from 15.
                                time = AppConfig.readingList[0].saveTime
                                countdownTask = createCountdownTask()
                                countdownTimer = Timer()
                                // Zero delay and a 1000 ms period, so the first tick runs at once
                                // and already decrements time.
                                countdownTimer?.schedule(countdownTask, 0, 1000)
                                // Every open BaseBindingActivity is told on the UI thread to show
                                // the head entry.
                                runOnUiThread {
                                    ActivityUtils.getActivityList().forEach {
                                        (it as? BaseBindingActivity<*>)?.showBox(AppConfig.readingList[0])
                                    }
                                }
                            }
                        }
                    }
                }
                // connect is started from a new thread, not from the UI thread.
                thread { webSocketClient?.connect() }
            }
        }
    }

    /**
     * Clears the list under the lock before closing; the client reference is dropped even when
     * close throws.
     */
    private fun releaseWebSocket() {
        runCatching {
            synchronized(AppConfig.readingList) { AppConfig.readingList.clear() }
            webSocketClient?.close()
        }
        webSocketClient = null
    }

    /**
     * Nulling both fields lets the next "box_id" message start a new countdown. JVM locks are
     * reentrant, so calling this from inside the timer task, which already holds the lock, does
     * not deadlock.
     */
    private fun cancelCountdownTimers(): Unit = synchronized(AppConfig.readingList) {
        countdownTask?.cancel()
        countdownTimer?.cancel()
        countdownTimer = null
        countdownTask = null
    }

    private fun createCountdownTask(): TimerTask {
        return object : TimerTask() {
            /**
             * Worked case: with saveTime 3, ticks bring time to 2, 1, 0; at 0 the head is removed,
             * and time becomes 15 if entries remain. If the list is now empty, time stays 0, the
             * next tick makes it -1 with an empty list, and the timer cancels itself.
             */
            override fun run(): Unit = synchronized(AppConfig.readingList) {
                with(--time) {
                    // 倒计时结束：移除首条记录，若仍有剩余则重新计时15秒
                    if (time <= 0) {
                        with(AppConfig) {
                            if (readingList.size > 0) {
                                readingList.removeAt(0)
                                if (readingList.size > 0) time = 15
                                runOnUiThread(ActivityRefreshTask)
                            } else {
                                cancelCountdownTimers()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A stateless singleton posted to the UI thread after each removal, so every
     * BaseBindingActivity redraws its box from the shortened list.
     */
    private object ActivityRefreshTask : Runnable {
        override fun run() {
            ActivityUtils.getActivityList().forEach {
                (it as? BaseBindingActivity<*>)?.refreshBox()
            }
        }

    }



    // ------------------- ViewPager + 底部导航 -------------------
    private fun initViewPager(binding: HomeActivityManinBinding) {
        // Hands back the prebuilt fragment for each position instead of creating a new one.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
        // Swiping is off, so only the bottom navigation changes pages.
        binding.viewPager2.isUserInputEnabled = false
        // A null tint list keeps each icon's own colours.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnNavigationItemSelectedListener {
            // Any menu id not listed falls through to the mine page, index 3.
            val targetIndex = when (it.itemId) {
                R.id.navigation_shelf_home -> 0
                R.id.navigation_recommend_home -> 1
                R.id.navigation_forum_home -> 2
                else -> 3
            }
            // Selecting the tab that is already showing posts a "home_refresh" event instead of
            // only staying on the page.
            if (binding.viewPager2.currentItem == targetIndex) {
                EventBus.getDefault().post(UpToDataEvent(type = "home_refresh"))
            }
            binding.adLl.isVisible = showAd && (targetIndex == 0 || targetIndex == 1)
            binding.viewPager2.setCurrentItem(targetIndex, false)
            true
        }
        // A limit equal to the page count keeps all four pages alive.
        binding.viewPager2.offscreenPageLimit = fragments.size
        binding.viewPager2.currentItem = if (mIndex >= 0) mIndex else 1
        // menu.getItem(mIndex) assumes the menu items are in the same order as the pages and that
        // mIndex is within the menu.
        binding.bottomNav.selectedItemId =
            if (mIndex >= 0) binding.bottomNav.menu.getItem(mIndex).itemId else R.id.navigation_recommend_home
    }

    override fun finish() {
        super.finish()

       // Released after super.finish, and released again from onPause and onDestroy; both cleanup
       // methods can run repeatedly because they null their fields.
       releaseWebSocket()
       cancelCountdownTimers()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // A second back press within 2000 ms finishes: presses 1500 ms apart exit, while
                // presses 2500 ms apart show the toast again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    Toast.makeText(this, "再按一次退出" + AppUtils.getAppName(), Toast.LENGTH_SHORT).show()
                    mExitTime = System.currentTimeMillis()
                } else {
                   finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // This local shadows the injected field, so the field keeps its launch value.
            val mIndex = it.getIntExtra("mIndex", -1)
            if (mIndex >= 0) {
                binding.viewPager2.currentItem = mIndex
                // Checks the matching menu item so the navigation highlight stays in step with the
                // page.
                binding.bottomNav.menu.getItem(mIndex).isChecked = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleans up as soon as the activity is pausing on its way to finishing, before onDestroy
        // arrives.
        if (isFinishing) {
           releaseWebSocket()
           cancelCountdownTimers()
        }
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy so the socket and timer stop while the activity
        // still exists.
        releaseWebSocket()
        cancelCountdownTimers()
        super.onDestroy()
    }
}
