/*
 * Builds the fragment's list adapter over a new empty ArrayList, and its single INSTANCE serves as
 * the fragment's lazy initializer.
 */
package com.galtavia.ireader.user.ui.fragment;

import com.galtavia.ireader.user.ui.adatper.MyPostThreadListAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the list adapter on first use.
 */
final class ThreadListAdapterFactory implements Function0<MyPostThreadListAdapter> {
    public static final ThreadListAdapterFactory INSTANCE = new ThreadListAdapterFactory();

    @Override
    @NotNull
    public final MyPostThreadListAdapter invoke() {
        // Each invoke makes a new adapter, and the fragment's Lazy calls it once.
        return new MyPostThreadListAdapter(new ArrayList<>());
    }
}
