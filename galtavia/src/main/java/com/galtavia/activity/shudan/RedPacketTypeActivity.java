package com.galtavia.activity.shudan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zhy.autolayout.AutoLayoutActivity;

/**
 * Which red packet to send for a book (extras bookName, bookId, penName): coins or chapters. The
 * sending screens close this one when the packet is sent.
 */
public class RedPacketTypeActivity extends AutoLayoutActivity {

    public static void start(Context context, String bookName, String bookId, String penName) {
        context.startActivity(new Intent(context, RedPacketTypeActivity.class)
                .putExtra("bookName", bookName).putExtra("bookId", bookId).putExtra("penName", penName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("发红包");
        Intent intent = getIntent();
        setContentView(choice(this, intent.getStringExtra("bookName"), intent.getStringExtra("bookId"),
                intent.getStringExtra("penName")));
    }

    /** The two choices, each opening its sending screen for the book. */
    public static View choice(Context context, String bookName, String bookId, String penName) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        Button coins = new Button(context);
        coins.setText("书币红包");
        coins.setOnClickListener(v -> SendRedPacketActivity.start(context, bookName, bookId, penName));
        Button chapters = new Button(context);
        chapters.setText("章节红包");
        chapters.setOnClickListener(v -> SendChapterRedPacketActivity.start(context, bookName, bookId, penName));
        layout.addView(coins);
        layout.addView(chapters);
        return layout;
    }
}
