/*
 * Shows a single red packet from a RedPacketSquareBean and lets the user try to grab it. initViews
 * fills the avatar, name and description, and uses getIsDone to pick between an open style and a
 * finished style for the rob label and the "see" text. A tap on the action button stops for
 * finished or own packets, shows a wait dialog, then either hands off to the listener or sends a
 * request through HttpHelper with this dialog as both callbacks. Results come back through success
 * and fail, which report to the listener with codes 1 and 3. Only the close button dismisses the
 * dialog.
 */
package com.galtavia.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.base.BaseDialog;
import com.galtavia.bean.RedPacketSquareBean;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.view.CircleImageView;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the same onClick serves both the bound listeners and any
 * direct registration.
 */
public class RobRedPacketDialog extends BaseDialog implements View.OnClickListener{
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_see)
    TextView tvSee;
    @Bind(R.id.iv_btn)
    ImageView ivBtn;
    @Bind(R.id.tv_rob)
    TextView tvRob;
    @Bind(R.id.tv_hint)
    TextView tvHint;


    /**
     * Must be non-null: initViews and every action-button click read it.
     */
    RedPacketSquareBean bean;

    public RobRedPacketDialog(Context context,RedPacketSquareBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dlg_robredpacket;
    }

    @Override
    protected void initViews() {
        GlideImgLoader.showHead(ivAvatar,bean.getTheFace());
        // Concatenating with "" turns any value into text; a null reference shows as "null".
        tvName.setText(""+bean.getNickname());
        tvHint.setText(""+bean.getMiaoshu());
        // Zero means the packet can still be grabbed: the "see" text is hidden and the label is
        // 20sp red. Any other value shows "see" and a 17sp grey label.
        if(bean.getIsDone()==0){
            tvSee.setVisibility(View.INVISIBLE);
            tvRob.setText("抢");
            tvRob.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            tvRob.setTextColor(Color.parseColor("#fc685a"));
        }else {
            tvSee.setVisibility(View.VISIBLE);
            tvRob.setText("已抢完");
            tvRob.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            tvRob.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void success(JSONObject data, String type, boolean status) {
        // Both known types show the response's "msg" (empty if absent) and report 1; any other
        // type only runs dismiss1.
        dismiss1();
        switch (type){
            case "Redpacket/getRedpacketCurrency":
                ToastUtil.showToast(data.optString("msg", ""));
                if(listener!=null){
                    listener.onDlgConfirm(1);
                }
                break;
            case "Redpacket/getRedpacketChapter":
                ToastUtil.showToast(data.optString("msg", ""));
                if(listener!=null){
                    listener.onDlgConfirm(1);
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, JSONObject obj) {
        dismiss1();
        // A "status" of 3 or 4 reports 3 to the listener; a missing status defaults to 2 and
        // reports nothing. Example: {"status":4,"msg":"x"} calls onDlgConfirm(3), then shows "x".
        // A null obj gives neither report nor toast.
        if(obj!=null&&obj.optInt("status",2)==3){
            if(listener!=null){
                listener.onDlgConfirm(3);
            }
        }else if(obj!=null&&obj.optInt("status",2)==4){
            if(listener!=null){
                listener.onDlgConfirm(3);
            }
        }
        if(obj!=null) ToastUtil.showToast(obj.optString("msg"));
    }

    @OnClick({R.id.iv_close, R.id.iv_btn, R.id.tv_see})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_btn:
                // A value of 1 ends the click with no feedback.
                if(bean.getIsDone()==1){
                    return;
                }
                // Compares the stored user id with the packet owner's id as strings; a match shows
                // a toast and sends nothing.
                if(CommonFunction.getUid(getContext()).equals(String.valueOf(bean.getTheUser()))){
                    ToastUtil.showToast("不能抢自己的红包哦");
                    return;
                }
                // The wait dialog is shown before the branch; each path relies on dismiss1, in
                // success, fail or just before the hand-off, to hide it.
                showDialog("请稍后...");
                // Type 1 with conditions 1 is not grabbed here: the wait dialog is hidden and the
                // listener gets 4 to handle it. Type 1 otherwise takes the currency request, and
                // any other type takes the chapter request.
                if(bean.getTheType()==1){
                    //货币红包
                    if(bean.getConditions()==1){
                        if(listener!=null){
                            dismiss1();
                            listener.onDlgConfirm(4);
                        }
                    }else{
                        HttpHelper.api_redpacket_getredpacketcurrency(bean.getId(),this,this);
                    }
                }else{
                    //免费章节
                    HttpHelper.api_redpacket_getredpacketchapter(bean.getId(),this,this);
                }
                break;
            case R.id.tv_see:
                // Reports 2 and leaves the dialog open.
                if(listener!=null){
                    listener.onDlgConfirm(2);
                }
                break;
        }
    }
}
