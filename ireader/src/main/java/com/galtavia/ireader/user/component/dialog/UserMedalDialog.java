/*
 * Shows one medal's name, summary and image in a full-screen popup with a close button. Views are
 * bound right after super.addInnerContent. They are filled in initPopupContent from the UserMedal
 * passed at construction, whose getters are called there without a null check.
 */
package com.galtavia.ireader.user.component.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.UserMedal;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class UserMedalDialog extends FullScreenPopupView {
    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Read only in initPopupContent.
     */
    private UserMedal medal;

    public UserMedalDialog(@NonNull Context context, UserMedal medal) {
        super(context);
        this.medal = medal;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle.setText(medal.getName());
        tvInfo.setText(medal.getSummary());
        ViewGroup.LayoutParams params = ivMedal.getLayoutParams();
        // The image height is 12/13 of the screen width less 200 dp. Example: a 1080 px screen at
        // 3x density gives 200 dp = 600 px, so (1080 − 600) × 12 / 13 = 5760 / 13 = 443 px after
        // integer division. Multiplying before dividing keeps precision in the integer maths. Only
        // the height changes; the width comes from the layout.
        params.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(200)) * 12 / 13;
        ivMedal.setLayoutParams(params);
        // Only an is_get value of exactly 1 selects the active image; any other value shows the
        // plain image.
        if (medal.getIs_get() == 1) {
            MyGlideApp.with(getContext()).loadTransparent(medal.getActive_image()).into(ivMedal);
        } else {
            MyGlideApp.with(getContext()).loadTransparent(medal.getImage()).into(ivMedal);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_medal;
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        // Checks the id even though iv_close is the only view bound to this method.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
