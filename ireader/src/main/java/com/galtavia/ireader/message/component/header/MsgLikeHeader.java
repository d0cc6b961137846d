package com.galtavia.ireader.message.component.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The likes page's tabs: likes of the user's book, chapter and paragraph reviews, as the replies
 * page has them.
 */
public class MsgLikeHeader extends MsgBookHeader {

    public MsgLikeHeader(@NonNull Context context) {
        this(context, null);
    }

    public MsgLikeHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgLikeHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
