/*
 * Handles a result by clearing the current book's popup flag, saving the book and forcing a reader
 * refresh, but only when the result holds a non-null value; failures and null successes do
 * nothing.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBookData

object ReadActivityPopupResetHandler : (Result<*>) -> Unit {
    override fun invoke(value: Result<*>) {
        if (value.getOrNull() != null) {
            ReadBookData.book?.is_popup = 0
            ReadBookData.book?.upDao()
            ReadBookData.refresh(true)
        }
    }
}
