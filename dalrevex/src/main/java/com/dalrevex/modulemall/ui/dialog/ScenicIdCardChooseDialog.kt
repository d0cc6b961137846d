/*
 * Attached popup that lists each IdCardType's title in titleList order, without icons. titleList
 * must be set before the content is initialized, or the list is empty.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import com.lxj.xpopup.impl.AttachListPopupView
import model.IdCardTypes.IdCardType

class ScenicIdCardChooseDialog(context: Context) : AttachListPopupView(context, 0, 0) {
    var titleList: List<IdCardType>? = null

    override fun initPopupContent() {
        super.initPopupContent()

        val list = mutableListOf<String>()
        titleList?.forEach {
            list.add(it.title)
        }

        this.setStringData(list.toTypedArray(),null)
    }
}
