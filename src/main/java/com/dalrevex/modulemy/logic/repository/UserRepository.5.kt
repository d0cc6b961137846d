package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import api.ApiService
import com.dalrevex.union_basic.network.BaseRetrofitClient

/**
 * UserRepository
 *
 * Repository类，数据逻辑处理
 */
object UserRepository : BaseRetrofitClient() {

    /**
     * Built once, on first access. The default lazy mode is synchronized, so concurrent first
     * calls share one instance.
     */
    private val service by lazy { create(ApiService::class.java) }

    fun getBalance() =
        request(apiCall = {
            execute(service.getBalance())
        })

    fun getMessageList(type: Int) =
        request(apiCall = {
            execute(service.getMessageList(type))
        })

    //修改头像
    fun updateAvatar(avatarString: String) = request(parameter = avatarString, apiCall = {
        execute(service.updateAvatar(avatarString))
    })

    //修改昵称
    fun updateNickName(nickName: String) = request(parameter = nickName, apiCall = {
        execute(service.updateNickName(nickName))
    })


    /**
     * 添加作者
     */
    fun addAuthor(authorNickname: String) =
        request(apiCall = {
            execute(service.addAuthor(authorNickname))
        })

    fun getCommentPage(type: Int) =
        request(apiCall = {
            execute(service.getCommentPage(type))
        })

    /**
     * Both arguments are Int, so swapping them still compiles. type comes first, then page.
     */
    fun getDataList(type: Int,page: Int) =
        request(apiCall = {
            execute(service.getDataList(type,page))
        })

    fun getTopicPage(type: Int) =
        request(apiCall = {
            execute(service.getTopicPage(type))
        })

    fun getUserDetail(id: Int) =
        request(apiCall = {
            execute(service.getUserDetail(id))
        })
    /**
     * 举报
     */
    fun submitReport(objType: String,  objId: Int,objContent: String,content: String, reason: String,imageUrl: String? = null, sourceId: Int? = null) =
        request(apiCall = {
            execute(service.submitReport(objType,objId,objContent,content,reason,imageUrl, sourceId))
        })

    /**
     * content and extra default to null. The null is forwarded to the service as is.
     */
    fun getCommentList(id:Int,content: String? = null, extra:String?=null) =
        request(apiCall = {
            execute(service.getCommentList(id,content,extra))
        })

    fun getItemDetail(type: Int) =
        request(apiCall = {
            execute(service.getItemDetail(type))
        })
    fun getAddressList() =
        request(apiCall = {
            execute(service.getAddressList())
        })

    fun getCategoryItems(catId:Int) =
        request(apiCall = {
            execute(service.getCategoryItems(catId))
        })

    /**
     * page comes before size. Both are Int, so a swapped call compiles and sends the wrong values.
     */
    fun getRankPage(page:Int,size:Int) =
        request(apiCall = {
            execute(service.getRankPage(page,size))
        })

    fun getCollectionItems(atType:Int) =
        request(apiCall = {
            execute(service.getCollectionItems(atType))
        })

    fun getRankings() =
        request(apiCall = {
            execute(service.getRankings())
        })

    fun getProfileSettings() =
        request(apiCall = {
            execute(service.getProfileSettings())
        })

    fun getFansList(id:Int) =
        request(apiCall = {
            execute(service.getFansList(id))
        })

    fun getStatusById(type: Int) =
        request(apiCall = {
            execute(service.getStatusById(type))
        })

    fun deleteItem(id: Int) =
        request(apiCall = {
            execute(service.deleteItem(id))
        })

    fun getReplyData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getReplyData(data,page))
        })

    fun getInviteData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getInviteData(data,page))
        })

    fun getFollowers() =
        request(apiCall = {
            execute(service.getFollowers())
        })

    fun getPostData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getPostData(data,page))
        })

    fun getGroupList(data: String,page:Int) =
        request(apiCall = {
            execute(service.getGroupList(data,page))
        })

    fun getFeedbackData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getFeedbackData(data,page))
        })

    fun getLikeData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getLikeData(data,page))
        })

    fun getFavouriteData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getFavouriteData(data,page))
        })

    fun getHistoryData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getHistoryData(data,page))
        })
    fun getSearchPage(type: Int,searchValue:String) =
        request(apiCall = {
            execute(service.getSearchPage(type,searchValue))
        })
    fun getMineData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getMineData(data,page))
        })
    fun getSubscribeData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getSubscribeData(data,page))
        })
    fun getRecordData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getRecordData(data,page))
        })
    fun getFavoriteData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getFavoriteData(data,page))
        })
    fun getShareData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getShareData(data,page))
        })
    fun getReportData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getReportData(data,page))
        })
    fun getSearchData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getSearchData(data,page))
        })
    fun getTradeData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getTradeData(data,page))
        })
    fun getVoteData(data: String,page:Int) =
        request(apiCall = {
            execute(service.getVoteData(data,page))
        })
    fun getOrderDetail(type: String,data: String,page:Int) =
        request(apiCall = {
            execute(service.getOrderDetail(type,data,page))
        })
    fun getNoticeDetail(data: String,page:Int) =
        request(apiCall = {
            execute(service.getNoticeDetail(data,page))
        })
    fun getTagItems(page:Int) =
        request(apiCall = {
            execute(service.getTagItems(page))
        })

    fun getDraftResult() =
        request(apiCall = {
            execute(service.getDraftResult())
        })
    fun getSettingResult(type:Int) =
        request(apiCall = {
            execute(service.getSettingResult(type))
        })

    fun setFieldValue(setField :String,type:Int) =
        request(apiCall = {
            execute(service.setFieldValue(setField,type))
        })

    fun getTypeList() =
        request(apiCall = {
            execute(service.getTypeList())
        })

    fun getHomeBanners() =
        request(apiCall = {
            execute(service.getHomeBanners())
        })

    fun getSubjectId(type:Int) =
        request(apiCall = {
            execute(service.getSubjectId(type))
        })
    /**
     * Takes searchValue before type, the reverse of getSearchPage. The types differ, so a swapped
     * call does not compile.
     */
    fun searchItems(searchValue: String, type: Int) =
        request(apiCall = {
            execute(service.searchItems(searchValue,type))
        })
    fun getWriterInfo() =
        request(apiCall = {
            execute(service.getWriterInfo())
        })

    fun getSelfSignInfo() =
        request(apiCall = {
            execute(service.getSelfSignInfo())
        })

    fun isFollow(authorId: Int) =
        request(apiCall = {
            execute(service.isFollow(authorId))
        })

    fun getDownGiftData(authorId: Int) =
        request(apiCall = {
            execute(service.getDownGiftData(authorId))
        })

    fun getDefault(authorId: Int) =
        request(apiCall = {
            execute(service.getDefault(authorId))
        })

    fun checkSign() =
        request(apiCall = {
            execute(service.checkSign())
        })

    // authorId 只作为请求参数透传，不传给接口
    fun getPushData(data:String,authorId:Int) =
        request(parameter = authorId, apiCall = {
            execute(service.getPushData(data))
        })

    // parameter 只作为请求参数透传，不传给接口
    fun getUserInfo(parameter: Int) =
        request(parameter = parameter, apiCall = {
            execute(service.getUserInfo())
        })
}
