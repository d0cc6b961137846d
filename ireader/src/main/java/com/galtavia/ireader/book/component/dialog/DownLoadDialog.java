/*
 * A bottom popup that offers one book's chapters for download. The title, chapter list and
 * download block are set before it is shown. initPopupContent then fills in the title and the
 * chapter count and wires the button. The button passes every chapter to the block and closes the
 * popup.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Batch download of a book: its title, how many chapters it has, and a button that hands them
 * all to the download block and closes.
 */
public class DownLoadDialog extends BottomPopupView {
    private String title;
    /**
     * The dialog keeps its own list, so later changes to the caller's list do not reach it.
     */
    private final List<Chapter> chapters = new ArrayList<>();
    private Function1<? super List<Chapter>, ?> downLoadBlock;

    public DownLoadDialog(@NonNull Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChapterList(List<Chapter> chapterList) {
        // Each call replaces the chapters, and a null list leaves none.
        chapters.clear();
        if (chapterList != null) {
            chapters.addAll(chapterList);
        }
    }

    public void setDownLoadBlock(Function1<? super List<Chapter>, ?> downLoadBlock) {
        this.downLoadBlock = downLoadBlock;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_download;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_count)).setText("共" + chapters.size() + "章");
        TextView download = findViewById(R.id.tv_download);
        // With no chapters the button is disabled, so a click never hands the block an empty list.
        download.setEnabled(!chapters.isEmpty());
        download.setOnClickListener(v -> {
            if (downLoadBlock != null) {
                // The block gets a fresh copy each time, and the popup closes even when no block
                // is set.
                downLoadBlock.invoke(new ArrayList<>(chapters));
            }
            dismiss();
        });
    }
}
