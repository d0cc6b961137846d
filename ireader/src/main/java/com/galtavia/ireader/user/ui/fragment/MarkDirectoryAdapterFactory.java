/*
 * Supplies a no-argument Kotlin function that builds a MarkDirectoryAdapter over a new empty
 * ArrayList. The single INSTANCE is what a lazy holder calls to create the adapter on first use.
 */
package com.galtavia.ireader.user.ui.fragment;

import com.galtavia.ireader.user.ui.adatper.MarkDirectoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

final class MarkDirectoryAdapterFactory extends Lambda<MarkDirectoryAdapter> implements Function0<MarkDirectoryAdapter> {
    public static final MarkDirectoryAdapterFactory INSTANCE = new MarkDirectoryAdapterFactory();

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
     */
    MarkDirectoryAdapterFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final MarkDirectoryAdapter invoke() {
        MarkDirectoryAdapter markDirectoryAdapter = new MarkDirectoryAdapter(new ArrayList<>());
        return markDirectoryAdapter;
    }
}
