package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonRecyclerviewLayoutBinding

/**
 * The audiobook page of the shelf tab, written only as far as its caller needs it so far: the
 * shelf tab shows it beside the novel shelf. Its list, grid, sorting and groups belong to the
 * listening work.
 */
@Route(path = "/novel/fragment/listener_shelf")
class ListenerShelfFragment : BaseBindingFragment<CommonRecyclerviewLayoutBinding>()
