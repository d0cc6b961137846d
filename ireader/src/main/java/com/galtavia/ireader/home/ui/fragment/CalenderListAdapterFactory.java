/*
 * Supplies the no-argument function that builds a CalenderListAdapter over a new empty ArrayList;
 * its single INSTANCE is handed to a lazy delegate, so the adapter is created only when first
 * requested.
 */
package com.galtavia.ireader.home.ui.fragment;

import com.galtavia.ireader.home.ui.adapter.CalenderListAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CalenderListAdapterFactory extends Lambda<CalenderListAdapter> implements Function0<CalenderListAdapter> {

    public static final CalenderListAdapterFactory INSTANCE = new CalenderListAdapterFactory();

    CalenderListAdapterFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final CalenderListAdapter invoke() {
        return new CalenderListAdapter(new ArrayList());
    }
}
