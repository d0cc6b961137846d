/*
 * Full-screen popup that shows one medal: its name, its summary and an image sized from the screen
 * width, with a close icon that dismisses it. Views are bound when inner content is added and are
 * filled from the Medal passed to the constructor when popup content is initialised, so the medal
 * must be non-null by then.
 */
package com.galtavia.ireader.book.component.dialog;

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
import com.galtavia.ireader.book.server.entity.Medal;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class MedalDialog extends FullScreenPopupView {
    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Medal medal;

    public MedalDialog(@NonNull Context context, Medal medal) {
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
        // Height is the screen width minus 200 dp, scaled by 12/13 with integer division after the
        // multiply. For example, on a 1080 px screen where 200 dp is 600 px, this gives 480 * 12 /
        // 13 = 443 px.
        params.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(200)) * 12 / 13;
        ivMedal.setLayoutParams(params);


        // An is_get of 1 shows the active image; any other value shows the plain image.
        if (medal.getIs_get() == 1) {
            MyGlideApp.with(getContext()).loadTransparent(medal.getActive_image())
                    .into(ivMedal);
        } else {
            MyGlideApp.with(getContext()).loadTransparent(medal.getImage())
                    .into(ivMedal);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_medal;
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

}
