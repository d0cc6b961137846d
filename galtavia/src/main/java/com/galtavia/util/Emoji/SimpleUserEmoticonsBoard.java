/*
 * Builds its whole view tree in code: a bar holding the text field, the emoticon toggle and the
 * send button, over a 200dp frame that starts hidden. Until setAdapter is called, the toggle opens
 * an empty frame; callers read the text and attach the send action through the two getters.
 */
package com.galtavia.util.Emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import github.ll.emotionboard.adpater.EmoticonPacksAdapter;

/**
 * The reply bar of the comment screen: a text field, an emoticon button that shows or hides the
 * emoticon grid below it, and the send button.
 */
public class SimpleUserEmoticonsBoard extends LinearLayout {
    private final EditText etChat;
    private final Button btnSend;
    private final FrameLayout emoticons;

    public SimpleUserEmoticonsBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        etChat = new EditText(context);
        ImageView face = new ImageView(context);
        face.setImageResource(android.R.drawable.ic_menu_gallery);
        btnSend = new Button(context);
        btnSend.setText("发送");
        // Width 0 with weight 1 lets the field take whatever space the icon and button leave.
        bar.addView(etChat, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(face);
        bar.addView(btnSend);
        emoticons = new FrameLayout(context);
        emoticons.setVisibility(GONE);
        addView(bar);
        // 200 dp converted by density: at density 3 the grid is 600 px tall.
        addView(emoticons, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * getResources().getDisplayMetrics().density)));
        face.setOnClickListener(v -> emoticons.setVisibility(emoticons.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public void setAdapter(EmoticonPacksAdapter adapter) {
        // Clearing first means a second call replaces the pack view instead of stacking another
        // one.
        emoticons.removeAllViews();
        emoticons.addView(adapter.createView(getContext()));
    }

    public EditText getEtChat() {
        return etChat;
    }

    public View getBtnSend() {
        return btnSend;
    }

    /** Hides the emoticon grid. */
    public void reset() {
        emoticons.setVisibility(GONE);
    }
}
