/*
 * Zero-argument function used as the lazy initializer of GiveGoldRecordActivity's adapter; each
 * invoke builds a GiveGoldAdapter over a new empty ArrayList, so rows arrive only through later
 * setNewData or addData calls.
 */
package com.galtavia.ireader.user.ui.activity;

import com.galtavia.ireader.user.ui.adatper.GiveGoldAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GiveGoldAdapterFactory extends Lambda<GiveGoldAdapter> implements Function0<GiveGoldAdapter> {
    public static final GiveGoldAdapterFactory INSTANCE =
            new GiveGoldAdapterFactory();

            GiveGoldAdapterFactory() {
                super(0);
            }

    @Override
    public final GiveGoldAdapter invoke() {
        return new GiveGoldAdapter(new ArrayList<>());
    }
}
