package com.galtavia.util.Emoji

import android.content.Context
import android.text.TextUtils
import com.galtavia.adapter.EmjAdapter
import github.ll.emotionboard.adpater.EmoticonPacksAdapter
import github.ll.emotionboard.data.Emoticon
import github.ll.emotionboard.data.EmoticonPack
import github.ll.emotionboard.interfaces.OnEmoticonClickListener

object AdapterUtils {
    fun getCommonAdapter(
        context: Context,
        emoticonClickListener: OnEmoticonClickListener<Emoticon>?
    ): EmoticonPacksAdapter {
        val emoticonPackList = ArrayList<EmoticonPack<Emoticon>>()
        // The list holds just this one pack, so the board offers a single pack.
        emoticonPackList.add(this.getXhsPageSetEntity(context))
        val adapter = EmoticonPacksAdapter(emoticonPackList)
        adapter.setClickListener(emoticonClickListener)
        return adapter
    }

    fun getXhsPageSetEntity(context: Context): EmoticonPack<Emoticon> {
        val pageSetEntity = EmoticonPack<Emoticon>()
        val xhsData = parseXhsData(context, DefXhsEmoticons.xhsEmoticonArray)
        pageSetEntity.setEmoticons(xhsData)
        pageSetEntity.setIconUri("android.resource://" + context.packageName + "/emyoudu001")
        val emjAdapter = EmjAdapter<Emoticon>()
        emjAdapter.setLine(2)
        emjAdapter.setRow(4)
        pageSetEntity.setPageFactory(emjAdapter)
        return pageSetEntity
    }

    // Each entry has the form "resourceName,code"
    private fun parseXhsData(context: Context, emoticonArray: Array<String>): List<Emoticon> {
        val list: MutableList<Emoticon> = ArrayList<Emoticon>()
        for (emjName in emoticonArray) {
            if (TextUtils.isEmpty(emjName)) {
                continue
            }
            // The predicate strips spaces and all control characters from both ends, not only
            // whitespace.
            val name: String = emjName.trim { it <= ' ' }
            // Trailing empty fields are dropped, so "smile,[s]," still gives ["smile", "[s]"] and
            // passes the size check. Entries like "smile" (one field) or "a,b,c" (three fields)
            // are skipped without error.
            val infoArr: Array<String> =
                name.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (infoArr.size != 2) continue
            val mEmoticon = Emoticon()
            mEmoticon.setUri("android.resource://" + context.packageName + "/" + infoArr[0])
            mEmoticon.setCode(infoArr[1])
            list.add(mEmoticon)
        }
        return list
    }
}
