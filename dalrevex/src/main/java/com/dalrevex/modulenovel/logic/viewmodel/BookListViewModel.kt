/*
 * Each private MutableLiveData here is paired with a public result, which turns setter calls into
 * BookListRepository requests. A setter stores its arguments, and switchMap then calls the
 * matching repository method with them. Observers of the result follow that new LiveData, and the
 * previous request's LiveData is dropped.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulenovel.logic.repository.BookListRepository

class BookListViewModel : ViewModel() {
    // 搜索书单结果
    private val searchParams = MutableLiveData<List<Any?>>()
    /**
     * Index 0 is the search text and index 1 the page, as setSearch packs them; the casts depend
     * on that order.
     */
    val searchResult = searchParams.switchMap { searchParams.value?.let { BookListRepository.searchBookList(it[0] as String , it[1] as Int) } }
    fun setSearch(searchValue :String,paging:Int){
        searchParams.value =  listOf(searchValue,paging)
    }

    private val rankParams = MutableLiveData<List<Int>>()
    /**
     * Each setRank call runs userBooklist again, even with unchanged arguments, because setting
     * value always notifies switchMap.
     */
    val rankResult = rankParams.switchMap { rankParams.value?.let { BookListRepository.userBooklist(it[0], it[1]) } }
    fun setRank(categoryId: Int, paging: Int){
        rankParams.value = listOf(categoryId, paging)
    }

    private val categoryId = MutableLiveData<Int>()
    val categoryResult = categoryId.switchMap { categoryId.value?.let { BookListRepository.userCollBooklist(it) } }
    fun setCategoryId(categoryId: Int){
        this.categoryId.value = categoryId
    }

    private val typeId = MutableLiveData<Int>()
    val typeResult = typeId.switchMap { typeId.value?.let { BookListRepository.userReleaseBooklist(it) } }
    fun setTypeId(typeId: Int){
        this.typeId.value = typeId
    }

    // 删除书单结果
    private val pairParams = MutableLiveData<List<Int>>()
    /**
     * deleteBooklist receives the book list id first and the page second, the order setPair
     * builds.
     */
    val pairResult = pairParams.switchMap { pairParams.value?.let { BookListRepository.deleteBooklist(it[0], it[1]) } }
    fun setPair(bookListId: Int, paging: Int){
        this.pairParams.value = listOf(bookListId, paging)
    }
}
