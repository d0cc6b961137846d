/*
 * Bottom popup that shows one bookshelf entry (a Shell) with its cover, title, author, fan level
 * and a grid of actions. The constructor reads the night-mode flag once, and that flag picks the
 * layout. addInnerContent binds the views, and initPopupContent then fills them from the Shell.
 * Each click either opens a page through ARouter, using ids taken from the Shell, or reports to
 * the ShellClickListener. The host can answer some of those reports by calling setTop, setPush,
 * setAuto or setRetrospective, which write the new value back into the same Shell and refresh that
 * button's selected state.
 */
package com.galtavia.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BottomPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.Shell;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.ImagePressedView;

public class ShellDialog extends BottomPopupView {
    private Shell shell;
    private boolean nightMode;
    @BindView(com.galtavia.R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_fans_more)
    ImagePressedView ivFansMore;
    @BindView(com.galtavia.R.id.tv_top)
    TextView tvTop;
    @BindView(com.galtavia.R.id.tv_update)
    TextView tvUpdate;
    @BindView(com.galtavia.R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_retrospective)
    TextView tvRetrospective;
    @BindView(com.galtavia.R.id.tv_comment)
    TextView tvComment;
    @BindView(com.galtavia.R.id.tv_delete)
    TextView tvDelete;
    @BindView(com.galtavia.R.id.tv_share)
    TextView tvShare;
    @BindView(com.galtavia.R.id.tv_download)
    TextView tvDownload;
    @BindView(com.galtavia.R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    TextView name;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll_fans)
    LinearLayout ll_fans;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.iv_recommend)
    TextView ivRecommend;
    @BindView(R.id.iv_month)
    TextView ivMonth;
    @BindView(R.id.iv_reward)
    TextView ivReward;
    @BindView(R.id.iv_gift)
    TextView ivGift;
    @BindView(R.id.iv_hurry)
    TextView ivHurry;

    private InteractDialog interactDialog;

    public ShellDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Use this constructor when the popup will be shown: the one-argument form leaves shell null
     * and nightMode false. The theme is sampled here only, so a theme switch while this instance
     * exists does not change its layout.
     */
    public ShellDialog(@NonNull Context context, Shell shell) {
        this(context);
        this.shell = shell;
        nightMode = ThemeManager.getInstance().isNight();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow the superclass call, which adds the layout returned by
        // getImplLayoutId. Until then every @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        // Both layouts must declare every id bound above and every id in the @OnClick list, or
        // binding fails.
        return nightMode ? R.layout.dialog_shell_night : R.layout.dialog_shell;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        MyGlideApp.with(getContext()).
                load(shell.getNovel_cover()).into(ivPoster);
        tvNovel.setText(shell.getNovel_name());
        tvAuthor.setText(shell.getNovel_author());
        tvTag.setText(shell.getFan_level_name());
        // Three badge tiers by fan level: 8 and up, 4 to 7, and everything below. For example,
        // level 5 fails the first test and passes the second, so it gets bg_fan_level_2.
        if (shell.getFan_level() >= 8)
            tvTag.setBackgroundResource(R.drawable.bg_fan_level_3);
        else if (shell.getFan_level() >= 4)
            tvTag.setBackgroundResource(R.drawable.bg_fan_level_2);
        else tvTag.setBackgroundResource(R.drawable.bg_fan_level_1);
        // Selected state and label track the same flag, so each toggle shows its "cancel" text and
        // selected style together.
        tvTop.setSelected(shell.isTop());
        tvTop.setText(shell.isTop() ? "取消置顶" : "置顶");
        // Two separate flags are shown here: isAutoSubscribe drives tvSubscribe, and the integer
        // auto_subscribe equal to 1 drives tvRetrospective.
        tvSubscribe.setSelected(shell.isAutoSubscribe());
        tvSubscribe.setText(shell.isAutoSubscribe() ? "取消无痕订阅" : "无痕订阅");
        tvRetrospective.setSelected(shell.getAuto_subscribe() == 1);
        tvRetrospective.setText(shell.getAuto_subscribe() == 1 ? "取消自动追订" : "自动追订");
        tvUpdate.setSelected(shell.isPush());
        tvUpdate.setText(shell.isPush() ? "关闭更新提醒" : "更新提醒");
        tvFansCount.setText(String.valueOf(shell.getFan_exp()));
    }
    @OnClick({R.id.iv_book_more, com.galtavia.R.id.iv_poster, R.id.tv_novel, R.id.iv_gift, R.id.iv_hurry, R.id.iv_month, R.id.iv_recommend, R.id.iv_reward, R.id.ll_fans, com.galtavia.R.id.tv_author, com.galtavia.R.id.tv_comment, com.galtavia.R.id.tv_delete, com.galtavia.R.id.tv_download, com.galtavia.R.id.tv_group, R.id.tv_report, R.id.tv_retrospective, com.galtavia.R.id.tv_share, com.galtavia.R.id.tv_subscribe, com.galtavia.R.id.tv_top, com.galtavia.R.id.tv_update})
    public void onViewClicked(View view) {
        // Most cases close the popup before leaving for another page or handing off to the host.
        // The author, comment, top, update, subscribe, share and retrospective actions keep it
        // open.
        switch (view.getId()) {
            case R.id.iv_book_more:
            case com.galtavia.R.id.iv_poster:
            case R.id.tv_novel:
                dismiss();
                if (shell != null)
                    ARouter.getInstance().build("/main/book_detail")
                            .withParcelable("book", new BookPoster(shell.getNovel_id(), shell.getNovel_name()))
                            .navigation();
                break;
            case com.galtavia.R.id.tv_author:
                if (shell != null)
                    ARouter.getInstance().build("/main/author")
                            .withInt("author", shell.getAuthor_id())
                            .navigation();
                break;
            case com.galtavia.R.id.tv_comment:
                if (shell != null)
                    ARouter.getInstance().build("/main/comment")
                            .withParcelable("book", new BookDetail(shell.getNovel_id(),
                                    shell.getNovel_cover(), shell.getThird_type_name(),
                                    shell.getType_name(), shell.getNovel_name(), shell.getNovel_newcname()))
                            .withBoolean("focus", false)
                            .navigation();
                break;
            case R.id.ll_fans:
                dismiss();
                if (shell != null) {
                    ARouter.getInstance().build("/main/fans").withInt("novel_id",
                            shell.getNovel_id()).navigation();
                }
                break;
            case com.galtavia.R.id.tv_top:
                if (listener != null) {
                    // The Shell is not changed here. The listener receives the requested new
                    // state, the opposite of the current one, and the host is expected to call
                    // setTop once the change is done.
                    if (shell.isTop()) {
                        listener.onTopChanged(false);
                    } else {
                        listener.onTopChanged(true);
                    }
                }
                break;
            case com.galtavia.R.id.tv_update:
                if (shell != null) {
                    // Unlike the top toggle, push is flipped locally first. The listener is then
                    // told the new value, so a host that rejects it has to call setPush to restore
                    // the old state.
                    shell.setPush(!shell.isPush());
                    tvUpdate.setSelected(shell.isPush());
                    if (listener != null)
                        listener.onPushChanged(shell.isPush());
                }
                break;
            case com.galtavia.R.id.tv_subscribe:
                // No state is passed or changed here; the host decides and reflects the result
                // through setAuto.
                if (listener != null)
                    listener.onSubscribe();
                break;
            case com.galtavia.R.id.tv_download:
                dismiss();
                if (listener != null)
                    listener.onDownload();
                break;
            case com.galtavia.R.id.tv_share:
                if (listener != null)
                    listener.onShare();
                break;
            case com.galtavia.R.id.tv_delete:
                dismiss();
                if (listener != null)
                    listener.onDelete();
                break;
            case R.id.tv_retrospective:
                if (listener != null)
                    listener.onRetrospective();
                break;
            case com.galtavia.R.id.tv_group:
                if (listener != null)
                    listener.onGroup();
                dismiss();
                break;
            case R.id.tv_report:
                dismiss();
                if (listener != null)
                    listener.onReport();
                break;
            case R.id.iv_recommend:

                dismiss();
                if (listener != null)
                    listener.onRecommend();

                break;
            case R.id.iv_month:
                dismiss();
                if (listener != null)
                    listener.onMonth();
                break;
            case R.id.iv_reward:
                dismiss();
                if (listener != null)
                    listener.onReward();
                break;
            case R.id.iv_gift:
                dismiss();
                if (listener != null)
                    listener.onGift();
                break;
            case R.id.iv_hurry:
                dismiss();
                if (listener != null)
                    listener.onHurry();
                break;
        }
    }

    public void setAuto(boolean auto) {
        shell.setAutoSubscribe(auto);
        // The selected state is read back from the Shell after writing, so it always matches the
        // stored flag. The button text set in initPopupContent is not updated here.
        if (shell.isAutoSubscribe())
            tvSubscribe.setSelected(true);
        else
            tvSubscribe.setSelected(false);
    }

    /**
     * This stays null until setOnShellClickListener is called. Every click path checks for null,
     * so without a listener the popup only navigates or dismisses.
     */
    private ShellClickListener listener;

    public void setOnShellClickListener(ShellClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the popup's actions. Only onTopChanged and onPushChanged carry a value: the
     * requested top state and the push state already written to the Shell.
     */
    public interface ShellClickListener {
        void onTopChanged(boolean top);

        void onReport();

        void onPushChanged(boolean push);

        void onSubscribe();

        void onDownload();

        void onShare();

        void onRetrospective();

        void onDelete();

        void onGift();

        void onRecommend();

        void onHurry();

        void onGroup();

        void onReward();

        void onMonth();
    }

    public void setPush(boolean push) {
        // This is called by the host, usually after handling onPushChanged, to force the stored
        // push flag and the tvUpdate selection to a given value.
        shell.setPush(push);
        if (shell.isPush())
            tvUpdate.setSelected(true);
        else
            tvUpdate.setSelected(false);
    }

    public void setRetrospective(boolean retrospective) {
        // The boolean is stored as the integer flag 1 or 0, which is the form initPopupContent and
        // the retrospective selection both test. For example, true stores 1 and selects
        // tvRetrospective.
        shell.setAuto_subscribe(retrospective ? 1 : 0);
        if (shell.getAuto_subscribe() == 1)
            tvRetrospective.setSelected(true);
        else
            tvRetrospective.setSelected(false);
    }

    public void setTop(boolean top) {
        // This completes the top toggle: onTopChanged only reports the request, and this call
        // stores the result and updates tvTop's selection.
        shell.setTop(top);
        if (shell.isTop())
            tvTop.setSelected(true);
        else
            tvTop.setSelected(false);
    }
}
