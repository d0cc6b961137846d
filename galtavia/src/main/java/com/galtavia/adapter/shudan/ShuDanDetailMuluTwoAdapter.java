/*
 * Backs a ListView of a book's table of contents. Each entry can show a chapter header, a section
 * row, or both, depending on which titles are present. A section row has its name, its update time
 * and a lock or unlock icon taken from the lock value. A static counter tallies the rows inflated
 * since the most recent adapter was built.
 */
package com.galtavia.adapter.shudan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavia.R;
import com.galtavia.bean.BookSection;

import java.util.List;

public class ShuDanDetailMuluTwoAdapter extends BaseAdapter {

    private static final String TAG = "MyDataAdapter";
    List<BookSection.ChapterListBean> mData = null;
    Context mContext = null;
    /**
     * Being static, this counter is shared by all instances. Each constructor resets it to 0, and
     * every newly inflated row adds 1, so it counts inflations since the latest construction, not
     * per adapter.
     */
    private static int counter = 0;
    private Context context;

    public ShuDanDetailMuluTwoAdapter(Context context, List<BookSection.ChapterListBean> data) {
        mContext = context;
        mData = data;
        //当新的数据源传进来时。重新复位计数器
        counter = 0;
    }

    @Override
    public int getCount() {
        // mData must not be null, because the size is read directly here.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        // A view is inflated only when the ListView has none to reuse. Every visibility below is
        // set in both of its branches, so a reused row never keeps the previous item's state.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            rootView = inflater.inflate(R.layout.item_shudan_detail_mulu, parent, false);
            // The tag holds the position at inflation time only and is not updated when the view
            // is reused for another position.
            rootView.setTag(position);
            counter++;
        } else {
            rootView = convertView;
        }

        BookSection.ChapterListBean item = mData.get(position);

        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        // The chapter header appears only when the chapter title is non-empty, so an entry can be
        // a header, a section row, or both.
        if (!TextUtils.isEmpty(item.getChapterTitle())) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.getChapterTitle());
        } else {
            tv_title.setVisibility(View.GONE);
        }
        LinearLayout ll_main = (LinearLayout) rootView.findViewById(R.id.ll_main);
        if (!TextUtils.isEmpty(item.getTitle())) {
            ll_main.setVisibility(View.VISIBLE);
            View item_shudan_detail_view = (View) rootView.findViewById(R.id.item_shudan_detail_view);
            // Only the final entry hides its divider. For example, with 5 entries, position 4
            // gives 4 + 1 == 5.
            if ((position + 1) == mData.size()) {//最后一条
                item_shudan_detail_view.setVisibility(View.GONE);
            } else {
                item_shudan_detail_view.setVisibility(View.VISIBLE);
            }
            TextView title = (TextView) rootView.findViewById(R.id.tv_book_section_name);
            title.setText(item.getTitle());
            TextView time = (TextView) rootView.findViewById(R.id.tv_add_time);
            // The release time goes through getDateTime, so it may be in seconds or milliseconds,
            // and it shows down to the second.
            time.setText("更新：" + ShuDanDetailCommentAdapter.getDateTime(item.getRelease_time_now(), "yyyy-MM-dd HH:mm:ss"));
            // The lock value is cast to an int before the test. A value of 2 shows the lock icon,
            // 1 shows the unlock icon, and any other value hides the icon.
            int book_coin = (int) item.getLock();
            ImageView iv_suo = (ImageView) rootView.findViewById(R.id.iv_suo);
            if (book_coin == 2) {//收费-锁
                iv_suo.setImageResource(R.mipmap.icon_suo);
                iv_suo.setVisibility(View.VISIBLE);
            } else if (book_coin == 1) {//免费-开锁
                iv_suo.setImageResource(R.mipmap.icon_jiesuo);
                iv_suo.setVisibility(View.VISIBLE);
            } else {//未知
                iv_suo.setVisibility(View.GONE);
            }
        } else {
            ll_main.setVisibility(View.GONE);
        }

        return rootView;
    }

}
