/*
 * Shows a book's detail page and the actions around it. The id and name come from the launch
 * extras; initViews() checks login and sets the title, and initDatas() prepares the three lists
 * and requests the details. The details reply fills bookInfo, which drives the header, stats line,
 * tags, intro, fan avatars, comment and guess-like lists. Most click handlers read bookInfo
 * afterwards. Collect and uncollect requests flip its isFavo flag. The subscribe dialog stores
 * payType before a recharge request, and the recharge reply reads it to choose a payment path. A
 * ShuDanEventBus post reloads the whole page.
 */
package com.galtavia.activity.shudan;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.galtavia.R;
import com.galtavia.TestReadActivity;
import com.galtavia.activity.my.ChongzhiCenterActivity;
import com.galtavia.adapter.shudan.ShuDanDetailCommentAdapter;
import com.galtavia.adapter.shudan.ShuDanDetailLikeAdapter;
import com.galtavia.adapter.shudan.ShuDanDetailTuijianAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookInfo;
import com.galtavia.bean.BookShelfEventBus2;
import com.galtavia.bean.ShuDanEventBus;
import com.galtavia.bean.WxPayBean;
import com.galtavia.db.BookList;
import com.galtavia.dialog.BookSubscribeDialog;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.PayUtils;
import com.galtavia.util.ToastUtil;
import com.galtavia.util.cache.sp.ShareUserInfoUtil;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.GlideImgLoader;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.util.commom.ValidationUtils;
import com.galtavia.util.expandabletextview.ExpandableTextView;
import com.galtavia.util.popupWindow.SharePopupWindow;
import com.galtavia.view.CircleImageView;
import com.galtavia.view.MyFrameLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.json.JSONException;
import org.litepal.LitePal;

/**
 * Book detail screen. Every request passes this activity as callback, and success() sorts replies
 * by their endpoint string.
 */
public class ShuDanDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.iv_title_right_img)
    ImageView iv_title_right_img;
    @Bind(R.id.iv_book_image)
    ImageView iv_book_image;
    @Bind(R.id.tv_book_name)
    TextView tv_book_name;
    @Bind(R.id.tv_book_author_name)
    TextView tv_book_author_name;
    @Bind(R.id.tv_book_word_num)
    TextView tv_book_word_num;
    @Bind(R.id.tv_book_status)
    TextView tv_book_status;
    @Bind(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @Bind(R.id.expand_text_view)
    ExpandableTextView expand_text_view;
    @Bind(R.id.recyclerView_comment)
    RecyclerView recyclerView_comment;
    @Bind(R.id.recyclerView_shudan)
    RecyclerView recyclerView_shudan;
    @Bind(R.id.recyclerView_like)
    RecyclerView recyclerView_like;
    @Bind(R.id.tv_recommend)
    TextView tv_recommend;
    @Bind(R.id.tv_reward)
    TextView tv_reward;
    @Bind(R.id.tv_blade)
    TextView tv_blade;
    @Bind(R.id.tv_vote)
    TextView tv_vote;
    @Bind(R.id.tv_comment_num)
    TextView tv_comment_num;
    @Bind(R.id.tv_dingyue)
    TextView tv_dingyue;
    @Bind(R.id.tv_collect)
    TextView tv_collect;
    @Bind(R.id.tv_shudan_author)
    TextView tv_shudan_author;
    @Bind(R.id.tv_shudan_detail_mulu)
    TextView tv_shudan_detail_mulu;
    @Bind(R.id.iv_avatar1)
    CircleImageView iv_avatar1;//头像1
    @Bind(R.id.iv_avatar2)
    CircleImageView iv_avatar2;//头像2
    SwitchButton sb_ios;
    @Bind(R.id.iv_redPacket)
    ImageView ivRedPacket;
    /**
     * bookId comes from the launch extras and is sent with every request. bookName is replaced by
     * the server title once details arrive.
     */
    private String bookId,bookName;
    private Dialog mDialog;
    /**
     * Stays null until the first details reply parses; the share, catalogue and read handlers
     * check it first, the collect toggle also treats null as collected, and other handlers pass it
     * on as it is.
     */
    private BookInfo bookInfo = null;
    /**
     * Created in initDatas() and used only by the tag adapter to inflate one chip per label.
     */
    private LayoutInflater mInflater;
    /**
     * A new instance replaces this one on each details reply that carries a non-empty comment
     * list.
     */
    private ShuDanDetailCommentAdapter adapter;
    private ShuDanDetailTuijianAdapter adapter2;
    private ShuDanDetailLikeAdapter adapter3;


    /**
     * The extra keys "bookName" and "bookId" must match the ones read back in initViews().
     */
    public static void start(Context context, String bookId,String bookName) {
        Intent intent = new Intent(context, ShuDanDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bookName", bookName);
        bundle.putString("bookId", bookId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shu_dan_detail;
    }

    @Override
    protected void initViews() {
        // The check keeps a second initViews() from registering twice. onDestroy() unregisters to
        // match.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        // finish() only marks the activity to close; the extras and title lines below still run in
        // this call.
        if (!CommonFunction.getLoginInfo(this, "islogin").equals("yes")) {
            finish();
            Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
        }
        ValidationUtils.setSystemBar(this, R.color.gray_333333);
        // The extras are expected to hold the keys written by start(); bookId read here is sent
        // with the details, collection, fans and subscribe requests.
        Bundle bundle = getIntent().getExtras();
        String name =bundle.getString("bookName");
        bookId = bundle.getString("bookId");
        // The share button is shown only when a name was passed in. With an empty name the title
        // stays blank until the details arrive.
        if (ValidationUtils.isEmpty(name)) {
            tv_title_txt.setText("");
        } else {
            this.bookName=name;
            tv_title_txt.setText(bookName);
            fl_title_right.setVisibility(View.VISIBLE);
            iv_title_right_img.setImageResource(R.mipmap.icon_share);
        }
    }

    @Override
    protected void initDatas() {
        // LitePal creates or opens its database here, before the reader's BookList is used.
        LitePal.getDatabase();
        getbook();
        mInflater = LayoutInflater.from(this);
        recyclerView_comment.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The two vertical lists turn nested scrolling off so they scroll with the page, while the
        // horizontal guess-like row keeps it on and scrolls sideways by itself.
        recyclerView_comment.setNestedScrollingEnabled(false);
        recyclerView_shudan.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView_shudan.setNestedScrollingEnabled(false);
        recyclerView_like.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        recyclerView_like.setNestedScrollingEnabled(true);
    }

    /**
     * 获取书籍信息数据
     */
    private void getbook() {
        // Paired with dismiss() at the top of both success() and fail(), so either reply closes
        // this dialog.
        showDialog("请稍后...");
        // The activity is passed both as context and as callback; the reply is handled in
        // success() under "Booklibrary/bookdetail".
        HttpHelper.api_book_info(bookId, this, this);
    }

    /**
     * Any ShuDanEventBus post reloads the details and refreshes every field below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ShuDanEventBus obj) {
        getbook();
    }

    @Override
    protected void success(org.json.JSONObject data, String type, boolean status) {
        // The loading dialog is closed first so it never stays up, whatever endpoint replied.
        dismiss();
        switch (type) {
            case "Booklibrary/bookdetail":
                try {
                    // A missing "data" field throws JSONException, which the catch below only
                    // prints, leaving the page as it was; a null parse result also skips every
                    // update.
                    String s = data.getString("data");
                    bookInfo = ParseUtils.parseJsonObject(s, BookInfo.class);
                    if (bookInfo != null) {
                        bookName=bookInfo.getTitle();
                        // Both branches take the title, so a null title shows a single space
                        // instead of being passed as null text.
                        tv_title_txt.setText(bookName != null ? bookInfo.getTitle() : " ");
                        GlideImgLoader.show(this, iv_book_image, "http://www.novelsite.example" + bookInfo.getPicture());
                        tv_book_name.setText(bookInfo.getTitle());
                        // getAuthorObj() is dereferenced without a check here and again for
                        // tv_shudan_author, so the reply needs an author object.
                        tv_book_author_name.setText(bookInfo.getAuthorObj().getPenName() + " | " + bookInfo.getSortName());
                        // Hits and favourites above 9999 are shown in units of 10000 as a double.
                        // For example 12345 gives "1.2345万点击" and 10000 gives "1.0万点击". 9999 stays
                        // "9999点击".
                        String wordNumStr = bookInfo.getFontCount() + "万字";
                        String clickNumStr = "";
                        String clickNum = "" + bookInfo.getHits();
                        if (!ValidationUtils.isEmpty(clickNum)) {
                            if (Integer.valueOf(clickNum) > 9999) {
                                clickNumStr = (Double.valueOf(clickNum) / 10000) + "万点击";
                            } else {
                                clickNumStr = clickNum + "点击";
                            }
                        }
                        String collectionNumStr = "";
                        String collectionNum = "" + bookInfo.getFavos();
                        // Favourites use the same 9999 limit as hits but skip the empty check;
                        // 25000 gives "2.5万收藏".
                        if (Integer.valueOf(collectionNum) > 9999) {
                            collectionNumStr = (Double.valueOf(collectionNum) / 10000) + "万收藏";
                        } else {
                            collectionNumStr = collectionNum + "收藏";
                        }
                        String catalog = bookInfo.getChapterName();
                        if (ValidationUtils.isEmpty(catalog)) {
                            // Passing null clears any catalogue text left from an earlier load,
                            // for example after a ShuDanEventBus reload.
                            tv_shudan_detail_mulu.setText(null);
                        } else {
                            tv_shudan_detail_mulu.setText(catalog);
                        }
                        tv_shudan_author.setText(bookInfo.getAuthorObj().getPenName());
                        // With 35, 12345 and 9999 the line reads "35万字 | 1.2345万点击 | 9999收藏".
                        tv_book_word_num.setText(wordNumStr + " | " + clickNumStr + " | " + collectionNumStr);
                        tv_book_status.setText(bookInfo.getTempSerialState());
                        final List<String> strs = bookInfo.getLabelList();
                        // Each label becomes one item_flowlayout view whose text view holds the
                        // label; a new adapter is set on every load, so tags from the previous
                        // reply are replaced.
                        flowlayout.setAdapter(new TagAdapter<String>(strs) {
                            @Override
                            public View getView(FlowLayout parent, int position, String o) {
                                View view = mInflater.inflate(R.layout.item_flowlayout, parent, false);
                                LinearLayout item_ll_flowlayout = (LinearLayout) view.findViewById(R.id.item_ll_flowlayout);
                                TextView item_tv_flowlayout = (TextView) view.findViewById(R.id.item_tv_flowlayout);
                                item_tv_flowlayout.setText(o);
                                return view;
                            }
                        });
                        // Prefixing "" turns each count into text; passing a bare int would pick
                        // TextView.setText(int), which treats the value as a resource id.
                        tv_recommend.setText("" + bookInfo.getRecommendeds());
                        tv_reward.setText("" + bookInfo.getExceptionalCount());
                        tv_blade.setText("" + bookInfo.getPushTickets());
                        tv_vote.setText("" + bookInfo.getMonthlyTickets());
                        expand_text_view.setText(bookInfo.getJianjie());
                        // Comments, guess-like, the collect label and the red packet icon are
                        // updated whether or not the fans list is empty.
                            if (!ValidationUtils.isEmpty(bookInfo.getFansList()) && bookInfo.getFansList().size()>0){
                                // Two or more fans fill both avatars, one fan hides the second
                                // avatar, and zero fans hide both.
                                if (bookInfo.getFansList().size()>=2){
                                    // The server's face paths and the cover picture path are
                                    // appended to one fixed site prefix before Glide loads them.
                                    GlideImgLoader.showHead(this, iv_avatar1, "http://www.novelsite.example"+bookInfo.getFansList().get(0).getTheFace());
                                    GlideImgLoader.showHead(this,iv_avatar2,"http://www.novelsite.example"+bookInfo.getFansList().get(1).getTheFace());
                                }else if (bookInfo.getFansList().size()>=1){
                                    GlideImgLoader.showHead(this, iv_avatar1, "http://www.novelsite.example"+bookInfo.getFansList().get(0).getTheFace());
                                    iv_avatar2.setVisibility(View.GONE);
                                }
                            }else {
                                iv_avatar1.setVisibility(View.GONE);
                                iv_avatar2.setVisibility(View.GONE);
                            }
                            // The count comes from getCommentsCount(), not from the size of the
                            // comments list, so it can differ from the rows shown.
                            tv_comment_num.setText(bookInfo.getCommentsCount() + "条");
                            // An adapter is attached only for a non-empty list, so an empty or
                            // missing list leaves any earlier adapter in place.
                            if (!ValidationUtils.isEmpty(bookInfo.getCommentsList())) {
                                // Besides the comments, the adapter gets the book id and keywords
                                // from the same reply.
                                adapter = new ShuDanDetailCommentAdapter(this, bookInfo.getCommentsList(),bookInfo.getId(),bookInfo.getKeywords());
                                recyclerView_comment.setAdapter(adapter);
                            }
                            if (!ValidationUtils.isEmpty(bookInfo.getGuessLike())) {
                                Log.e("success: ",bookInfo.getGuessLike().toString());
                                // The guess-like row is filled only from this reply; tapping "see
                                // all" opens a separate list keyed by the book's sort.
                                adapter3 = new ShuDanDetailLikeAdapter(this, bookInfo.getGuessLike());
                                recyclerView_like.setAdapter(adapter3);
                            }
                            // Only 0 counts as not collected; any other value shows the collected
                            // label, and the collect tap reads the same flag to choose between add
                            // and remove.
                            if (bookInfo.getIsFavo()==0){
                                tv_collect.setText("收藏");
                            }else{
                                tv_collect.setText("已收藏");
                            }
                            // isRedpacket is read as a field, not through a getter; only the value
                            // 1 shows the icon, whose tap opens RedPacketActivity.
                            if (bookInfo.isRedpacket==1){
                                ivRedPacket.setVisibility(View.VISIBLE);
                            }else {
                                ivRedPacket.setVisibility(View.GONE);
                            }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Both collection replies tell the bookshelf through BookShelfEventBus2 and flip
            // isFavo, so the next tap sends the opposite request.
            case "Booklibrary/addFavoBook":
                // The bookshelf event is posted before "data" is read, so the shelf is told even
                // when the reply body throws below.
                RxBus.getDefault().post(new BookShelfEventBus2());
                try {
                    Log.e("TAG", "收藏 = " + data.getString("data"));
                    DialogUtils.showShortToast(this, data.getString("msg"));
                    tv_collect.setText("已收藏");
                    bookInfo.setIsFavo(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Booklibrary/delFavoBook":
                RxBus.getDefault().post(new BookShelfEventBus2());
                try {
                    Log.e("TAG", "取消收藏 = " + data.getString("data"));
                    DialogUtils.showShortToast(this,data.getString("msg"));
                    tv_collect.setText("收藏");
                    bookInfo.setIsFavo(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "Recharge/RechargeAction":
                try {
                    // The "data" string is parsed again with fastjson so its fields can be read by
                    // key.
                    JSONObject jsonObjects =JSON.parseObject(data.getString("data"));
                    PayUtils payUtils=new PayUtils(this);
                    // payType is stored in onClick just before api_recharge. 1 means Alipay, and
                    // any other value goes to WeChat. WeChat parameters are also read from the
                    // "alipaySign" field.
                    if (payType==1){
                        // The callback gets only a boolean and turns it into a success or failure
                        // toast; no page state changes here.
                        payUtils.setAlipayBack(success->{
                            if (success){
                                ToastUtil.showToast("支付成功");
                            }else {
                                ToastUtil.showToast("支付失败");
                            }
                        });
                        payUtils.toAlipay(jsonObjects.getString("alipaySign"));
                    }else {
                        WxPayBean wxPayBean = JSON.parseObject(jsonObjects.getString("alipaySign"), WxPayBean.class);
                        payUtils.setWxBack(success->{
                            if (success){
                                ToastUtil.showToast("支付成功");
                            }else {
                                ToastUtil.showToast("支付失败");
                            }
                        });
                        payUtils.toWx(wxPayBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("支付失败");
                }
                break;
        }
    }

    @Override
    protected void fail(String type, String msg, org.json.JSONObject obj) {
        // Every failed endpoint ends the same way: close the dialog and toast the server message,
        // with no per-type handling.
        dismiss();
        DialogUtils.showShortToast(this,msg);
    }

    /**
     * Every id listed here routes to onClick(); an id missing from this list never reaches its
     * case below.
     */
    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.ll_recommend, R.id.ll_reward, R.id.ll_blade,
            R.id.ll_vote, R.id.ll_mulu, R.id.tv_shudan_detail_mulu, R.id.ll_author, R.id.tv_shudan_author,
            R.id.ll_fans_num, R.id.ll_shudan_fans, R.id.ll_shudan_fans_dongtai, R.id.ll_comment, R.id.ll_tuijian_shudan,
            R.id.ll_like_shudan, R.id.ll_shudan_shoucang, R.id.ll_shudan_dingyue, R.id.ll_shudan_lijiyuedu,R.id.iv_redPacket
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.fl_title_right://分享（更多）
                // Before the details load, the share tap does nothing, even though the button may
                // already show.
                if (bookInfo != null){
                    // Sharing needs READ_EXTERNAL_STORAGE. If it is denied, only a hint toast is
                    // shown.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if(granted){
                            // The popup takes image, intro, caption and link from the server
                            // reply, and the book id from the launch extras.
                            SharePopupWindow sharePopupWindow=new SharePopupWindow(this)
                                    .setImgUrl(bookInfo.getPicture())
                                    .setIntro(bookInfo.getShareMiaoshu())
                                    .setTitle(bookInfo.getShareCaption())
                                    .setUrl(bookInfo.getShareUrl())
                                    .setBookId(bookId);
                            sharePopupWindow.show(this);
                        }else {
                            ToastUtil.showToast("请到设置中心开启应用存储权限！");
                        }
                    });

                }
                break;
            case R.id.ll_recommend:
                // The last argument picks the dialog tab: 0 recommend, 1 vote, 2 blade, 3 reward.
                BookDetailsDialogActivity.start(this, bookInfo, 0);
                break;
            case R.id.ll_reward:
                BookDetailsDialogActivity.start(this, bookInfo, 3);
                break;
            case R.id.ll_blade:
                BookDetailsDialogActivity.start(this, bookInfo, 2);
                break;
            case R.id.ll_vote:
                BookDetailsDialogActivity.start(this, bookInfo, 1);
                break;
            case R.id.ll_mulu://查看目录
            case R.id.tv_shudan_detail_mulu:
                //查看目录
                if (bookInfo != null) {
                    // bookInfo goes both into aCache under "book_info" and into the intent extra.
                    aCache.put("book_info", bookInfo);
                    startActivity(new Intent(this, ShuDanDetailMuluTwoActivity.class).putExtra("bookInfo", bookInfo));
                }
                break;
            case R.id.ll_author://书名作者
            case R.id.tv_shudan_author:
                // The author, comments and all-reviews pages get the whole bookInfo as an extra,
                // while the fans pages below only need bookId under "book_id".
                startActivity(new Intent(this, ShuDanAuthorActivity.class).putExtra("bookInfo", bookInfo));
                break;
            case R.id.ll_fans_num://粉丝数量
            case R.id.ll_shudan_fans:
                startActivity(new Intent(this, ShuDanAuthorFansActivity.class).putExtra("book_id", bookId));
                break;
            case R.id.ll_shudan_fans_dongtai:
                //粉丝动态
                startActivity(new Intent(this, ShuDanFansDongtaiActivity.class).putExtra("book_id", bookId));
                break;
            case R.id.ll_comment:
                //看全部书评
                startActivity(new Intent(this, ShupingActivity.class).putExtra("bookInfo", bookInfo));
                break;
            case R.id.ll_tuijian_shudan:
                //看全部推荐书单
                startActivity(new Intent(this, ShuDanTuijianActivity.class));
                break;
            case R.id.ll_like_shudan:
                //看全部喜欢
                startActivity(new Intent(this, ShuDanLikeActivity.class)
                        .putExtra("type_id", bookInfo.getSort() + "")
                        .putExtra("name", "猜你喜欢"));

                break;
            case R.id.iv_redPacket:
                // Title, id as text and pen name are all read from bookInfo, so this needs the
                // details loaded; the icon is only visible after that anyway.
                RedPacketActivity.start(this,bookInfo.getTitle(),bookInfo.getId()+"",
                        bookInfo.getAuthorObj().getPenName(),true);
                break;
            case R.id.ll_shudan_shoucang:
                showDialog("请稍后...");
                // Sends 0 to add to the collection only when the book is loaded and not yet
                // collected. In every other case, including bookInfo being null, it sends 1 to
                // remove.
                if (bookInfo != null && bookInfo.getIsFavo() == 0) {//收藏
                    HttpHelper.api_user_book_collection(CommonFunction.getUid(this), bookId, 0, this, this);
                } else {//取消收藏
                    HttpHelper.api_user_book_collection(CommonFunction.getUid(this), bookId, 1, this, this);
                }
                break;
            case R.id.ll_shudan_dingyue:
                // The dialog receives the book id, and its listener gets back a fastjson object
                // whose "type" field selects the action.
                BookSubscribeDialog bookSubscribeDialog=new BookSubscribeDialog(this,bookId);
                bookSubscribeDialog.setListener(o -> {
                    JSONObject jsonObject= (JSONObject) o;
                    // Type 1 opens custom chapter subscription. Types 2 to 4 start a recharge, and
                    // its reply comes back in success() as "Recharge/RechargeAction".
                    switch (jsonObject.getIntValue("type")){
                        case 1:
                            //按定制订阅
                            ChapterCustomizeActivity.start(this,bookName,bookId);
                            break;
                        case 2:
                        case 3:
                        case 4:
                            // payType must be stored before the request goes out, because the
                            // reply handler in success() reads it to pick the payment path.
                            payType=jsonObject.getIntValue("payMethod");
                            // The dialog's whole JSON object is passed to the recharge request.
                            HttpHelper.api_recharge(jsonObject,this,this);
                            break;
                    }
                });
                bookSubscribeDialog.show();
                break;
            case R.id.ll_shudan_lijiyuedu:
                //立即阅读(书籍详情直接跳转到阅读器)
                if (!ValidationUtils.isEmpty(bookInfo)) {
                    // The reader starts at chapter 0 of this book. bookId must parse as an int,
                    // otherwise Integer.parseInt throws NumberFormatException.
                    aCache.putBook("book_info", bookInfo);
                    // The chapter and book ids are stored in the shared user settings before the
                    // reader opens, and bookInfo is also cached under "book_info".
                    ShareUserInfoUtil.getInstance(this).setInt("chapterId", 0);
                    ShareUserInfoUtil.getInstance(this).setInt("bookId", bookInfo.getId());
                    // The BookList entry carries only the title and the numeric book id into
                    // openBook().
                    BookList bookList = new BookList();
                    bookList.setBookname(bookInfo.getTitle());
                    bookList.setBook_id(Integer.parseInt(bookId));
                    TestReadActivity.openBook(bookList,this);
                }
                break;

            default:
                break;

        }

    }
    /**
     * Written by the subscribe dialog listener and read when the recharge reply arrives.
     */
    private int payType;
    @Override
    public void netError() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy() stops ShuDanEventBus posts from triggering a
        // reload on a destroyed activity.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    /**
     * Both ids open the recharge center. This listener is not attached to anything by the binder.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both ids run the same branch; any other view id falls through and does nothing.
            switch (v.getId()) {
                case R.id.tv_chongzhi:
                    startActivity(new Intent(ShuDanDetailActivity.this, ChongzhiCenterActivity.class));
                    break;
                case R.id.tv_charge_money:
                    startActivity(new Intent(ShuDanDetailActivity.this, ChongzhiCenterActivity.class));
                    break;
                default:
                    break;
            }
        }
    };
}
