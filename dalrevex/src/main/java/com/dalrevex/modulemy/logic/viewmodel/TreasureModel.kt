/*
 * Offers three independent treasure flows over RewardsRepository: a paged list by box type, one
 * box's detail, and opening a box. Each setter writes its own MutableLiveData, and switchMap swaps
 * the matching result LiveData for the repository's answer.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.dalrevex.modulemy.logic.repository.RewardsRepository

class TreasureModel : ViewModel() {



    private val treasureParams = MutableLiveData<List<Int>>()

    val treasureListResult = treasureParams.switchMap {
        // Index 0 is boxType and index 1 is page, matching the order in setTreasureParams.
        treasureParams.value?.let { RewardsRepository.getTreasureList(it[0] ?: 0, it[1] ?: 0)
        }
    }
  /**
   * 宝箱详情
   * */
  private val detailId = MutableLiveData<Int>()

  val treasureDetailResult = detailId.switchMap {
    detailId.value?.let {
      RewardsRepository.getTreasureDetail(it)
    }
  }

    fun setDetailId(boxId: Int) {
        detailId.value = boxId
    }


  /**
   * 开启  领取宝箱
   * */
  private val claimId = MutableLiveData<Int>()

  val claimResult = claimId.switchMap {
    claimId.value?.let {
      RewardsRepository.openTreasure(it)
    }
  }



    fun setTreasureParams(boxType: Int, page: Int) {
        treasureParams.value = mutableListOf(boxType, page)
    }

    fun setClaimId(boxId: Int) {
        claimId.value = boxId
    }
}
