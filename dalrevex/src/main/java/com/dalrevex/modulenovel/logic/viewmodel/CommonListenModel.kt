/*
 * Serves listen-book lists, ad lists and search results as LiveData. Each setter stores its
 * arguments in a private MutableLiveData, and a switchMap turns every new value into a
 * ListenRepository call. The list query also reads the mutable listType, so that field must be set
 * before setPageRange.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.ListenRepository

class CommonListenModel : ViewModel() {
    /**
     * 获取列表
     */
    private val pageRangeTrigger = MutableLiveData<MutableList<Int>>()
    val listResult = pageRangeTrigger.switchMap {
        pageRangeTrigger.value?.let {
            // listType is read only when a page request arrives, so changing it alone reloads
            // nothing. The three named types use only the page, and any other value uses novelId
            // and page.
            when (listType) {
                "listen_list_hot" -> ListenRepository.getListenFavorites(it[1])
                "listen_list_best" -> ListenRepository.getListenBookInfo(it[1])
                "listen_list_update" -> ListenRepository.getListenHistory(it[1])
                else -> ListenRepository.getListenBookPage( it[0], it[1])
            }

        }
    }

    /**
     * 按广告位获取
     */
    private val adSnTrigger = MutableLiveData<String>()
    val adSnResult = adSnTrigger.switchMap {
        adSnTrigger.value?.let {
            ListenRepository.getListenAdList( it)
        }
    }

    /**
     * 获取搜索列表
     */
    private val searchTrigger = MutableLiveData<MutableList<Any>>()
    val searchResult = searchTrigger.switchMap {
        searchTrigger.value?.let {
            // Positions 0 and 1 hold the String and Int that search stores.
            ListenRepository.searchListen( it[0] as String, it[1] as Int)
        }
    }
    /**
     * 获取列表
     *
     * @param novelId Int
     * @param page Int
     */
    fun setPageRange(novelId: Int, page:Int){
        pageRangeTrigger.value = mutableListOf(novelId,page)
    }

    /**
     * @param adSn String
     */
    fun setAdSn(adSn:String){
        adSnTrigger.value = adSn
    }

    /**
     * 搜索
     *
     * @param searchValue String
     * @param page Int
     */
    fun search(searchValue:String, page:Int){
        searchTrigger.value = mutableListOf(searchValue,page)
    }
    /**
     * 列表分类
     */
    var listType:String = ""

}
