/*
 * A header for a topic detail page that shows the topic's description and poster image and sizes
 * the poster to the screen width. initView fills the views from the topic given at construction.
 * setTopic replaces the topic and repeats the same three steps, so it can refresh a header that is
 * already built.
 */
package com.galtavia.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtavia.R;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.entity.Topic;

public class TopicHeader extends BaseView {

    /**
     * These ids come from com.galtavia.R, while the layout comes from com.galtavia.ireader.R.
     */
    @BindView(R.id.iv_poster) ImageView ivPoster;
    @BindView(R.id.tv_desc) TextView tvDesc;

    private Topic topic;
    private boolean loaded;

    public TopicHeader(Context context, Topic topic) {
        this(context, null, 0);
        this.topic = topic;
    }

    public TopicHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_topic_detail;
    }

    @Override
    protected void initView() {

        tvDesc.setText(topic.getInfo());

        MyGlideApp.with(getContext())
                .load(topic.getImg())
                .into(ivPoster);

        // Poster keeps a 375:158 aspect ratio at full screen width
        ViewGroup.LayoutParams layoutParams = ivPoster.getLayoutParams();
        // Integer division truncates: on a 1080-pixel-wide screen, 1080 * 158 = 170640, and 170640
        // / 375 gives 455.
        layoutParams.height = ScreenUtils.getScreenWidth() * 158 / 375;
        ivPoster.setLayoutParams(layoutParams);

    }

    /**
     * Needs the views already bound, since it writes to tvDesc and ivPoster directly. A null topic
     * fails at getInfo.
     */
    public void setTopic(Topic topic) {
        this.topic = topic;

        tvDesc.setText(topic.getInfo());

        MyGlideApp.with(getContext())
                .load(this.topic.getImg())
                .into(ivPoster);

        ViewGroup.LayoutParams layoutParams = ivPoster.getLayoutParams();
        // Recomputed with the same 375:158 ratio so a refreshed header keeps the same height.
        layoutParams.height = ScreenUtils.getScreenWidth() * 158 / 375;
        ivPoster.setLayoutParams(layoutParams);
    }
}
