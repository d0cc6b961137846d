/*
 * Anchored popup of actions on a tag: home, share, report, block, delete and edit. The actions are
 * reported to the listener as codes 0 to 5 in that order, and the popup is dismissed after each
 * one. initPopupContent decides which rows show, using two inputs set by the constructors: the
 * owner id compared with the signed-in user's id from TokenManager, and a report-only flag.
 * ButterKnife binds the rows in addInnerContent, which has to run before initPopupContent reads
 * them.
 */
package com.galtavia.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.AttachPopupView;
import com.galtavia.ireader.R;
import com.galtavia.libbase.server.manager.TokenManager;

public class TagOptionDialog extends AttachPopupView {

    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.ll_block)
    LinearLayout llBlock;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    private TagOptionClickListener listener;
    /**
     * This stays false unless the second constructor sets it.
     */
    private boolean onlyShowReport = false;
    /**
     * This stays 0 when the report-only constructor is used, so the owner check then compares 0
     * with the signed-in user's id.
     */
    private int userId;

    public TagOptionDialog(@NonNull Context context, int user_id, TagOptionClickListener listener) {
        super(context);
        this.listener = listener;
        this.userId = user_id;
    }

    public TagOptionDialog(@NonNull Context context, boolean onlyShowReport, TagOptionClickListener listener) {
        super(context);
        this.listener = listener;
        this.onlyShowReport = onlyShowReport;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        // The visibility steps run in order, and later steps override earlier ones. For example,
        // owner id 42 with signed-in user 42 hides report and block and shows delete and edit.
        // With signed-in user 7, delete and edit are hidden, and report and block keep the
        // visibility the layout gives them.
        super.initPopupContent();
        // Own items can be edited or deleted, but not reported or blocked
        if (userId == TokenManager.getInstance().getUserId()) {
            llReport.setVisibility(View.GONE);
            llBlock.setVisibility(View.GONE);
            llDelete.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
        }
        // Report-only mode hides home and delete and forces report and block visible. It leaves
        // edit as the owner check set it.
        if (onlyShowReport) {
            llHome.setVisibility(View.GONE);
            llReport.setVisibility(View.VISIBLE);
            llBlock.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
        }
        // Outside report-only mode, ids 0 and 1 never show report or block.
        if (!onlyShowReport && (userId == 0 || userId == 1)) {
            llReport.setVisibility(View.GONE);
            llBlock.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tag_option;
    }

    /**
     * ll_share has no bound field, so nothing here changes its visibility.
     */
    @OnClick({R.id.ll_home, R.id.ll_report, R.id.ll_block, R.id.ll_share, R.id.ll_delete, R.id.ll_edit})
    public void onViewClicked(View view) {
        // The codes are fixed per row: home 0, share 1, report 2, block 3, delete 4, edit 5.
        // Renumbering a row changes what every listener receives.
        switch (view.getId()) {
            case R.id.ll_home:
                if (listener != null) {
                    int type = 0;
                    listener.onOptionClick(type);
                }
                dismiss();
                break;
            case R.id.ll_share:
                if (listener != null) {
                    int type = 1;
                    listener.onOptionClick(type);
                }
                dismiss();
                break;
            case R.id.ll_report:
                if (listener != null) {
                    int type = 2;
                    listener.onOptionClick(type);
                }
                dismiss();
                break;
            case R.id.ll_block:
                if (listener != null) {
                    int type = 3;
                    listener.onOptionClick(type);
                }
                dismiss();
                break;
            case R.id.ll_delete:
                if (listener != null) {
                    int type = 4;
                    listener.onOptionClick(type);
                }
                dismiss();
                break;
            case R.id.ll_edit:
                if (listener != null) {
                    int type = 5;
                    listener.onOptionClick(type);
                }
                dismiss();
                break;
        }
    }

    public interface TagOptionClickListener {
        void onOptionClick(int type);
    }


}
