package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding

/**
 * The audiobook page of the LH skin's shelf tab, written only as far as its caller needs it so far:
 * the LH shelf tab shows it beside the novel shelf. The real page (the root tree's
 * LHListenerShelfFragment: list, grid, sorting, groups) belongs to the listening work.
 */
@Route(path = "/novel/fragment/listener_shelf_lh")
class LHListenerShelfFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>()
