/*
 * A bottom popup whose three buttons are wired in onCreate, which needs the binding that
 * addInnerContent inflates into the popup container first. Confirm chooses a repository by
 * mIsListen and observes the returned result with the popup as lifecycle owner. Only a result with
 * code 200 triggers the callback.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogMoveOrDeleteGroupBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

/**
 * Bottom sheet for books picked in a group: confirm moves them out of the group (to group 0) and
 * the block gets true once that succeeds; reject hands the block false, for the caller to delete
 * them. Close calls neither.
 */
class MoveOrDeleteGroupDialog(
    context: Context,
    collIds: String,
    private val block: (Boolean) -> Unit
) : BottomPopupView(context) {

    lateinit var binding: NovelDialogMoveOrDeleteGroupBinding
    /**
     * Starts as the constructor's collIds and goes unchanged to either repository call. It is
     * public and mutable, so a caller can replace it before confirm is tapped.
     */
    var mCollIds: String = collIds
    /**
     * Defaults to false, so unless a caller sets it before confirm, the NovelRepository call is
     * used.
     */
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
        // Stops the sheet from shifting upward when a soft keyboard appears.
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
            // The argument order differs from moveToShelfGroup: here the group id 0 comes first
            // and the ids second.
            ListenRepository.removeListenGroup(0, mCollIds).observe(this) {
                // A failed result or any code other than 200 leaves the dialog open and the block
                // uncalled.
                it.getOrNull()?.let {
                    if (it.code == 200) {
                        block(true)
                        dismiss()
                    }
                }
            }
        } else {
            NovelRepository.moveToShelfGroup(mCollIds, 0).observe(this) {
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
