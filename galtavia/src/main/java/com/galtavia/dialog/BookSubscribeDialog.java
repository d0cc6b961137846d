/*
 * Bottom-anchored dialog for bulk chapter download of one book. initDatas asks the server for the
 * subscription offer; success parses it into jsonObject, fills the option labels and calls
 * inspectLocalChapter, which scans the locally cached chapters and hides btnAll or ll_charge when
 * every id they offer is already on disk. onClick records the picked option in chapterType,
 * restyles the buttons and shows either the price or the top-up panel; btn_download turns
 * chapterType into chapterDownload, pays first for paid options, then downloads while handler
 * counts progress and, once done, re-queries the server to refresh the offer.
 */
package com.galtavia.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtavia.R;
import com.galtavia.base.BaseDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.Internet;
import com.galtavia.util.BookUtil;
import com.galtavia.util.TestReadUtils;
import com.galtavia.util.commom.CommonFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class BookSubscribeDialog extends BaseDialog implements View.OnClickListener{

    @Bind(R.id.btn_all)
    AppCompatButton btnAll;
    @Bind(R.id.tv_chapter)
    TextView tvChapter;
    @Bind(R.id.tv_btn_11)
    TextView tvBtn11;
    @Bind(R.id.tv_btn_12)
    TextView tvBtn12;
    @Bind(R.id.ll_btn_1)
    LinearLayout llBtn1;
    @Bind(R.id.tv_btn_21)
    TextView tvBtn21;
    @Bind(R.id.tv_btn_22)
    TextView tvBtn22;
    @Bind(R.id.ll_btn_2)
    LinearLayout llBtn2;
    @Bind(R.id.tv_btn_31)
    TextView tvBtn31;
    @Bind(R.id.tv_btn_32)
    TextView tvBtn32;
    @Bind(R.id.ll_btn_3)
    LinearLayout llBtn3;
    @Bind(R.id.tv_btn_41)
    TextView tvBtn41;
    @Bind(R.id.ll_btn_4)
    LinearLayout llBtn4;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.ll_btn_download)
    LinearLayout llBtnDownload;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @Bind(R.id.ll_charge)
    LinearLayout ll_charge;
    @Bind(R.id.btn_download)
    AppCompatButton btnDownload;

    /**
     * Parsed data object of the last QueryBulkSubscribe reply; each reply replaces it, and every
     * offer, price and id list in this class is read from it.
     */
    private JSONObject jsonObject;
    /**
     * Selected download option: -1 none yet, 0 free list (TempFreeChapter), 1 TwentyChapter, 2
     * OnehundredChapter, 3 AllChapter. btn_download maps it to an id list, and only 0 skips the
     * SubscriptionFeeAction request.
     */
    private int chapterType = -1;
    //待下载的章节id
    private List<String> chapterDownload = null;
    /**
     * chapterNum is the size of the list being downloaded and chapterIndex the number of what == 0
     * messages seen so far; btn_download resets both, and their ratio drives the percentage shown
     * on btnDownload.
     */
    private int chapterNum = 0;
    private int chapterIndex = 0;
    Activity activity;

    private String bookId;

    public BookSubscribeDialog(Context context,String bookId) {
        super(context);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.bookId = bookId;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_booksubscridbe;
    }

    @Override
    protected void initViews() {

        getWindow().setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and a height that fits the
        // content, anchored to the bottom of the screen.
        getWindow().setLayout(-1,-2);
        getWindow().setWindowAnimations(R.style.AnimationFade);

    }

    @Override
    protected void initDatas() {

        showDialog("请稍后...");
        // The reply is handled in success under the path Booklibrary/QueryBulkSubscribe.
        HttpHelper.api_booklibrary_querybulksubscribe(bookId,this,this);

    }

    @Override
    protected void success(org.json.JSONObject object, String path,boolean isSuccess) {

        // Replies that arrive after the dialog has been dismissed are dropped, so no view is
        // touched once it is gone.
        if (isShowing()){
            switch (path){
                case "Booklibrary/QueryBulkSubscribe":

                    dismiss1();

                    // The data field is read as a string and reparsed with fastjson, so the rest
                    // of the class works on com.alibaba.fastjson objects rather than org.json
                    // ones.
                    jsonObject = JSON.parseObject(object.optString("data"));
                    // Only isFree == 0 shows ll_charge here; inspectLocalChapter later recomputes
                    // its visibility from the cached chapters and overrides this.
                    if (jsonObject.getIntValue("isFree")==0) {
                        //收费图书
                        ll_charge.setVisibility(View.VISIBLE);
                    }

                    //用户余额
                    tvMoney.setText(jsonObject.getJSONObject("UserObj").getString("wsMoney"));

                    //起始章节
                    tvChapter.setText("起始章节: "+jsonObject.getJSONObject("FirstChapter").getString("title"));

                    tvBtn11.setText(jsonObject.getJSONObject("TwentyChapter").getString("ChapterCount")+"章");
                    tvBtn12.setText(jsonObject.getJSONObject("TwentyChapter").getString("AllWsCount")+" SAN");

                    tvBtn21.setText(jsonObject.getJSONObject("OnehundredChapter").getString("ChapterCount")+"章");
                    tvBtn22.setText(jsonObject.getJSONObject("OnehundredChapter").getString("AllWsCount")+" SAN");

                    tvBtn31.setText("后续所有章");
                    // The third option has no fixed count in its title, so count and price share
                    // tvBtn32; for example, 350 chapters at 700 give "350章 · 700 SAN".
                    tvBtn32.setText(jsonObject.getJSONObject("AllChapter").getString("ChapterCount")+"章" +" · "+jsonObject.getJSONObject("AllChapter").getString("AllWsCount")+" SAN");



                    // Must come after jsonObject is assigned, because setAllBtn and setChargeBtn
                    // read its idList arrays when the cache scan finishes.
                    inspectLocalChapter();

                    break;

                case "Booklibrary/SubscriptionFeeAction":

                    // Follows the SubscriptionFeeAction request that btn_download makes for a paid
                    // option, and downloads the same chapterDownload list with handler receiving
                    // progress.
                    Internet.downloadChapter(getContext(),bookId,chapterDownload,handler);
                    break;
            }
        }


    }

    /**
     * Created without an explicit Looper, so it runs on the thread that built the dialog. It is
     * handed to Internet.downloadChapter; what 0 advances the progress count by one and what 1
     * calls dismiss1.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            // Messages that arrive after dismissal are ignored and do not advance chapterIndex.
            if (isShowing()) {
                switch (msg.what) {//更新进度

                    case 0:

                        chapterIndex++;

                        // Float division keeps fractions: with chapterNum 20 and chapterIndex 5, 5
                        // / 20.0 = 0.25, shown as 25%. chapterNum is at least 1 here, because
                        // btn_download only starts with a non-empty list.
                        float percent1 = chapterIndex / (chapterNum * 1.0f);
                        float progress = percent1 * 100;

                        Log.e("----------------------", "chapterIndex = "+chapterIndex+" chapterNum = "+chapterNum+"  chapterIndex/chapterNum = "+chapterIndex/chapterNum+"  下载 ( " + (int) progress + "% )");
                        btnDownload.setText("下载 ( " + (int) progress + "% )");


                        // Exact equality, so the completion branch runs once, on the message that
                        // brings chapterIndex up to chapterNum.
                        if(chapterIndex == chapterNum){

                            switch (chapterType){
                                // Only a finished free download (type 0) moves the selection on.
                                // The cache is rescanned and the first paid option is selected
                                // through the normal onClick path, which sets chapterType to 1 and
                                // restyles the buttons.
                                case 0:

                                    // inspectLocalChapter completes on a later main-thread pass;
                                    // it keeps the option picked below.
                                    inspectLocalChapter();

                                    onClick(llBtn1);
                                    chapterType = 1;
                                    break;
                            }

                            // Re-queries the offer after any finished download. Its success branch
                            // reparses jsonObject, refreshes the labels and rescans the cache, so
                            // options that are now fully on disk disappear.
                            HttpHelper.api_booklibrary_querybulksubscribe(bookId,BookSubscribeDialog.this,BookSubscribeDialog.this);
                            btnDownload.setText("下载");

                        }

                        break;

                    case 1:

                        dismiss1();
                        break;
                }
            }
        }
    };

    public void inspectLocalChapter(){


        // The cache folder is cachedPath + bookId + "_" + user id + separator, so each user has a
        // separate copy per book. The folder is listed on an IO thread and the result is handled
        // on the main thread, because the subscriber touches views.
        Observable.fromArray(BookUtil.cachedPath + bookId + "_"+ CommonFunction.getUid(getContext())+File.separator)
                .map(path -> TestReadUtils.allChapterList(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localChapters -> {
                    // Nothing cached: every offered id counts as missing, so ll_charge shows
                    // whenever any of the three paid lists is non-empty, and chapterType becomes 0
                    // whatever was picked before. btnAll keeps its current visibility because
                    // setAllBtn is not called.
                    if(localChapters == null || localChapters.isEmpty()){
                        Log.e("------------","获取本地缓存书籍失败或者本地没有书籍");
                        setChargeBtn(localChapters);
                        chapterType = 0;
                    }else{
                        // With a cache present, setAllBtn can only move chapterType from -1 to 0,
                        // so a selection already made is kept.
                        setAllBtn(localChapters);
                        setChargeBtn(localChapters);

                    }
                });


    }

    @Override
    protected void fail(String path, String msg,org.json.JSONObject object) {

    }


    /**
     * Shows btnAll only while at least one id in TempFreeChapter.idList has no matching local
     * chapter id. Example: free ids [a, b] and local ids [a] leave b missing, so flag is set and
     * btnAll shows; an empty free list keeps flag false and hides it.
     */
    private void setAllBtn(List<JSONObject> localChapters){

        boolean flag = false;
        JSONArray idList = jsonObject.getJSONObject("TempFreeChapter").getJSONArray("idList");
        for (int i = 0; i < idList.size(); i++) {

            boolean chapterFlag = false;

            // The inner scan has no break and keeps running after a match; null entries in the
            // local list are skipped.
            for (JSONObject localChapter : localChapters) {
                if (localChapter != null && idList.getString(i).equals(localChapter.getString("id"))) {
                    chapterFlag = true;
                }
            }
            if (!chapterFlag) {
                flag = true;
                break;
            }
        }

        if(!flag){
            //没有未下载的免费章节
            btnAll.setVisibility(View.GONE);
        }else{
            //有未下载的免费章节
            btnAll.setVisibility(View.VISIBLE);

            // Makes the free list the default download while free chapters are still missing and
            // nothing is picked yet.
            if (chapterType == -1) {
                chapterType = 0;
            }


        }

    }


    /**
     * Same missing-id test as setAllBtn, run over the TwentyChapter, OnehundredChapter and
     * AllChapter lists: ll_charge stays visible while any id of any list is not cached. Each loop
     * stops at its first missing id; later loops still run but can only leave flag true.
     */
    private void setChargeBtn(List<JSONObject> localChapters){

        boolean flag = false;
        JSONArray chapterList1 = jsonObject.getJSONObject("TwentyChapter").getJSONArray("idList");
        JSONArray chapterList2 = jsonObject.getJSONObject("OnehundredChapter").getJSONArray("idList");
        JSONArray chapterList3 = jsonObject.getJSONObject("AllChapter").getJSONArray("idList");

        int i;

        for (i = 0; i < chapterList1.size(); i++) {

            boolean chapterFlag = false;

            for (JSONObject localChapter : localChapters) {
                if (localChapter != null && chapterList1.getString(i).equals(localChapter.getString("id"))) {
                    chapterFlag = true;
                }
            }
            if (!chapterFlag) {
                flag = true;
                break;
            }
        }

        for (i = 0; i < chapterList2.size(); i++) {

            boolean chapterFlag = false;

            for (JSONObject localChapter : localChapters) {
                if (localChapter != null && chapterList2.getString(i).equals(localChapter.getString("id"))) {
                    chapterFlag = true;
                }
            }
            if (!chapterFlag) {
                flag = true;
                break;
            }
        }

        for (i = 0; i < chapterList3.size(); i++) {

            boolean chapterFlag = false;

            for (JSONObject localChapter : localChapters) {
                if (localChapter != null && chapterList3.getString(i).equals(localChapter.getString("id"))) {
                    chapterFlag = true;
                }
            }
            if (!chapterFlag) {
                flag = true;
                break;
            }
        }

        // When all three lists are fully cached, the paid block is hidden even for a book whose
        // isFree is 0.
        if(!flag){
            ll_charge.setVisibility(View.GONE);
        }else{
            ll_charge.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.btn_all,R.id.ll_btn_1,R.id.ll_btn_2,R.id.ll_btn_3,R.id.ll_btn_4,R.id.btn_download,R.id.ll_30,R.id.ll_100,R.id.ll_300})
    @Override
    public void onClick(View v) {

        // Taps before the first reply do nothing, because every branch below reads the offer.
        if(jsonObject != null){

            switch (v.getId()){
                case R.id.btn_all:

                    // The free list costs nothing, so the download row always shows with price 0
                    // and the top-up panel is hidden.
                    chapterType = 0;

                    initBtn();
                    btnAll.setBackgroundResource(R.drawable.shape_1dp_red_line);
                    btnAll.setTextColor(getContext().getResources().getColor(R.color.red_ee5048));

                    clBottom.setVisibility(View.GONE);
                    llBtnDownload.setVisibility(View.VISIBLE);

                    tvPrice.setText(0+"");

                    break;

                case R.id.ll_btn_1:

                    chapterType = 1;

                    initBtn();
                    llBtn1.setBackgroundResource(R.drawable.shape_1dp_red_line);
                    tvBtn11.setTextColor(getContext().getResources().getColor(R.color.red_ee5048));
                    tvBtn12.setTextColor(getContext().getResources().getColor(R.color.red_ee5048));

                    // Compares the option price with the balance as ints. A price of 120 against a
                    // balance of 100 shows the top-up panel clBottom with 120 in tvTotal; at 100
                    // against 100 the price fits, and llBtnDownload shows with the price in
                    // tvPrice. Options 2 and 3 repeat this with their own totals.
                    if(jsonObject.getJSONObject("TwentyChapter").getIntValue("AllWsCount") > jsonObject.getJSONObject("UserObj").getIntValue("wsMoney")){
                        //余额不足
                        clBottom.setVisibility(View.VISIBLE);
                        llBtnDownload.setVisibility(View.GONE);

                        tvTotal.setText(jsonObject.getJSONObject("TwentyChapter").getString("AllWsCount"));
                    }else{
                        clBottom.setVisibility(View.GONE);
                        llBtnDownload.setVisibility(View.VISIBLE);

                        tvPrice.setText(jsonObject.getJSONObject("TwentyChapter").getString("AllWsCount"));
                    }

                    break;
                case R.id.ll_btn_2:

                    chapterType = 2;

                    initBtn();
                    llBtn2.setBackgroundResource(R.drawable.shape_1dp_red_line);
                    tvBtn21.setTextColor(getContext().getResources().getColor(R.color.red_ee5048));
                    tvBtn22.setTextColor(getContext().getResources().getColor(R.color.red_ee5048));

                    if(jsonObject.getJSONObject("OnehundredChapter").getIntValue("AllWsCount") > jsonObject.getJSONObject("UserObj").getIntValue("wsMoney")){
                        //余额不足
                        clBottom.setVisibility(View.VISIBLE);
                        llBtnDownload.setVisibility(View.GONE);

                        tvTotal.setText(jsonObject.getJSONObject("OnehundredChapter").getString("AllWsCount"));
                    }else{
                        clBottom.setVisibility(View.GONE);
                        llBtnDownload.setVisibility(View.VISIBLE);

                        tvPrice.setText(jsonObject.getJSONObject("OnehundredChapter").getString("AllWsCount"));
                    }
                    break;
                case R.id.ll_btn_3:

                    chapterType = 3;

                    initBtn();
                    llBtn3.setBackgroundResource(R.drawable.shape_1dp_red_line);
                    tvBtn31.setTextColor(getContext().getResources().getColor(R.color.red_ee5048));
                    tvBtn32.setTextColor(getContext().getResources().getColor(R.color.red_ee5048));

                    if(jsonObject.getJSONObject("AllChapter").getIntValue("AllWsCount") > jsonObject.getJSONObject("UserObj").getIntValue("wsMoney")){
                        //余额不足
                        clBottom.setVisibility(View.VISIBLE);
                        llBtnDownload.setVisibility(View.GONE);

                        tvTotal.setText(jsonObject.getJSONObject("AllChapter").getString("AllWsCount"));
                    }else{
                        clBottom.setVisibility(View.GONE);
                        llBtnDownload.setVisibility(View.VISIBLE);

                        tvPrice.setText(jsonObject.getJSONObject("AllChapter").getString("AllWsCount"));
                    }
                    break;
                case R.id.ll_btn_4:

                    initBtn();
                    llBtn4.setBackgroundResource(R.drawable.shape_1dp_red_line);
                    tvBtn41.setTextColor(getContext().getResources().getColor(R.color.red_ee5048));

                    // Option 4 downloads nothing itself: it hands {"type":1} to the listener when
                    // one is set and closes the dialog, leaving chapterType unchanged.
                    if(listener != null){
                        JSONObject json = new JSONObject();
                        json.put("type",1);
                        listener.onDlgConfirm(json);
                    }

                    dismiss();


                    break;

                case R.id.btn_download:

                   // The JSONArray is serialized and reparsed to get a List<String> of ids. Any
                   // chapterType outside 0 to 3, such as the initial -1, leaves chapterDownload as
                   // it was, so with nothing picked yet the list is still null and no download
                   // starts.
                   switch (chapterType){
                       case 0:
                           //免费下载
                           chapterDownload = JSON.parseArray(jsonObject.getJSONObject("TempFreeChapter").getJSONArray("idList").toJSONString(),String.class);
                           break;
                       case 1:
                           //下载前20章

                           chapterDownload = JSON.parseArray(jsonObject.getJSONObject("TwentyChapter").getJSONArray("idList").toJSONString(),String.class);
                           break;
                       case 2:
                           //下载后100章

                           chapterDownload = JSON.parseArray(jsonObject.getJSONObject("OnehundredChapter").getJSONArray("idList").toJSONString(),String.class);
                           break;
                       case 3:
                           //下载全部章节

                           chapterDownload = JSON.parseArray(jsonObject.getJSONObject("AllChapter").getJSONArray("idList").toJSONString(),String.class);
                           break;

                   }

                   // An empty id list starts nothing and leaves the button and counters as they
                   // were.
                   if(chapterDownload != null && !chapterDownload.isEmpty()){

                       chapterNum = chapterDownload.size();
                       chapterIndex = 0;

                       showDialog("请稍后...");

                       // Paid options go through SubscriptionFeeAction first and download from its
                       // success reply; the free list downloads straight away. Both report
                       // progress to handler.
                       if (chapterType != 0) {
                           HttpHelper.api_booklibrary_subscriptionfeeaction(chapterDownload,bookId,this,this);
                       }else{
                           Internet.downloadChapter(getContext(),bookId,chapterDownload,handler);
                       }


                   }

                  break;
                case R.id.ll_30:
                    ChoseDialog choseDialog30 = new ChoseDialog(getContext(),"支付宝支付","微信支付");
                    choseDialog30.setListener(object -> {

                        JSONObject json = new JSONObject();
                        // The chooser's first entry (index 0) maps to payMethod "1" and any other
                        // entry to "2". The 30, 100 and 300 tiles send type 2, 3 and 4 with their
                        // Money value, and the dialog closes after the listener call.
                        if ((int)object == 0){
                            json.put("payMethod", "1");
                        } else {
                            json.put("payMethod", "2");
                        }
                        json.put("Money", "30");
                        json.put("type", 2);
                        if (listener!=null)
                        listener.onDlgConfirm(json);
                        dismiss();
                    });

                    choseDialog30.show();
                    break;

                case R.id.ll_100:

                    ChoseDialog choseDialog100 = new ChoseDialog(getContext(),"支付宝支付","微信支付");
                    choseDialog100.setListener(object -> {

                        JSONObject json = new JSONObject();
                        if ((int)object == 0){
                            json.put("payMethod", "1");
                        } else {
                            json.put("payMethod", "2");
                        }
                        json.put("Money", "100");
                        json.put("type", 3);
                        if (listener!=null)
                            listener.onDlgConfirm(json);
                        dismiss();
                    });

                    choseDialog100.show();
                    break;

                case R.id.ll_300:
                    ChoseDialog choseDialog300 = new ChoseDialog(getContext(),"支付宝支付","微信支付");
                    choseDialog300.setListener(object -> {

                        JSONObject json = new JSONObject();
                        if ((int)object == 0){
                            json.put("payMethod", "1");
                        } else {
                            json.put("payMethod", "2");
                        }
                        json.put("Money", "300");
                        json.put("type", 4);
                        if (listener!=null)
                            listener.onDlgConfirm(json);
                        dismiss();
                    });

                    choseDialog300.show();
                    break;
            }
        }



    }


    /**
     * Restores every option to its unselected look: grey background, #333333 titles and #999999
     * price lines. Each selection branch in onClick calls this first, so only the tapped option
     * ends up highlighted.
     */
    private void initBtn(){
        btnAll.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);
        btnAll.setTextColor(Color.parseColor("#333333"));

        llBtn1.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);
        llBtn2.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);
        llBtn3.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);
        llBtn4.setBackgroundResource(R.drawable.shape_5dp_f5f7fa);

        tvBtn11.setTextColor(Color.parseColor("#333333"));
        tvBtn12.setTextColor(Color.parseColor("#999999"));

        tvBtn21.setTextColor(Color.parseColor("#333333"));
        tvBtn22.setTextColor(Color.parseColor("#999999"));

        tvBtn31.setTextColor(Color.parseColor("#333333"));
        tvBtn32.setTextColor(Color.parseColor("#999999"));

        tvBtn41.setTextColor(Color.parseColor("#333333"));


    }
}
