package com.dalrevex.libfeatures.reader.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.dalrevex.libfeatures.reader.constant.TimeFormats
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Date

/**
 * Passes the clock's minute ticks ("timeChanged", the time as text) and the battery level
 * ("batteryChanged", in percent) on to the reader. Registered with its filter while the reader is
 * in front.
 */
class TimeBatteryReceiver : BroadcastReceiver() {

    val filter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_TICK)
        addAction(Intent.ACTION_BATTERY_CHANGED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_TIME_TICK ->
                LiveEventBus.get<String>("timeChanged").post(TimeFormats.timeFormat().format(Date()))

            Intent.ACTION_BATTERY_CHANGED -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                if (level >= 0 && scale > 0) {
                    LiveEventBus.get<Int>("batteryChanged").post(level * 100 / scale)
                }
            }
        }
    }
}
