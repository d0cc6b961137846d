package com.galtavia.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zhy.autolayout.AutoLayoutActivity;

/**
 * Writes the author's note of a chapter: the "content" extra comes in, and the edited note goes
 * back as the result's "content".
 */
public class AuthorSayActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("作者的话");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText content = new EditText(this);
        content.setGravity(Gravity.TOP);
        content.setMinLines(6);
        content.setHint("写给读者的话");
        content.setText(getIntent().getStringExtra("content"));
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("content", content.getText().toString()));
            finish();
        });
        layout.addView(content);
        layout.addView(save);
        setContentView(layout);
    }
}
