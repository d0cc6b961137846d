package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogMoveOrDeleteGroupBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository2

/**
 * Bottom sheet for removing collection entries. The block gets true after a successful delete and
 * false on reject. Close calls neither.
 */
class MoveOrDeleteGroupDialog(
    context: Context,
    collIds: String,
    private val block: (Boolean) -> Unit
) : BottomPopupView(context) {

    lateinit var binding: NovelDialogMoveOrDeleteGroupBinding
    var mCollIds: String = collIds
    var mIsListen: Boolean = false

    override fun addInnerContent() {
        binding = NovelDialogMoveOrDeleteGroupBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.isMoveUpToKeyboard = false

        binding.closeBtn.setOnClickListener {
            onCloseClick(it)
        }

        binding.confirmBtn.setOnClickListener {
            onConfirmClick(it)
        }

        binding.rejectBtn.setOnClickListener {
            onRejectClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        if (mIsListen) {
            // mIsListen picks the listen-marks endpoint instead of the novel collection one. Only
            // code 200 calls block and dismisses. Any other code or a failed result leaves the
            // dialog open with no callback.
            ListenRepository.deleteListenMarks(mCollectionType = 0, mListenMarksId = mCollIds).observe(this) {
                it.getOrNull()?.let {
                    if (it.code == 200) {
                        block(true)
                        dismiss()
                    }
                }
            }
        } else {
            NovelRepository2.cancelCollection(mColIds = mCollIds, mCollectionType = 0).observe(this) {
                it.getOrNull()?.let {
                    if (it.code == 200) {
                        block(true)
                        dismiss()
                    }
                }
            }
        }
    }

    private fun onRejectClick(view: View) {
        block(false)
        dismiss()
    }
}
