package com.galtavia.ireader.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.common.utils.RichTextHelper;

/**
 * The text of a comment or a reply: the server's HTML shown as text with its links, and a reply
 * led by the name it answers, which opens that user's page.
 */
public class FormatContentView extends AppCompatTextView {

    public FormatContentView(Context context) {
        this(context, null);
    }

    public FormatContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setText(RichTextHelper.format(content));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** prefix + name + content, e.g. "回复" "@Ann:" "Agreed": the name in blue opens user userId. */
    public void setReplyContent(String content, String name, int userId, String prefix) {
        SpannableStringBuilder text = new SpannableStringBuilder(prefix);
        int start = text.length();
        text.append(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/main/homepage").withInt("id", userId).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4A90E2"));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(RichTextHelper.format(content));
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
