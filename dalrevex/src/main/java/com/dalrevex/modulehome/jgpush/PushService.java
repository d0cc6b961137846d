package com.dalrevex.modulehome.jgpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送 service
 */
public final class PushService extends JCommonService {}
