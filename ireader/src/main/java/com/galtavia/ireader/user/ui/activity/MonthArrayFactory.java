/*
 * Kotlin zero-argument function that supplies the lazy months array of GiveGoldRecordActivity by
 * calling TimeUtils.generateMonthWithCurrent on each invoke.
 */
package com.galtavia.ireader.user.ui.activity;

import com.galtavia.libbase.utils.TimeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MonthArrayFactory extends Lambda<String[ ]> implements Function0<String[ ]> {
    public static final MonthArrayFactory INSTANCE =
            new MonthArrayFactory();

            MonthArrayFactory() {
                super( 0 );
            }

    @Override
    public final String[ ] invoke() {
        return TimeUtils.generateMonthWithCurrent();
    }
}
