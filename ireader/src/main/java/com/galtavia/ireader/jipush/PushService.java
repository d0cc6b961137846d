/*
 * Empty subclass of JCommonService, giving the app its own JPush service component.
 */
package com.galtavia.ireader.jipush;

import cn.jpush.android.service.JCommonService;

public class PushService  extends JCommonService {
}
