/*
 * Copies the type and searchValue extras from a ColumnListActivity's intent into its fields. Each
 * field keeps its current value when its extra is absent.
 */
package com.dalrevex.module_column.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColumnListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ColumnListActivity
    // A missing "type" extra keeps the field's value, which is 1 unless already changed.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // Null extras are checked first. getString with a default then keeps the current value, "" by
    // default, when the key is absent.
    substitute.searchValue = if (substitute.intent.extras == null) substitute.searchValue else substitute.intent.extras!!.getString("searchValue", substitute.searchValue)

  }
}
