package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRetrofitClient
import app.user.UserInfoBean
import app.user.UserStatus
import app.bean.CouponBean
import app.bean.InviteData
import app.bean.MsgSuggestBean
import app.bean.OtherBindBean
import app.bean.RecordLogBean
import app.pay.PayResult
import api.ApiService

object UserRepository : BaseRetrofitClient() {

    /**
     * Created once, when the object is first used, and shared by every method.
     */
    private val service = getService<ApiService>()

    /**
     * Nothing is sent here. The returned suspend lambda makes the service call each time it is
     * invoked, so invoking it twice sends two requests.
     */
    fun getUserInfo(): suspend () -> ApiResponse<UserInfoBean> = {
        request(service.userInfo)
    }

    /**
     * The type and page values are captured now, and every invocation of the lambda reuses them.
     */
    fun sublogList(type: String, page: Int): suspend () -> ApiResponse<PageListBean<RecordLogBean>> = {
        request(service.getSublogList(type, page))
    }

    fun addFeedback(type: Int, content: String, kfWx: String): suspend () -> ApiResponse<MsgSuggestBean> = {
        request(service.addFeedback(type, content, kfWx))
    }

    fun shopRecord(type: String, page: Int): suspend () -> ApiResponse<PageListBean<RecordLogBean>> = {
        request(service.getShopRecord(type, page))
    }

    /**
     * This maps to service.createAppPay, whose name differs from this method.
     */
    fun appPay(id: Int, payType: Int): suspend () -> ApiResponse<String> = {
        request(service.createAppPay(id, payType))
    }

    fun getUserCouponReceiveListByRecharge(rechargeId: Int): suspend () -> ApiResponse<PageListBean<CouponBean>> = {
        request(service.getUserCouponReceiveListByRecharge(rechargeId))
    }

    fun isBindThirdAccount(): suspend () -> ApiResponse<OtherBindBean> = {
        request(service.isBindThirdAccount())
    }

    /**
     * 取消佩戴头像框
     */
    fun takeoffFrame(id: Int): suspend () -> ApiResponse<Any> = {
        request(service.cancelWearAvatarFrame(id))
    }

    fun toUserStatus(id: Int): suspend () -> ApiResponse<UserStatus> = {
        request(service.getToUserStatus(id))
    }

    fun appPaypalPay(id: Int): suspend () -> ApiResponse<PayResult> = {
        request(service.appPaypalPay(id))
    }

    fun listReportReason(): suspend () -> ApiResponse<PageListBean<String>> = {
        request(service.listReportReason())
    }

    fun fetchUserInfo() =
        request(apiCall = {
            execute(service.getUserInfo())
        })

    fun getMessageNotice() =
        request(apiCall = {
            execute(service.getMyMessageNotice())
        })

    /**
     * toUserId comes first, then status. Both are Int, so their order is not checked by the compiler.
     */
    fun followUser(toUserId:Int,status:Int) =
        request(apiCall = {
            execute(service.followUser(toUserId,status))
        })

    /**
     * status defaults to true, so setBlacklisted(id) adds the user to the blacklist.
     */
    fun setBlacklisted(id:Int,status:Boolean=true) =
        request(apiCall = {
            execute(if (status) service.addBlacklist(id) else service.removeBlacklist(id))
        })

    fun bindPush(pushId:String) =
        request(apiCall = {
            execute(service.bindPushPlatform(pushId))
        })

    fun getPersonalCenterAd() =
        request(apiCall = {
            execute(service.getPersonalCenterAd())
        })

    fun getPaypalRechargeTypes() =
        request(apiCall = {
            execute(service.getRechargeTypeListByPayPal())
        })

    fun getRechargeTypes() =
        request(apiCall = {
            execute(service.getRechargeTypeList())
        })

    /**
     * Every method here has the same shape. The ApiService call is wrapped in execute inside the
     * apiCall lambda given to request. Arguments are forwarded unchanged and in the same order,
     * and the repository adds no logic of its own.
     */
    fun getRechargeAd() =
        request(apiCall = {
            execute(service.getRechargeAd())
        })

    fun createAppPay(type: Int, couponReceiveId: Int) =
        request(apiCall = {
            execute(service.createAppPay(type, couponReceiveId))
        })

    /**
     * Same order as createAppPay: type first, then couponReceiveId, both Int.
     */
    fun createWeChatPay(type:Int,couponReceiveId:Int) =
        request(apiCall = {
            execute(service.createWeChatPay(type,couponReceiveId))
        })

    fun createPaypalPay(type: Int) =
        request(apiCall = {
            execute(service.appPaypalPay(type))
        })

    fun verifyPayment(paymentId: String, payerID: String) =
        request(apiCall = {
            execute(service.payPalAppResult(paymentId,payerID))
        })

    fun getThirdAccountBinds() =
        request(apiCall = {
            execute(service.isBindThirdAccount())
        })

    //注销
    fun logoff() =
        request(apiCall = {
            execute(service.logoff())
        })

    /**
     * Only socialType is handed to request as parameter. id and extra default to null and reach
     * only the service call.
     */
    fun bindSocial(socialType :String,id:String?=null,extra:String?=null) =
        request(parameter = socialType, apiCall = {
            execute(service.bindThirdAccount(socialType,id,extra))
        })

    /**
     * Passes socialType as parameter, the same way bindSocial does.
     */
    fun unbindSocial(socialType :String) =
        request(parameter = socialType, apiCall = {
            execute(service.unbindThirdAccount(socialType))
        })

    //修改头像
    fun updateAvatar(avatarString: String) = request(parameter = avatarString, apiCall = {
        execute(service.changeAvatarV2(avatarString))
    })

    //修改昵称
    fun updateNickName(nickName: String) = request(parameter = nickName, apiCall = {
        execute(service.updateNicknameV2(nickName))
    })

    /**
     * 添加作者
     */
    fun addAuthor(authorNickname: String) =
        request(apiCall = {
            execute(service.addAuthor(authorNickname))
        })

    fun getForumUserInfo(userId: Int) =
        request(apiCall = {
            execute(service.getForumUserInfo(userId))
        })

    fun getUrgeTicketLog(month: String,page: Int) =
        request(apiCall = {
            execute(service.getUserUrgeTicketLogList(month,page))
        })

    fun getSelectionTicketLog(month: String,page: Int) =
        request(apiCall = {
            execute(service.getUserSelectionTicketLogList(month,page))
        })

    fun getBlacklist(page: Int) =
        request(apiCall = {
            execute(service.getMyBlackList(page))
        })

    fun getMyAvatarFrames(page:Int) =
        request(apiCall = {
            execute(service.getMyAvatarFrameList(page))
        })

    /**
     * groupId comes before page. Both are Int, so a swapped call compiles and sends the wrong values.
     */
    fun getAvatarFramesByGroup(groupId:Int,page:Int) =
        request(apiCall = {
            execute(service.getAvatarFrameListByGroup(groupId,page))
        })

    fun getRechargeCoupons(rechargeId:Int) =
        request(apiCall = {
            execute(service.getUserCouponReceiveListByRecharge(rechargeId))
        })

    fun getCoupons(page:Int) =
        request(apiCall = {
            execute(service.getUserCouponReceiveList(page))
        })

    fun wearAvatarFrame(id: Int) =
        request(parameter = id, apiCall = {
            execute(service.wearAvatarFrame(id))
        })

    fun getShopRecordLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.getShopRecord(month,page))
        })

    fun getMonthTicketLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.getUserMonthTicketLogList(month,page))
        })

    fun getUrgeLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.getUrgeLogList(month,page))
        })

    fun getReleaseDirectory() =
        request(apiCall = {
            execute(service.getUserCenterReleaseDirectory())
        })

    fun getLotteryLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.getLotteryLogList(month,page))
        })

    fun getGiveGoldLog(type: String,month: String,page:Int) =
        request(apiCall = {
            execute(service.getGiveGoldLogList(type,month,page))
        })

    fun getOrderList(month: String,page:Int) =
        request(apiCall = {
            execute(service.getOrderList(month,page))
        })

    fun getListenRewardLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.listenRewardLog(month,page))
        })

    fun getListenPropsLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.listenPropsLog(month,page))
        })

    fun getPropsLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.getPropsLogList(month,page))
        })

    fun getColumnUrgeLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.columnUrgeLog(month,page))
        })

    fun getRewardLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.getRewardLogList(month,page))
        })

    fun getColumnSubLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.columnSublog(month,page))
        })

    fun getSubLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.getSublogList(month,page))
        })

    fun getListenSubLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.listenSublog(month,page))
        })

    fun getListenUrgeLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.listenUrgeLog(month,page))
        })

    fun getColumnPropsLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.columnPropsLog(month,page))
        })

    fun getRecommendTicketLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.getUserRecTicketLogList(month,page))
        })

    fun getColumnRewardLog(month: String,page:Int) =
        request(apiCall = {
            execute(service.columnRewardLog(month,page))
        })

    fun getMyFans(page:Int) =
        request(apiCall = {
            execute(service.getMyFansList(page))
        })

    fun getMyFollows(page:Int) =
        request(apiCall = {
            execute(service.getMyFollowList(page))
        })

    fun cancelWearAvatarFrame(id:Int) =
        request(parameter = id, apiCall = {
            execute(service.cancelWearAvatarFrame(id))
        })

    fun getDefaultAvatars() =
        request(apiCall = {
            execute(service.getDefaultAvatar())
        })

    fun getAvatarFrameGroups() =
        request(apiCall = {
            execute(service.getAvatarFrameGroupList())
        })

    /** The box a broadcast announced: who set it, its novel and prizes. */
    fun getBoxDetail(boxId: Int) =
        request(apiCall = {
            execute(service.getBoxDetail(boxId))
        })

    /** Opens the box [id]; the answer is the prize won. */
    fun openBox(id: Int) =
        request(apiCall = {
            execute(service.openBox(id))
        })

    /** The users a name finds for an @mention, page [page] of them. */
    fun searchAtUser(page: Int,searchValue:String) =
        request(apiCall = {
            execute(service.searchAtUser(page,searchValue))
        })

    /**
     * Takes searchValue before page, the reverse of searchAtUser. The types differ, so a swapped
     * call does not compile.
     */
    fun searchAuthors(searchValue: String, page: Int) =
        request(apiCall = {
            execute(service.searchAuthorAll(searchValue,page))
        })

    suspend fun userSetPushStatus(status:Int):ApiResponse<Any>{
        return service.setUserPushStatus(status).await()
    }

    fun getProfileSettings() =
        request(apiCall = {
            execute(service.getUserSetDetail())
        })

    fun setUserPrivacy(setField :String,value:Int) =
        request(apiCall = {
            execute(service.setUserPrivacy(setField,value))
        })

    fun getSignCalendar() =
        request(apiCall = {
            execute(service.getUserSignCalendarAll())
        })

    /** Signs today in; [position] (the day's place in the calendar) comes back with the answer. */
    fun signIn(date: String, position: Int) =
        request(parameter = position, apiCall = {
            execute(service.userSignIn2())
        })

    /** Makes up the missed day [date] ("yyyy-MM-dd") with a make-up card. */
    fun reissueSign(date: String) =
        request(parameter = date, apiCall = {
            execute(service.userReissue(date))
        })

    fun getLotteryDetail() =
        request(apiCall = {
            execute(service.getLotteryDetail())
        })

    fun drawLottery() =
        request(apiCall = {
            execute(service.getUserLottery())
        })

    fun getMessagePage() =
        request(apiCall = {
            execute(service.getUserMsgPage())
        })

    suspend fun setAllRead(): ApiResponse<Any> {
        return service.setAllRead().await();
    }

    /** The notice page's counts per kind (myMessageNotice, as getMessageNotice reads the total). */
    fun getNoticeCounts() =
        request(apiCall = {
            execute(service.getMyMessageNotice())
        })

    /**
     * 举报
     */
    fun submitReport(objType: String,  objId: Int,objContent: String,content: String, reason: String,imageUrl: String? = null, sourceId: Int? = null) =
        request(apiCall = {
            execute(service.report(objType,objId,objContent,content,reason,imageUrl, sourceId))
        })

    /**
     * Feedback of kind [id] (addUserFeedback's status), with its text and images. content and
     * extra default to null. The null is forwarded to the service as is.
     */
    fun submitFeedback(id:Int,content: String? = null, extra:String?=null) =
        request(apiCall = {
            execute(service.addFeedback(id,content,extra))
        })

    /** The reasons a report can give. */
    fun getReportReasons() =
        request(apiCall = {
            execute(service.listReportReason())
        })

    /** The fan titles user [userId] holds, by fan level. */
    fun getFansTitles(userId: Int) =
        request(apiCall = {
            execute(service.getMyFansTitle(userId))
        })

    /** The medals user [id] earned or can earn. */
    fun getUserMedals(id:Int) =
        request(apiCall = {
            execute(service.getUserAllMedalList(id))
        })

    /** The medals author [authorId] earned or can earn. */
    fun getAuthorMedals(authorId: Int) =
        request(apiCall = {
            execute(service.getAuthorAllMedalList(authorId))
        })

    suspend fun getMyInviteData(): ApiResponse<InviteData> {
        return service.getMyInviteData().await();
    }

    fun fetchInviteData() =
        request(apiCall = {
            execute(service.getMyInviteData())
        })
}
