/*
 * Backs an expandable list of chapter groups. Each UserSections entry is a group, and the items
 * from its getList() are that group's chapters, so counts and lookups index the shared
 * userSections list first by group position, then by child position. Group rows show the group
 * title and an open or closed icon. Child rows show the chapter title, update date, word count and
 * a label when getIsFree() equals 1. Rename and delete taps go through the optional IGroup
 * callback set by setiGroup, while tapping a chapter row starts AddChapterEditActivity directly.
 */
package com.galtavia.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.activity.my.AddChapterActivity;
import com.galtavia.activity.my.AddChapterEditActivity;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.bean.UserSections;

import java.io.Serializable;
import java.util.List;

public class AddChapterAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<UserSections> userSections;
    /**
     * Optional listener. Every click handler checks it for null, so rename and delete taps do
     * nothing until setiGroup has been called.
     */
    private IGroup iGroup;

    public void setiGroup(IGroup iGroup) {
        this.iGroup = iGroup;
    }

    public interface IGroup{
        void changeGroup(int groupPosition);//修改分组
        void delSections(int groupPosition,int childPosition);//删除章节
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes the owner makes to it
     * appear once the list view is refreshed.
     */
    public AddChapterAdapter(Context context, List<UserSections> userSections) {
        this.context = context;
        this.userSections = userSections;
    }

    //分组
    @Override
    public int getGroupCount() {
        return userSections.size();
    }

    //子节点
    @Override
    public int getChildrenCount(int groupPosition) {
        return userSections.get(groupPosition).getList().size();
    }

    //分组详情
    @Override
    public Object getGroup(int groupPosition) {
        return userSections.get(groupPosition);
    }

    //子节点详情
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return userSections.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returns false, so the list view cannot follow
        // rows across data changes by id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //表示分组和子项是否持有稳定的id,即底层数据的改变是否影响到它们.一般为false
    @Override
    public boolean hasStableIds() {
        return false;
    }

    //分组视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Views are inflated without a parent and reused when convertView is non-null. For that
        // reason the icon, text and listener below are set again on every bind, so a recycled row
        // never keeps another group's state.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_add_chapter_group,null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
        if (isExpanded){
            imageView.setImageResource(R.mipmap.icon_expandablete_open);
        }else {
            imageView.setImageResource(R.mipmap.icon_expandablete_close);
        }
        TextView tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);
        TextView tv_change_group_name = (TextView) convertView.findViewById(R.id.tv_change_group_name);
        tv_group_name.setText(userSections.get(groupPosition).getTitle());
        // The lambda captures this bind's groupPosition. Because the listener is replaced on each
        // bind, a reused view reports the group it currently shows.
        tv_change_group_name.setOnClickListener(v -> {
            if(iGroup != null){
                iGroup.changeGroup(groupPosition);
            }
        });
        return convertView;
    }

    //分组的子节点
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_add_chapter_child,null);
        }
        RelativeLayout child = (RelativeLayout) convertView.findViewById(R.id.child);
        TextView tv_child_name = (TextView) convertView.findViewById(R.id.tv_child_name);
        TextView tv_child_update_time = (TextView) convertView.findViewById(R.id.tv_child_update_time);
        TextView tv_child_world_num = (TextView) convertView.findViewById(R.id.tv_child_world_num);
        TextView tv_del = (TextView) convertView.findViewById(R.id.tv_del);
        TextView tv_vip = (TextView) convertView.findViewById(R.id.tv_vip);
        tv_child_name.setText(userSections.get(groupPosition).getList().get(childPosition).getTitle());
        // The chapter's release time is formatted by ShuDanDetailCommentAdapter.getDateTime as a
        // date only, after the update-time prefix.
        tv_child_update_time.setText("更新时间：" + ShuDanDetailCommentAdapter.getDateTime(userSections.get(groupPosition).getList().get(childPosition).getRelease_time_now(),"yyyy-MM-dd"));
        tv_child_world_num.setText(userSections.get(groupPosition).getList().get(childPosition).getFontCount() +"字");
        // Only an isFree value of exactly 1 shows tv_vip. Any other value hides it with GONE, so
        // the label takes no space.
        if (userSections.get(groupPosition).getList().get(childPosition).getIsFree() == 1){
            tv_vip.setVisibility(View.VISIBLE);
        }else {
            tv_vip.setVisibility(View.GONE);
        }
        tv_del.setOnClickListener(v -> {
            if (iGroup != null) {
                iGroup.delSections(groupPosition, childPosition);
            }
        });
        child.setOnClickListener(v -> {
            // Requires context to be an AddChapterActivity, because its bookInfo is read for
            // isVip. The whole userSections list is sent as a Serializable extra, so its runtime
            // class must be serializable. The editor also receives the group's book id and the
            // chapter's id, with isEdit and flag both set to true.
            context.startActivity(new Intent(context, AddChapterEditActivity.class)
                    .putExtra("isEdit",true)
                    .putExtra("flag",true)
                    .putExtra("isVip",((AddChapterActivity)context).bookInfo.getIntValue("isVip"))
                    .putExtra("userSections",(Serializable) userSections)
                    .putExtra("book_id",userSections.get(groupPosition).getBookID())
                    .putExtra("section_id",userSections.get(groupPosition).getList().get(childPosition).getId())
            );
        });
        return convertView;
    }

    //指定位置相应的组视图响应childPosition是否可选
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means the list view does not select children itself; child taps are
        // handled by the listener on the child layout instead.
        return false;
    }
}
