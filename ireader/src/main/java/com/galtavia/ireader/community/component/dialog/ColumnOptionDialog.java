/*
 * Shows a popup menu attached to an anchor view with four actions for a column. It reports the
 * chosen action to a ColumnOptionListener as an integer code, then closes. The report action is
 * hidden when the column's user id equals the logged-in user's id from TokenManager.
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

public class ColumnOptionDialog extends AttachPopupView {
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    private ColumnOptionListener optionListener;
    /**
     * Compared with the current user's id each time the popup content is initialized.
     */
    private int userId;


    public ColumnOptionDialog(@NonNull Context context, int user_id, ColumnOptionListener onOptionClickListener) {
        super(context);
        this.optionListener = onOptionClickListener;
        userId = user_id;
    }



    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (userId == TokenManager.getInstance().getUserId()) {
            // Only hides the row; it stays bound and wired, but it cannot be tapped while GONE.
            llReport.setVisibility(GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_option;
    }

    @OnClick({R.id.ll_report, R.id.ll_home, R.id.ll_share, R.id.ll_community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_report:
                if (optionListener != null) {
                    optionListener.onOptionSelected(3);
                }
                dismiss();
                break;
            case R.id.ll_home:
                if (optionListener != null) {
                    optionListener.onOptionSelected(0);
                }
                dismiss();
                break;
            case R.id.ll_share:
                if (optionListener != null) {
                    optionListener.onOptionSelected(2);
                }
                dismiss();
                break;
            case R.id.ll_community:
                if (optionListener != null) {
                    optionListener.onOptionSelected(1);
                }
                dismiss();
                break;
        }
    }

    public interface ColumnOptionListener {
        void onOptionSelected(int type);
    }
}
