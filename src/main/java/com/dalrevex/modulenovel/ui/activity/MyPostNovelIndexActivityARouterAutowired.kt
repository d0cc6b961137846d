/*
 * Copies the launching intent's int extra "mNovelId" into MyPostNovelIndexActivity.mNovelId. The
 * field keeps its current value when the extra is absent. The cast throws for any other target
 * type.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MyPostNovelIndexActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.dalrevex.modulenovel.ui.activity.MyPostNovelIndexActivity
    substitute.mNovelId = substitute.intent.getIntExtra("mNovelId", substitute.mNovelId)
  }
}
