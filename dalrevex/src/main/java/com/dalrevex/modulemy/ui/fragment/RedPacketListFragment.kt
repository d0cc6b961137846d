/*
 * Chains three view-model results. The paged list feeds the refreshable list, and a snatch tap
 * requests a preview whose dialog offers to open the packet. The open result then closes that
 * preview and shows the coins in a popup. Page 1 is reloaded on start, on pull-to-refresh and
 * after a successful send.
 */
package com.dalrevex.modulemy.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.config.AccountManager
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentRedPacketListBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import com.dalrevex.modulemy.ui.activity.RedPacketSendActivity
import com.dalrevex.modulemy.ui.adapter.RedPacketListAdapter
import com.dalrevex.modulemy.ui.dialog.OpenRedPacketDialog
import com.dalrevex.modulemy.ui.dialog.RedPacketPreviewDialog
import com.lxj.xpopup.XPopup

/**
 * The red packet square: every packet on offer, each counting down to when it can be snatched;
 * "立即抢" shows the packet, and opening it shows the coins it gave; the send button sends one.
 */
class RedPacketListFragment : BaseBindingFragment<MyFragmentRedPacketListBinding>() {

    private val viewModel by viewModels<RedPacketModel>()

    /**
     * The adapter is built in initView because it needs viewLifecycleOwner, so nothing may touch
     * it before initView runs.
     */
    private lateinit var adapter: RedPacketListAdapter

    /**
     * Holds the latest preview dialog so the open result can dismiss it; each new preview replaces
     * the reference.
     */
    private var preview: RedPacketPreviewDialog? = null

    /** The send screen; a packet sent there shows on the square at once. */
    private val sendPacket = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is registered as a property, so registration happens during construction as
        // AndroidX requires. Only RESULT_OK reloads page 1; any other result leaves the list as it
        // is.
        if (it.resultCode == Activity.RESULT_OK) load(1)
    }

    override fun initView() {
        adapter = RedPacketListAdapter(viewLifecycleOwner)
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { load(1) }
        adapter.setLoadMoreListener { load(it) }
        binding.btnSend.setOnClickListener {
            // Login is required first; the send screen is launched only inside the callback given
            // to requireLogin.
            AccountManager.requireLogin { sendPacket.launch(Intent(requireContext(), RedPacketSendActivity::class.java)) }
        }
        // Only taps on btn_snatch ask for a preview, using the row's redPacketId.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_snatch) viewModel.requestPreview(adapter.data[position].redPacketId)
        }
    }

    override fun initData() {
        viewModel.redPacketListResult.observeKt(onFailure = { binding.srv.isRefreshing = false }) { result ->
            result.getOrNull()?.data?.let { binding.srv.submitData(it.data, it.total) }
        }
        viewModel.previewResult.observeKt { result ->
            result.getOrNull()?.data?.let { bean ->
                preview = RedPacketPreviewDialog(requireContext(), bean).apply {
                    setClickListener { viewModel.requestOpen(bean.redPacketId) }
                    show()
                }
            }
        }
        viewModel.openResult.observeKt { result ->
            result.getOrNull()?.data?.let {
                preview?.dismiss()
                XPopup.Builder(requireContext()).asCustom(OpenRedPacketDialog(requireContext(), it.gold)).show()
            }
        }
        load(1)
    }

    private fun load(page: Int) {
        if (page == 1) binding.srv.mReload = true
        viewModel.requestRedPacketList(page)
    }
}
