/*
 * Copies the "mColumnId" int extra into a ColumnFansIndexActivity, keeping the field's current
 * value, 0 by default, when the extra is absent.
 */
package com.dalrevex.module_column.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColumnFansIndexActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ColumnFansIndexActivity
        substitute.mColumnId = substitute.intent.getIntExtra("mColumnId", substitute.mColumnId)
    }
}
