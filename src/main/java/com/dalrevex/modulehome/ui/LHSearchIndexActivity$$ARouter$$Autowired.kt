/*
 * ARouter runs this injector to fill LHSearchIndexActivity's routed keyword field from the
 * launching intent's extras.
 */
package com.dalrevex.modulehome.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LHSearchIndexActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity: LHSearchIndexActivity = target as LHSearchIndexActivity
    // Missing extras or a missing key leave the field's current value unchanged.
    activity.mSearchString =
        activity.intent.extras?.getString("mSearchString", activity.mSearchString) ?:
        activity.mSearchString
  }
}
