/*
 * Looks up the views of an AddTagActivity layout by id, stores them in the activity's fields, and
 * sends clicks on twelve of them to the activity's single onClick: the eleven ModeImageView
 * buttons and tvCategory. unbind undoes both steps. Every lookup is required, so the constructor
 * has to run after the content view exists, and it throws with the field's name when an id is
 * missing. The private View fields keep the clickable views after the activity's fields are
 * nulled, so unbind can still detach their listeners. unbind succeeds only once per instance.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.rich.RichEditor;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ModeImageView;

public class AddTagActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, and that is how a second unbind is
     * detected.
     */
    private AddTagActivity target;
    /**
     * Each of these twelve fields holds one clickable view so that unbind can remove its listener.
     * unbind nulls the activity's own fields first, so it could not read the views back from
     * there.
     */
    private View viewIvPic;
    private View viewIvBold;
    private View viewIvIndent;
    private View viewIvDedent;
    private View viewIvUnderline;
    private View viewIvAlignLeft;
    private View viewIvAlignCenter;
    private View viewIvAlignRight;
    private View viewIvSuperScript;
    private View viewIvSubScript;
    private View viewIvEmoji;
    private View viewTvCategory;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's content can be
     * found.
     */
    @UiThread
    public AddTagActivity_ViewBinding(AddTagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTagActivity_ViewBinding(final AddTagActivity target, View source) {
        this.target = target;

        // ll, barView, etTitle and mEditor are bound without a click handler. The barView id comes
        // from com.galtavia.R, not the imported R.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
        target.barView = Utils.findRequiredViewAsType(source, com.galtavia.R.id.barView, "field 'barView'", BarView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
        // Clickable views take two steps. findRequiredView returns the plain View, which is kept
        // for the listener and for viewIvPic. castView then checks its type, so a layout element
        // of the wrong class fails here with the field named in the message.
        View view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
        target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ModeImageView.class);
        viewIvPic = view;
        // The debouncing listener drops clicks on any debounced view until the main thread has
        // re-enabled it, so a fast double tap reaches onClick once. The tapped view is the only
        // argument passed, and it is all that tells the twelve sources apart in the shared
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onClick'");
        target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ModeImageView.class);
        viewIvBold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_indent, "field 'ivIndent' and method 'onClick'");
        target.ivIndent = Utils.castView(view, R.id.iv_indent, "field 'ivIndent'", ModeImageView.class);
        viewIvIndent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dedent, "field 'ivDedent' and method 'onClick'");
        target.ivDedent = Utils.castView(view, R.id.iv_dedent, "field 'ivDedent'", ModeImageView.class);
        viewIvDedent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_underline, "field 'ivUnderline' and method 'onClick'");
        target.ivUnderline = Utils.castView(view, R.id.iv_underline, "field 'ivUnderline'", ModeImageView.class);
        viewIvUnderline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_align_left, "field 'ivAlignLeft' and method 'onClick'");
        target.ivAlignLeft = Utils.castView(view, R.id.iv_align_left, "field 'ivAlignLeft'", ModeImageView.class);
        viewIvAlignLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_align_center, "field 'ivAlignCenter' and method 'onClick'");
        target.ivAlignCenter = Utils.castView(view, R.id.iv_align_center, "field 'ivAlignCenter'", ModeImageView.class);
        viewIvAlignCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_align_right, "field 'ivAlignRight' and method 'onClick'");
        target.ivAlignRight = Utils.castView(view, R.id.iv_align_right, "field 'ivAlignRight'", ModeImageView.class);
        viewIvAlignRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_super_script, "field 'ivSuperScript' and method 'onClick'");
        target.ivSuperScript = Utils.castView(view, R.id.iv_super_script, "field 'ivSuperScript'", ModeImageView.class);
        viewIvSuperScript = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sub_script, "field 'ivSubScript' and method 'onClick'");
        target.ivSubScript = Utils.castView(view, R.id.iv_sub_script, "field 'ivSubScript'", ModeImageView.class);
        viewIvSubScript = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onClick'");
        target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ModeImageView.class);
        viewIvEmoji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llTools, emojiLL and emojiVp are only looked up and get no click handler.
        target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
        target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        viewTvCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // emojiVp is cast to the androidx ViewPager, so the layout's emoji_vp element must be that
        // class or a subclass for the cast to pass.
        target.emojiLL = Utils.findRequiredViewAsType(source, R.id.emoji_ll, "field 'emojiLL'", LinearLayout.class);
        target.emojiVp = Utils.findRequiredViewAsType(source, R.id.emoji_vp, "field 'emojiVp'", ViewPager.class);
    }

    /**
     * Clears in two passes: first the activity's fields, then the click listeners. The listeners
     * hold the final target captured in the constructor, so removing them is what stops the views
     * from referencing the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddTagActivity target = this.target;
        // A second call throws instead of silently repeating the work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before anything else means a failure later in the method still leaves the
        // binder marked as cleared.
        this.target = null;

        target.rootLayout = null;
        target.barView = null;
        target.etTitle = null;
        target.mEditor = null;
        target.ivPic = null;
        target.ivBold = null;
        target.ivIndent = null;
        target.ivDedent = null;
        target.ivUnderline = null;
        target.ivAlignLeft = null;
        target.ivAlignCenter = null;
        target.ivAlignRight = null;
        target.ivSuperScript = null;
        target.ivSubScript = null;
        target.ivEmoji = null;
        target.llTools = null;
        target.tvCategory = null;
        target.emojiLL = null;
        target.emojiVp = null;

        // Setting the listener to null drops the anonymous handler, and with it the captured
        // activity.
        viewIvPic.setOnClickListener(null);
        viewIvPic = null;
        viewIvBold.setOnClickListener(null);
        viewIvBold = null;
        viewIvIndent.setOnClickListener(null);
        viewIvIndent = null;
        viewIvDedent.setOnClickListener(null);
        viewIvDedent = null;
        viewIvUnderline.setOnClickListener(null);
        viewIvUnderline = null;
        viewIvAlignLeft.setOnClickListener(null);
        viewIvAlignLeft = null;
        viewIvAlignCenter.setOnClickListener(null);
        viewIvAlignCenter = null;
        viewIvAlignRight.setOnClickListener(null);
        viewIvAlignRight = null;
        viewIvSuperScript.setOnClickListener(null);
        viewIvSuperScript = null;
        viewIvSubScript.setOnClickListener(null);
        viewIvSubScript = null;
        viewIvEmoji.setOnClickListener(null);
        viewIvEmoji = null;
        viewTvCategory.setOnClickListener(null);
        viewTvCategory = null;
    }
}
