/*
 * Displays the stored account's nickname, avatar and membership level. initLayout reads the user
 * info and, when present, passes its finance level to showLevel, which marks one of five level
 * rows as selected and writes the matching status text.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import app.config.AccountManager
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulemy.databinding.MyActivityMemberBinding

@Route(path = "/my/activity/member")
class MemberActivity : BaseBindingActivity<MyActivityMemberBinding>() {
    private val levelNormal =1
    private val levelAdvanced =2
    private val levelJuniorVip =3
    private val levelSeniorVip =4
    private val levelSuperVip =5

    /**
     * Each level turns on isSelected for one row and its label; for example, level 3 selects
     * vipLayout and vipText. A value outside 1 to 5 matches no branch, so nothing is selected and
     * infoText keeps its layout text.
     */
    private fun showLevel(binding:MyActivityMemberBinding,level:Int){
        when(level){
            levelNormal ->{
                binding.normalLayout.isSelected =true
                binding.normalText.isSelected =true
                binding.infoText.text= "当前会员等级：普通会员"
            }
            levelAdvanced ->{
                binding.highLayout.isSelected =true
                binding.highText.isSelected =true
                binding.infoText.text= "当前会员等级：高级会员"
            }
            levelJuniorVip ->{
                binding.vipLayout.isSelected =true
                binding.vipText.isSelected =true
                binding.infoText.text= "当前会员等级：初级VIP"
            }
            levelSeniorVip ->{
                binding.vipHighLayout.isSelected =true
                binding.vipHighText.isSelected =true
                binding.infoText.text= "当前会员等级：高级VIP"
            }
            levelSuperVip ->{
                binding.vipTopLayout.isSelected =true
                binding.vipTopText.isSelected =true
                binding.infoText.text= "当前会员等级：超级VIP"
            }
        }
    }

    override fun initLayout() {
        val info = AccountManager.getUserInfo()
        // With no stored user info, every view keeps its layout default.
        if (info != null) {
            binding.nameText.text =info.userNickname
            binding.ivAvatar.loadFile(this,info.userHead)
            showLevel(binding,info.userFinanceLevel)

        }
    }
}
