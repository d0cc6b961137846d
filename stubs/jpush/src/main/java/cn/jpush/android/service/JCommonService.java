/*
 * Stand-in for the JPush SDK's cn.jpush.android.service.JCommonService (not served here): the service
 * a program subclasses to host the SDK's connection. There is no push connection to host here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
