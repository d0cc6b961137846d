/*
 * Shows comment and reply records that arrive as JSON strings and are parsed in convert. The type
 * field decides which content key is read: 1 reads tsukkomi_content, and any other value reads
 * theContent. Apart from that key, both branches bind the same avatar, author, date, content and
 * quoted-reply views. Content text passes through CommonUtil.getEmjContent before it is displayed.
 */
package com.galtavia.adapter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.util.CommonUtil;
import com.galtavia.util.Srecycleview.adapter.BaseViewHolder;
import com.galtavia.util.Srecycleview.adapter.SuperBaseAdapter;
import com.galtavia.util.commom.GlideImgLoader;

import java.util.List;

/**
 * 评论/回复
 */

public class CommentMessageAdapter extends SuperBaseAdapter<String> {

    /**
     * Read on every bind, so setType should be called before rows are bound, or followed by a
     * refresh.
     */
    private int type = 0; //0 个人中心的评论/回复 , 1 吐槽评论/回复

    public CommentMessageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        // Each item must parse to an object that contains UserObj, since the avatar and author
        // name read it without a null check.
        JSONObject json = JSON.parseObject(item);
        // The avatar address is a fixed host prefix joined with the user's theFace path.
        GlideImgLoader.show(mContext, holder.getView(R.id.iv_avatar), "http://www.bookapp.example" + json.getJSONObject("UserObj").getString("theFace"));
        if (type == 1) {
            // The ll_bottom reply block is shown only when both Reply and Reply.ReplyUser exist.
            // The quoted text needs only Reply, and the 楼主 line falls back to an empty name at
            // each missing level. For example, a Reply without a ReplyUser hides the block but
            // still sets its quoted text.
            holder.setText(R.id.tv_author_name, "" + json.getJSONObject("UserObj").getString("nickname"))
                    .setText(R.id.tv_add_time, "发布：" + ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("addTime"), "MM-dd"))
                    .setText(R.id.tv_content, CommonUtil.getEmjContent(mContext, "" + json.getString("tsukkomi_content")))
                    .setVisible(R.id.ll_bottom, json.getJSONObject("Reply") != null && json.getJSONObject("Reply").getJSONObject("ReplyUser") != null)
                    .setText(R.id.tv_title, json.getJSONObject("Reply") == null ? "" : json.getJSONObject("Reply").getString("tsukkomi_content"))
                    .setText(R.id.tv_reply_author, "楼主：" + (json.getJSONObject("Reply") == null ? "" :
                            (json.getJSONObject("Reply").getJSONObject("ReplyUser") == null ? "" :
                                    ("" + json.getJSONObject("Reply").getJSONObject("ReplyUser").getString("nickname")))));
        } else {
            // Same binding as above but keyed on theContent. The ternary for ll_bottom gives the
            // same result as the condition in the type 1 branch.
            holder.setText(R.id.tv_author_name, "" + json.getJSONObject("UserObj").getString("nickname"))
                    .setText(R.id.tv_add_time, "发布：" + ShuDanDetailCommentAdapter.getDateTime(json.getLongValue("addTime"), "MM-dd"))
                    .setText(R.id.tv_content, CommonUtil.getEmjContent(mContext, "" + json.getString("theContent")))
                    .setVisible(R.id.ll_bottom, json.getJSONObject("Reply") == null || json.getJSONObject("Reply").getJSONObject("ReplyUser") == null ? false : true)
                    .setText(R.id.tv_title, json.getJSONObject("Reply") == null ? "" : json.getJSONObject("Reply").getString("theContent"))
                    .setText(R.id.tv_reply_author, "楼主：" + (json.getJSONObject("Reply") == null ? "" :
                            (json.getJSONObject("Reply").getJSONObject("ReplyUser") == null ? "" :
                                    ("" + json.getJSONObject("Reply").getJSONObject("ReplyUser").getString("nickname")))));
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.adapter_commentmessage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
