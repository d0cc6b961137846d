/*
 * A bottom sheet listing six fonts. It shows a selection mark beside exactly one of them and
 * reports each choice through a listener. The caller supplies the layout, the starting index and
 * the listener. After the content is set up, `setCurrent` shows the mark for that index. Tapping
 * row n (1–6) selects index n−1 and notifies the listener, and the back button closes the sheet.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

import java.util.List;

/**
 * 选择字体弹窗
 */
public class FontDialog extends BaseBottomPopupView {
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(com.galtavia.ireader.R.id.rl_content)
    LinearLayout rlContent;
    /**
     * The order of these ids fixes the list order, so list index i marks font row i+1 and must
     * match the indices used in `onViewClicked`.
     */
    @BindViews({
        com.galtavia.ireader.R.id.iv_selected_1,
        com.galtavia.ireader.R.id.iv_selected_2,
        com.galtavia.ireader.R.id.iv_selected_3,
        com.galtavia.ireader.R.id.iv_selected_4,
        com.galtavia.ireader.R.id.iv_selected_5,
        com.galtavia.ireader.R.id.iv_selected_6
    })
    List<View> mFonts;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * A zero-based index into `mFonts`. A value outside 0–5 leaves every mark hidden.
     */
    private int currentIndex;
    private OnFontSelectedListener fontClickListener;
    /**
     * Returned by `getImplLayoutId`, so the supplied layout must contain every id bound here.
     */
    private int layoutResource;

    public FontDialog(@NonNull Context context, @LayoutRes int layout, int currentIndex,
                      OnFontSelectedListener fontClickListener) {
        super(context);
        this.layoutResource = layout;
        this.currentIndex = currentIndex;
        this.fontClickListener = fontClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutResource;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Applies the caller's starting index once the popup content is ready.
        this.setCurrent(currentIndex);
    }

    @OnClick({com.galtavia.ireader.R.id.rl_font_1, com.galtavia.ireader.R.id.rl_font_2, com.galtavia.ireader.R.id.rl_font_3,
            com.galtavia.ireader.R.id.rl_font_4, com.galtavia.ireader.R.id.rl_font_5, com.galtavia.ireader.R.id.rl_font_6,
            R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.rl_font_1:
                // Each row first updates the marks and then notifies the listener. A null listener
                // is allowed, and re-selecting the current font still notifies it.
                setCurrent(0);
                if (fontClickListener != null) {
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case com.galtavia.ireader.R.id.rl_font_2:
                setCurrent(1);
                if (fontClickListener != null) {
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case com.galtavia.ireader.R.id.rl_font_3:
                setCurrent(2);
                if (fontClickListener != null) {
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case com.galtavia.ireader.R.id.rl_font_4:
                setCurrent(3);
                if (fontClickListener != null) {
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case com.galtavia.ireader.R.id.rl_font_5:
                setCurrent(4);
                if (fontClickListener != null) {
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case com.galtavia.ireader.R.id.rl_font_6:
                setCurrent(5);
                if (fontClickListener != null) {
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    /**
     * 设置当前选中
     */
    private void setCurrent(int index) {
        this.currentIndex = index;
        // Shows the mark only at the given index and hides the other five. Worked example: index 2
        // shows the third mark and hides the rest.
        for (int i = 0; i < mFonts.size(); i++) {
            if (i == index) {
                mFonts.get(i).setVisibility(View.VISIBLE);
            } else {
                mFonts.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the zero-based index of the tapped font row, 0 to 5.
     */
    public interface OnFontSelectedListener {
        void onFontSelected(int currentIndex);
    }
}
