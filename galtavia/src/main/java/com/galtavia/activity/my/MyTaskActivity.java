/*
 * Shows the user's task list, with an experience text and a status button per task plus an overall
 * arc progress, and lets the user claim task rewards. onResume asks HttpHelper for the task data
 * with this activity as the callback. success() parses the reply into the jsonObject field and
 * styles each task row from it. onClick later reads that same field to decide whether to open
 * QiandaoActivity or request a reward, and each reward reply turns that row's button into a
 * completed, unclickable state. A loading dialog is shown before requests and dismissed in
 * success(), fail() and netError().
 */
package com.galtavia.activity.my;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.czp.library.ArcProgress;
import com.galtavia.R;
import com.galtavia.base.BaseActivity;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.commom.DialogUtils;

import org.json.JSONException;

public class MyTaskActivity extends BaseActivity{
	/**
	 * Parsed "data" object from the latest User/myTask reply. It stays null until the first reply
	 * arrives and is never updated by reward replies, so its task statuses reflect the last fetch
	 * until the next onResume.
	 */
	JSONObject jsonObject;

	/**
	 * The fields below are filled by MyTaskActivity$$ViewBinder and set back to null by its
	 * unbind, so they are only usable while the activity is bound.
	 */
	@Bind(R.id.tv_title_txt)TextView tv_title_txt;
	@Bind(R.id.tv_sign_exp)TextView tv_sign_exp;
	@Bind(R.id.tv_sign_status)TextView tv_sign_status;
	@Bind(R.id.tv_tucao_exp)TextView tv_tucao_exp;
	@Bind(R.id.tv_tucao_status)TextView tv_tucao_status;
	@Bind(R.id.tv_book_comment_exp)TextView tv_book_comment_exp;
	@Bind(R.id.tv_book_comment_status)TextView tv_book_comment_status;
	@Bind(R.id.tv_ticket_exp)TextView tv_ticket_exp;
	@Bind(R.id.tv_ticket_status)TextView tv_ticket_status;
	@Bind(R.id.tv_dingyue_exp)TextView tv_dingyue_exp;
	@Bind(R.id.tv_dingyue_status)TextView tv_dingyue_status;
	@Bind(R.id.tv_dashang_exp)TextView tv_dashang_exp;
	@Bind(R.id.tv_dashang_status)TextView tv_dashang_status;
	@Bind(R.id.tv_shared_status)TextView tv_shared_status;
	@Bind(R.id.tv_shared_exp)TextView tv_shared_exp;
	/**
	 * Declared as AppCompatTextView rather than TextView; the view in the layout must be castable
	 * to this type or binding fails.
	 */
	@Bind(R.id.tv_gift_exp)AppCompatTextView tv_gift_exp;
	@Bind(R.id.tv_gift_status)TextView tv_gift_status;

	@Bind(R.id.arc_progress)ArcProgress arc_progress;
	@Bind(R.id.tv_progress)TextView tv_progress;
	@Override
	protected int getContentViewId() {
		return R.layout.activity_my_task;
	}

	@Override
	protected void initViews() {
		tv_title_txt.setText("我的任务");

	}

	@Override
	protected void initDatas() {
		// Only shows the dialog; the request itself is sent from onResume, and one of success,
		// fail or netError dismisses the dialog.
		showDialog("请稍后...");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The task list is refetched every time the activity resumes, so coming back from
		// QiandaoActivity reloads the statuses. Only the first load is preceded by the dialog from
		// initDatas.
		HttpHelper.api_user_mytask(this,this);
	}
	@OnClick({R.id.rl_back,R.id.tv_sign_status,R.id.tv_tucao_status,R.id.tv_book_comment_status,R.id.tv_ticket_status,R.id.tv_dashang_status,R.id.tv_dingyue_status,R.id.tv_shared_status,R.id.tv_gift_status})
	public void onClick(View view){
		if(jsonObject!=null||view.getId()==R.id.rl_back){
			switch (view.getId()) {
				case R.id.rl_back:
					finish();
					break;
				case R.id.tv_sign_status://签到
					// For sign-in, status 0 means it can still be done, and QiandaoActivity is
					// opened with that status (always 0 on this path). Any other value does
					// nothing.
					if(jsonObject.getIntValue("taskQiandao")==0){
						startActivity(new Intent(this, QiandaoActivity.class).putExtra("sign_status", jsonObject.getIntValue("taskQiandao")));
					}
					break;
				case R.id.tv_tucao_status://吐槽
					// For the reward tasks, only status 1 sends a claim request, and the matching
					// reply key in success() marks the row done. For example, taskTucao 1 shows
					// the dialog, calls getTsukkomiReward, and "User/getTsukkomiReward" restyles
					// tv_tucao_status. Status 0 or 2 does nothing.
					if(jsonObject.getIntValue("taskTucao")==1){
						showDialog("请稍后...");
						HttpHelper.api_user_getTsukkomiReward(this,this);
					}
					break;
				case R.id.tv_book_comment_status://书评
					if(jsonObject.getIntValue("taskShuping")==1){
						showDialog("请稍后...");
						HttpHelper.api_user_getCommentsReward(this,this);
					}
					break;
				case R.id.tv_ticket_status://推荐票
					if(jsonObject.getIntValue("taskTuijianpiao")==1){
						showDialog("请稍后...");
						HttpHelper.api_user_getTuijianpiaoReward(this,this);
					}
					break;
				case R.id.tv_dashang_status://打赏
					if(jsonObject.getIntValue("taskDashang")==1){
						showDialog("请稍后...");
						HttpHelper.api_user_getDashangReward(this,this);
					}
					break;
				case R.id.tv_dingyue_status://订阅
					if(jsonObject.getIntValue("taskDingyue")==1){
						showDialog("请稍后...");
						HttpHelper.api_user_getSubscribeBookReward(this,this);
					}
					break;
				case R.id.tv_shared_status://分享
					if(jsonObject.getIntValue("taskShare")==1){
						showDialog("请稍后...");
						HttpHelper.api_user_getShareReward(this,this);
					}
					break;
				case R.id.tv_gift_status://礼包
					// The gift row is driven by the taskDone value, not by a key named after the
					// gift.
					if(jsonObject.getIntValue("taskDone")==1){
						showDialog("请稍后...");
						HttpHelper.api_user_getGiftbagReward(this,this);
					}
					break;
				default:
					break;
			}
		}

	}

	@Override
	public void netError() {
		dismiss();
		DialogUtils.showShortToast(this,"网络异常，请稍后重试");
	}

	@Override
	protected void success(org.json.JSONObject jsonObject, String key, boolean status) {
		dismiss();
		switch (key){
			case "User/myTask":
				try {
					// org.json's getString throws JSONException when "data" is missing. In that
					// case the catch below skips all view updates and the previous jsonObject
					// value stays.
					this.jsonObject= JSON.parseObject(jsonObject.getString("data"));
					arc_progress.setMax(100);
					// fastjson's getIntValue yields 0 for a missing key, so absent progress shows
					// an empty arc. The arc max is 100, so a progress of 40 fills 40 of 100 and
					// the label reads "40%".
					arc_progress.setProgress(this.jsonObject.getIntValue("progress"));
					tv_progress.setText(this.jsonObject.getString("progress")+"%");
					// The whole row-styling block, not just the sign-in row, depends on
					// tv_sign_status being bound.
					if(tv_sign_status!=null) {//签到
						int sign_status = this.jsonObject.getIntValue("taskQiandao");
						String sign_exp = this.jsonObject.getString("taskQiandaoExperience");
						tv_sign_exp.setText(sign_exp);
						tv_sign_exp.setVisibility(View.VISIBLE);
						// Sign-in has two states: 0 gives the dark clickable button, and any other
						// value gives the transparent, unclickable "signed" look.
						if(sign_status==0){
							tv_sign_status.setText("签到");
							tv_sign_status.setTextColor(getResources().getColor(R.color.white));
							tv_sign_status.setBackgroundResource(R.drawable.shape_gray_323137_bg);
							tv_sign_status.setClickable(true);//可点击
						}else{
							tv_sign_status.setText("已签到");
							tv_sign_status.setTextColor(getResources().getColor(R.color.gray_323137));
							tv_sign_status.setBackgroundColor(getResources().getColor(R.color.transparent_100));
							tv_sign_status.setClickable(false);//不可点击
						}
					
						//吐槽
						int tucao_status = this.jsonObject.getIntValue("taskTucao");
						String tucao_exp = this.jsonObject.getString("taskTucaoExperience");
						tv_tucao_exp.setText(tucao_exp);
						tv_tucao_exp.setVisibility(View.VISIBLE);
						// The other tasks use 0, 1 and 2. Only 1 restyles the button and makes it
						// clickable. 0 and 2 change only the text, so color, background and
						// clickability stay as the layout or an earlier reply left them. Any other
						// value leaves even the text unchanged.
						if(tucao_status==0){
							tv_tucao_status.setText("未完成");
						}else if(tucao_status==1){
							tv_tucao_status.setText("领取");
							tv_tucao_status.setTextColor(getResources().getColor(R.color.white));
							tv_tucao_status.setBackgroundResource(R.drawable.shape_gray_323137_bg);
							tv_tucao_status.setClickable(true);//可点击
						}else if(tucao_status==2){
							tv_tucao_status.setText("已完成");
						}
						//书评
						int book_comment_status = this.jsonObject.getIntValue("taskShuping");
						String comment_exp = this.jsonObject.getString("taskShupingExperience");
						tv_book_comment_exp.setText(comment_exp);
						tv_book_comment_exp.setVisibility(View.VISIBLE);
						if(book_comment_status==0){
							tv_book_comment_status.setText("未完成");
						}else if(book_comment_status==1){
							tv_book_comment_status.setText("领取");
							tv_book_comment_status.setTextColor(getResources().getColor(R.color.white));
							tv_book_comment_status.setBackgroundResource(R.drawable.shape_gray_323137_bg);
							tv_book_comment_status.setClickable(true);//可点击
						}else if(book_comment_status==2){
							tv_book_comment_status.setText("已完成");
						}
						
						//推荐票
						int ticket_status = this.jsonObject.getIntValue("taskTuijianpiao");
						String str_ticket_exp = this.jsonObject.getString("taskTuijianpiaoExperience");
						tv_ticket_exp.setText(str_ticket_exp);
						tv_ticket_exp.setVisibility(View.VISIBLE);
						if(ticket_status==0){
							tv_ticket_status.setText("未完成");
						}else if(ticket_status==1){
							tv_ticket_status.setText("领取");
							tv_ticket_status.setTextColor(getResources().getColor(R.color.white));
							tv_ticket_status.setBackgroundResource(R.drawable.shape_gray_323137_bg);
							tv_ticket_status.setClickable(true);//可点击
						}else if(ticket_status==2){
							tv_ticket_status.setText("已完成");
						}
						
						//打赏
						String str_dashang_exp = this.jsonObject.getString("taskDashangExperience");
						int dashang_status = this.jsonObject.getIntValue("taskDashang");
						tv_dashang_exp.setText(str_dashang_exp);
						tv_dashang_exp.setVisibility(View.VISIBLE);
						if(dashang_status==0){
							tv_dashang_status.setText("未完成");
						}else if(dashang_status==1){
							tv_dashang_status.setText("领取");
							tv_dashang_status.setTextColor(getResources().getColor(R.color.white));
							tv_dashang_status.setBackgroundResource(R.drawable.shape_gray_323137_bg);
							tv_dashang_status.setClickable(true);//可点击
						}else if(dashang_status==2){
							tv_dashang_status.setText("已完成");
						}
						
						//订阅
						String str_dingyue_exp = this.jsonObject.getString("taskDingyueExperience");
						int dingyue_status = this.jsonObject.getIntValue("taskDingyue");
						tv_dingyue_exp.setText(str_dingyue_exp);
						tv_dingyue_exp.setVisibility(View.VISIBLE);
						if(dingyue_status==0){
							tv_dingyue_status.setText("未完成");
						}else if(dingyue_status==1){
							tv_dingyue_status.setText("领取");
							tv_dingyue_status.setTextColor(getResources().getColor(R.color.white));
							tv_dingyue_status.setBackgroundResource(R.drawable.shape_gray_323137_bg);
							tv_dingyue_status.setClickable(true);//可点击
						}else if(dingyue_status==2){
							tv_dingyue_status.setText("已完成");
						}
						
						//分享
						String str_shared_exp = this.jsonObject.getString("taskShareExperience");
						int shared_status = this.jsonObject.getIntValue("taskShare");
						tv_shared_exp.setText(str_shared_exp);
						tv_shared_exp.setVisibility(View.VISIBLE);
						if(shared_status==0){
							tv_shared_status.setText("未完成");
						}else if(shared_status==1){
							tv_shared_status.setText("领取");
							tv_shared_status.setTextColor(getResources().getColor(R.color.white));
							tv_shared_status.setBackgroundResource(R.drawable.shape_gray_323137_bg);
							tv_shared_status.setClickable(true);//可点击
						}else if(shared_status==2){
							tv_shared_status.setText("已完成");
						}
						
						//礼包
						String str_gift_exp = this.jsonObject.getString("taskDoneExperience");
						// Reads taskDone, the same key that onClick checks for the gift row.
						int gift_status = this.jsonObject.getIntValue("taskDone");
						tv_gift_exp.setText(str_gift_exp);
						tv_gift_exp.setVisibility(View.VISIBLE);
						if(gift_status==0){
							tv_gift_status.setText("未完成");
						}else if(gift_status==1){
							tv_gift_status.setText("领取");
							tv_gift_status.setTextColor(getResources().getColor(R.color.white));
							tv_gift_status.setBackgroundResource(R.drawable.shape_gray_323137_bg);
							tv_gift_status.setClickable(true);//可点击
						}else if(gift_status==2){
							tv_gift_status.setText("已完成");
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			// Each reward reply gives its row the same completed style that sign-in uses.
			// jsonObject is not changed here, so it keeps status 1 for this task until the next
			// refetch.
			case "User/getTsukkomiReward":
				tv_tucao_status.setText("已完成");
				tv_tucao_status.setTextColor(getResources().getColor(R.color.gray_323137));
				tv_tucao_status.setBackgroundColor(getResources().getColor(R.color.transparent_100));
				tv_tucao_status.setClickable(false);//不可点击
				break;
			case "User/getCommentsReward":
				tv_book_comment_status.setText("已完成");
				tv_book_comment_status.setTextColor(getResources().getColor(R.color.gray_323137));
				tv_book_comment_status.setBackgroundColor(getResources().getColor(R.color.transparent_100));
				tv_book_comment_status.setClickable(false);//不可点击
				break;
			case "User/getTuijianpiaoReward":
				tv_ticket_status.setText("已完成");
				tv_ticket_status.setTextColor(getResources().getColor(R.color.gray_323137));
				tv_ticket_status.setBackgroundColor(getResources().getColor(R.color.transparent_100));
				tv_ticket_status.setClickable(false);//不可点击
				break;
			case "User/getDashangReward":
				tv_dashang_status.setText("已完成");
				tv_dashang_status.setTextColor(getResources().getColor(R.color.gray_323137));
				tv_dashang_status.setBackgroundColor(getResources().getColor(R.color.transparent_100));
				tv_dashang_status.setClickable(false);//不可点击
				break;
			case "User/getSubscribeBookReward":
				tv_dingyue_status.setText("已完成");
				tv_dingyue_status.setTextColor(getResources().getColor(R.color.gray_323137));
				tv_dingyue_status.setBackgroundColor(getResources().getColor(R.color.transparent_100));
				tv_dingyue_status.setClickable(false);//不可点击
				break;
			case "User/getShareReward":
				tv_shared_status.setText("已完成");
				tv_shared_status.setTextColor(getResources().getColor(R.color.gray_323137));
				tv_shared_status.setBackgroundColor(getResources().getColor(R.color.transparent_100));
				tv_shared_status.setClickable(false);//不可点击
				break;
			case "User/getGiftbagReward":
				tv_gift_status.setText("已完成");
				tv_gift_status.setTextColor(getResources().getColor(R.color.gray_323137));
				tv_gift_status.setBackgroundColor(getResources().getColor(R.color.transparent_100));
				tv_gift_status.setClickable(false);//不可点击
				break;
			default:
				break;
		}
	}

	@Override
	protected void fail(String key, String msg, org.json.JSONObject jsonObject) {
		dismiss();
		DialogUtils.showShortToast(this,msg);
	}

}
