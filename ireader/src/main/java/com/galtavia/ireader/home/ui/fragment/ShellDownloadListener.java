package com.galtavia.ireader.home.ui.fragment;

import com.galtavia.ireader.book.server.entity.Chapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the shelf's download dialog does with the chapters the user chose: the shelf downloads
 * them one after another.
 */
public class ShellDownloadListener implements Function1<List<Chapter>, Unit> {
    private final ShellFragment fragment;

    public ShellDownloadListener(ShellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<Chapter> chapters) {
        fragment.downloadChapters(chapters);
        return Unit.INSTANCE;
    }
}
