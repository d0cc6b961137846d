/*
 * Copies the launching intent's int extra "mSex" into NovelUpdateIndexActivity.mSex. The field's
 * current value, 1 by default, is kept when the extra is absent. Casting a different target
 * throws.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `NovelUpdateIndexActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.dalrevex.modulenovel.ui.activity.NovelUpdateIndexActivity
    substitute.mSex = substitute.intent.getIntExtra("mSex", substitute.mSex)
  }
}
