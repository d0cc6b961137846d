package com.galtavia.application;

import android.content.Intent;

/**
 * The application Robolectric starts for galtavia's tests (it takes the "Test" twin of the
 * manifest's application where there is one): MyApplication as it is, on a host that, as a device
 * does, holds its battery state before the program starts.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        super.onCreate();
    }
}
