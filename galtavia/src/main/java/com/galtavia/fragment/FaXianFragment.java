/*
 * Shows the discovery tab: a title bar with the back button hidden, an auto-scrolling image banner
 * and seven entry tiles that each open a screen. initData shows a wait dialog and requests the
 * banner list, with this fragment receiving the reply. success stores the parsed records in list
 * and hands them to the banner, and the item listener set in initView reads that same field.
 * onResume and onPause start and stop the banner's timed page turning.
 */
package com.galtavia.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.galtavia.R;
import com.galtavia.activity.PublicWebActivity;
import com.galtavia.activity.faxian.FaxianFenleiActivity;
import com.galtavia.activity.faxian.JiaoliuActivity;
import com.galtavia.activity.faxian.JinzhuBangActivity;
import com.galtavia.activity.faxian.PaihangBangActivity;
import com.galtavia.activity.shudan.RedPacketActivity;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.adapter.ImageViewHolder;
import com.galtavia.base.BaseFragment;
import com.galtavia.bean.Banner;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaXianFragment extends BaseFragment {

    @Bind(R.id.rl_back)
    MyFrameLayout rl_back;
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    /**
     * Holds the banner records from the last successful banner reply; the item click listener
     * indexes into it by the tapped page position.
     */
    private List<Banner> list;


    @Override
    protected int getResource() {
        return R.layout.fragment_faxian;
    }

    @Override
    protected void initView() {

        rl_back.setVisibility(View.GONE);
        tv_title_txt.setText("发现");


        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (list.size() > 0) {
                    Banner b = list.get(position);
                    if (!TextUtils.isEmpty(b.getAddress()) && (b.getAddress().startsWith("http://") || b.getAddress().startsWith("https://"))) {
                        startActivity(new Intent(getActivity(), PublicWebActivity.class).putExtra("url", b.getAddress()).putExtra("title", b.getTitle()));
                    } else {
                        if (b.getBook_id() != 0) {
                            startActivity(new Intent(getActivity(), ShuDanDetailActivity.class).putExtra("bookId", b.getBook_id() + ""));
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {

        // The loading dialog is closed in success, fail and netError, whatever the tag.
        showDialog("请稍后...");
        // The fragment itself is passed in both callback positions, so the reply arrives in
        // success, fail or one of the netError methods below.
        HttpHelper.api_find_banner(1, this, this);


    }

    @OnClick({R.id.ll_faxian_fenlei, R.id.ll_paihang_bang, R.id.ll_faxian_jiaoliu, R.id.ll_faxian_zuopin_tuijian, R.id.ll_faxian_weidanqu,
            R.id.ll_faxian_jinzhu_bang, R.id.ll_faxian_red_packet})
    public void onClick(View v) {
        // Three tiles open the same JiaoliuActivity and differ only in the type extra: 1 for
        // ll_faxian_jiaoliu, 2 for ll_faxian_zuopin_tuijian and 3 for ll_faxian_weidanqu. The
        // red-packet tile goes through RedPacketActivity.start instead of an Intent built here.
        switch (v.getId()) {
            case R.id.ll_faxian_fenlei:
                startActivity(new Intent(getActivity(), FaxianFenleiActivity.class));
                break;
            case R.id.ll_paihang_bang:
                startActivity(new Intent(getActivity(), PaihangBangActivity.class));
                break;
            case R.id.ll_faxian_jiaoliu:
                startActivity(new Intent(getActivity(), JiaoliuActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_faxian_zuopin_tuijian:
                startActivity(new Intent(getActivity(), JiaoliuActivity.class).putExtra("type", 2));
                break;
            case R.id.ll_faxian_weidanqu:
                startActivity(new Intent(getActivity(), JiaoliuActivity.class).putExtra("type", 3));
                break;
            case R.id.ll_faxian_jinzhu_bang:
                startActivity(new Intent(getActivity(), JinzhuBangActivity.class));
                break;
            case R.id.ll_faxian_red_packet:
                RedPacketActivity.start(getContext());
                break;
        }
    }

    @Override
    protected void success(JSONObject o, String tag, boolean isSucceed) {
        dismiss();
        // Only the tag Index/foundIndex is handled; replies with any other tag just close the
        // dialog.
        switch (tag) {
            case "Index/foundIndex":
                try {
                    // The data field is parsed as a JSON array of Banner. A missing data key
                    // throws JSONException, which is only printed, leaving the banner without
                    // pages. When parsing succeeds, the two mipmap images become the unselected
                    // and selected page dots, centred horizontally.
                    list = JSON.parseArray(o.getString("data"), Banner.class);
                    //初始化图片加载
                    convenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                                @Override
                                public ImageViewHolder createHolder() {
                                    return new ImageViewHolder();
                                }
                            }, list)

                            .setPageIndicator(new int[]{R.mipmap.lunbo, R.mipmap.lunbo_sel})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    protected void fail(String tag, String msg, JSONObject o) {
        dismiss();
    }

    @Override
    public void netError() {
        dismiss();
        DialogUtils.showShortToast(getActivity(), "请检查网络连接情况");
    }

    @Override
    public void netError(String tag, String msg, JSONObject o) {
        // Both netError variants end in the same dismiss and connection toast, whatever the tag or
        // message.
        netError();
    }

    /**
     * The turning interval is 3000 ms, so each page shows for three seconds while the fragment is
     * resumed. Stopping it in onPause keeps the banner from turning while the fragment is not in
     * front.
     */
    @Override
    public void onResume() {
        //开始自动翻页
        convenientBanner.startTurning(3000L);
        super.onResume();
    }

    @Override
    public void onPause() {
        //停止翻页
        convenientBanner.stopTurning();
        super.onPause();
    }

}
