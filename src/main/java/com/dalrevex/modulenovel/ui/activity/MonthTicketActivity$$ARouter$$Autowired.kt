/*
 * Copies the "mSex" int extra from a MonthTicketActivity's intent into its mSex field. The field
 * keeps its current value when the extra is missing. A target of any other type makes the cast
 * throw.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MonthTicketActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MonthTicketActivity
        substitute.mSex = substitute.intent.getIntExtra("mSex", substitute.mSex)
    }
}
