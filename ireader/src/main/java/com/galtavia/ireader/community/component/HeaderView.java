/*
 * Shows a rounded avatar image and, when tapped, opens the homepage route for the user id last
 * set. setUrl loads the image or clears it, and setUser_id stores the id that the click handler
 * reads. The setters can be called in either order, but the id must be set before a tap does
 * anything. While the id is 0, taps are ignored.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.image.GlideApp;
import com.galtavia.libbase.utils.image.MyGlideApp;

public class HeaderView extends BaseView {
    @BindView(R.id.view_header)
    ImageView ivHead;

    /**
     * Zero, the field's default, means no user; navigateToHomepage skips navigation while it
     * holds.
     */
    private int userId;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_head;
    }

    @Override
    protected void initView() {
        // The listener reads userId at click time, so later setUser_id calls take effect without
        // rebinding the click.
        ivHead.setOnClickListener(this::navigateToHomepage);
    }

    private void navigateToHomepage(View view) {
        // For example, a row whose id was never set keeps 0, and a tap opens nothing.
        if (userId != 0) {
            ARouter.getInstance()
                    .build("/main/homepage")
                    .withInt("id", userId)
                    .navigation();
        }
    }

    public void setUrl(String url) {
        // A null or empty url clears the image, so a reused row shows no earlier user's avatar.
        if (TextUtils.isEmpty(url))
            GlideApp.with(getContext()).clear(ivHead);
        else
            MyGlideApp.with(getContext())
                    .loadRound(url)
                    .into(ivHead);
    }

    public void setUser_id(int user_id) {
        this.userId = user_id;
    }
}
