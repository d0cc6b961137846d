/*
 * Refreshes the reader's book data when a VIP check reports true; false is ignored.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBookData

object ReadActivityVipResultHandler : (Boolean) -> Unit {
    override fun invoke(isVip: Boolean) {
        if (isVip) {
            ReadBookData.refresh(true)
        }
    }
}
