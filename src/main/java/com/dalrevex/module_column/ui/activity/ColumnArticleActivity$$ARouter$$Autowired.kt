/*
 * Copies launch extras into a ColumnArticleActivity. mType comes straight from the int extra, and
 * mColumnArticleRequestBean is parsed from a string extra through ARouter's SerializationService.
 */
package com.dalrevex.module_column.ui.activity

import app.column.ArticleSearchParams
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColumnArticleActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ColumnArticleActivity
        // The field's current value, 0 by default, is the fallback when the extra is absent.
        substitute.mType = substitute.intent.getIntExtra("mType", substitute.mType)
        // Without a registered serialization service, the bean keeps its previous value, null by
        // default.
        if (null != serializationService) {
            substitute.mColumnArticleRequestBean =
                    serializationService!!.parseObject<ArticleSearchParams?>(substitute.intent.getStringExtra("mColumnArticleRequestBean"), object : TypeWrapper<ArticleSearchParams>() {}.type)
        }
    }
}
