/*
 * Shows a title and a body text passed in as routing extras: the injector copies them into mTitle
 * and mContent, and initLayout puts them into the title bar and text view.
 */
package com.dalrevex.modulemy.ui.activity;

import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulemy.databinding.MyActivityTextContentBinding;

@Route(path = "/my/activity/text_content")
public final class TextContentActivity extends BaseBindingActivity<MyActivityTextContentBinding> {
    /**
     * The empty default stays when the intent carries no such extra, so the title bar gets ""
     * rather than null.
     */
    @Autowired
    @NotNull
    public  String mTitle = "";

    @Autowired
    @NotNull
    public  String mContent = "";

    @Override
    public void initLayout() {
        MyActivityTextContentBinding binding = getBinding();
        binding.titleBar.setTitle(mTitle);
        binding.contentText.setText(mContent);
    }
}
