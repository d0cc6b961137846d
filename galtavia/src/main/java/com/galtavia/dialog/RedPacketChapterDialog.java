/*
 * Shows a bottom sheet of options, each row with a check image, where exactly one check is shown
 * for the chosen option. The constructor stores the option list and the option to preselect.
 * initDatas writes the first three list titles into the labels and checks the preselected row. A
 * tap on a row moves the check, reports that row's number (1 to 4) through the inherited
 * listener's onDlgConfirm, and closes the dialog. success and fail each call dismiss1 first; fail
 * also shows the message as a toast.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.ConditionsBean;
import com.galtavia.util.commom.DialogUtils;

import java.util.List;

import org.json.JSONObject;

public class RedPacketChapterDialog extends BaseDialog {

    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ll_1)
    LinearLayout ll1;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.ll_4)
    LinearLayout ll4;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.iv_3)
    ImageView iv3;
    @Bind(R.id.iv_4)
    ImageView iv4;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    Context context;
    /**
     * When non-empty this list must hold at least three entries, since initDatas reads positions
     * 0, 1 and 2; one or two entries throw IndexOutOfBoundsException.
     */
    List<ConditionsBean> list;
    /**
     * This is the option checked once data loads. Only 1 to 4 mark a check; any other value leaves
     * the checks as the layout set them.
     */
    int index = 1;

    /**
     * Overrides the field's default of 1 with the caller's choice, so the preselected row always
     * comes from the caller.
     */
    public RedPacketChapterDialog(Context context,List<ConditionsBean> list,int index) {
        super(context);
        this.context = context;
        this.list = list;
        this.index = index;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dlg_redpacketchapter;
    }

    @Override
    protected void initViews() {
        // Pins the window to the bottom edge, full width, as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initDatas() {

        // A null or empty list skips both the titles and the check, so the layout's own text and
        // check images stay as they are. Example: index 3 with three entries sets the three
        // titles, then hides iv1, iv2 and iv4 and shows iv3.
        if (list != null && !list.isEmpty()) {
            tv1.setText(list.get(0).title);
            tv2.setText(list.get(1).title);
            tv3.setText(list.get(2).title);
            switch (index){
                case 1:
                    setCheckImageView(iv1);
                    break;
                case 2:
                    setCheckImageView(iv2);
                    break;
                case 3:
                    setCheckImageView(iv3);
                    break;
                case 4:
                    setCheckImageView(iv4);
                    break;
            }
        }
    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // Only the "Booklibrary/removeFavoBook" type also closes the dialog; any other type just
        // runs dismiss1.
        dismiss1();
        switch (type) {
            case "Booklibrary/removeFavoBook":
                dismiss();
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss1();
        // Uses the context stored in the constructor for the toast.
        DialogUtils.showShortToast(context, msg);
    }

    @OnClick({R.id.iv_close, R.id.ll_1, R.id.ll_2, R.id.ll_3,R.id.ll_4})
    public void onClick(View view) {
        // The close button matches no case and drops straight to dismiss, so every click on any
        // bound view closes the dialog. With no listener set, a row tap still moves the check
        // before closing.
        switch (view.getId()) {
            case R.id.ll_1:
                setCheckImageView(iv1);
                if(listener!=null){
                    listener.onDlgConfirm(1);
                }

                break;
            case R.id.ll_2:
                setCheckImageView(iv2);
                if(listener!=null){
                    listener.onDlgConfirm(2);
                }
                break;
            case R.id.ll_3:
                setCheckImageView(iv3);
                if(listener!=null){
                    listener.onDlgConfirm(3);
                }
                break;
            case R.id.ll_4:
                setCheckImageView(iv4);
                if(listener!=null){
                    listener.onDlgConfirm(4);
                }
                break;
        }
        dismiss();
    }

    /**
     * Hides all four checks and then shows the one passed in, so whichever image is given, exactly
     * one stays visible.
     */
    private void setCheckImageView(ImageView iv){
        iv1.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        iv4.setVisibility(View.INVISIBLE);
        iv.setVisibility(View.VISIBLE);
    }
}
