/*
 * Maps bracketed emoji tokens such as "[em44]" to drawable resource ids for QMUI's face rendering.
 * The init block first fills emojiList with QQFace entries, each pairing a token with an R.mipmap
 * drawable. It then copies them into emojiIds, which is the map getQQfaceResource reads. Code
 * point and SoftBank char lookups read two SparseIntArrays declared after init, and maybeEmoji and
 * maybeSoftBankEmoji give cheap range tests on single characters. Being a Kotlin object, it is
 * built once on first access, and all callers share the same maps.
 */
package com.dalrevex.modulenovel.ui.widget

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import androidx.collection.ArrayMap
import com.qmuiteam.qmui.qqface.IQMUIQQFaceManager
import com.qmuiteam.qmui.qqface.QQFace
import com.dalrevex.modulenovel.R

/**
 * Implements IQMUIQQFaceManager. The methods that return a resource id use 0 for "no drawable",
 * since Android never assigns 0 as a resource id.
 */
object EmojiHelper:IQMUIQQFaceManager {

    /**
     * Declared above the init block on purpose: object properties initialise in source order, so
     * moving this or emojiList below init would leave them null while init fills them.
     */
    private val emojiIds = HashMap<String,Int>()

    /**
     * Starts empty. setFaceMap replaces this map with the caller's instance rather than merging
     * into it, so anything held before that call is dropped.
     */
    private var faceMap = HashMap<String, String>()


    /**
     * Holds the faces in the order they are added. In this file it is read only by the loop at the
     * end of init that builds emojiIds, so adding a face here is all it takes for its token to
     * resolve.
     */
    private val emojiList = mutableListOf<QQFace>()

    /**
     * Runs once, on whichever thread first touches EmojiHelper, so that first access pays for
     * building every entry and the emojiIds map.
     */
    init {
        val start = System.currentTimeMillis()
        // Each R.mipmap.emN must exist as a resource or the build fails. The numbering has gaps
        // (no em123 to em220, em247 to em249, em264 and others), so add entries only for drawables
        // that exist.
        emojiList.add(QQFace("[em44]", R.mipmap.em44))
        emojiList.add(QQFace("[em45]", R.mipmap.em45))
        emojiList.add(QQFace("[em46]", R.mipmap.em46))
        emojiList.add(QQFace("[em47]", R.mipmap.em47))
        emojiList.add(QQFace("[em48]", R.mipmap.em48))
        emojiList.add(QQFace("[em49]", R.mipmap.em49))
        emojiList.add(QQFace("[em50]", R.mipmap.em50))
        emojiList.add(QQFace("[em51]", R.mipmap.em51))
        emojiList.add(QQFace("[em52]", R.mipmap.em52))
        emojiList.add(QQFace("[em53]", R.mipmap.em53))
        emojiList.add(QQFace("[em54]", R.mipmap.em54))
        emojiList.add(QQFace("[em55]", R.mipmap.em55))
        emojiList.add(QQFace("[em56]", R.mipmap.em56))
        emojiList.add(QQFace("[em57]", R.mipmap.em57))
        emojiList.add(QQFace("[em58]", R.mipmap.em58))
        emojiList.add(QQFace("[em59]", R.mipmap.em59))
        emojiList.add(QQFace("[em60]", R.mipmap.em60))
        emojiList.add(QQFace("[em61]", R.mipmap.em61))
        emojiList.add(QQFace("[em62]", R.mipmap.em62))
        emojiList.add(QQFace("[em63]", R.mipmap.em63))
        emojiList.add(QQFace("[em64]", R.mipmap.em64))
        emojiList.add(QQFace("[em65]", R.mipmap.em65))
        emojiList.add(QQFace("[em66]", R.mipmap.em66))
        emojiList.add(QQFace("[em67]", R.mipmap.em67))
        emojiList.add(QQFace("[em68]", R.mipmap.em68))
        emojiList.add(QQFace("[em69]", R.mipmap.em69))
        emojiList.add(QQFace("[em70]", R.mipmap.em70))




        // The token text must name the same number as its drawable. getQQfaceResource matches the
        // text exactly, so "[em71]" paired with em72 would compile and silently show the wrong
        // image.
        emojiList.add(QQFace("[em71]", R.mipmap.em71))
        emojiList.add(QQFace("[em72]", R.mipmap.em72))
        emojiList.add(QQFace("[em73]", R.mipmap.em73))
        emojiList.add(QQFace("[em74]", R.mipmap.em74))
        emojiList.add(QQFace("[em75]", R.mipmap.em75))
        emojiList.add(QQFace("[em76]", R.mipmap.em76))
        emojiList.add(QQFace("[em77]", R.mipmap.em77))
        emojiList.add(QQFace("[em78]", R.mipmap.em78))
        emojiList.add(QQFace("[em79]", R.mipmap.em79))
        emojiList.add(QQFace("[em80]", R.mipmap.em80))
        emojiList.add(QQFace("[em81]", R.mipmap.em81))
        emojiList.add(QQFace("[em82]", R.mipmap.em82))
        emojiList.add(QQFace("[em83]", R.mipmap.em83))
        emojiList.add(QQFace("[em84]", R.mipmap.em84))
        emojiList.add(QQFace("[em85]", R.mipmap.em85))
        emojiList.add(QQFace("[em86]", R.mipmap.em86))
        emojiList.add(QQFace("[em87]", R.mipmap.em87))
        emojiList.add(QQFace("[em88]", R.mipmap.em88))
        emojiList.add(QQFace("[em89]", R.mipmap.em89))
        emojiList.add(QQFace("[em90]", R.mipmap.em90))
        emojiList.add(QQFace("[em91]", R.mipmap.em91))
        emojiList.add(QQFace("[em92]", R.mipmap.em92))
        emojiList.add(QQFace("[em93]", R.mipmap.em93))
        emojiList.add(QQFace("[em94]", R.mipmap.em94))
        emojiList.add(QQFace("[em95]", R.mipmap.em95))
        emojiList.add(QQFace("[em96]", R.mipmap.em96))
        emojiList.add(QQFace("[em97]", R.mipmap.em97))
        emojiList.add(QQFace("[em98]", R.mipmap.em98))
        emojiList.add(QQFace("[em99]", R.mipmap.em99))




        // QQFace keeps the name exactly as written, brackets included, and that string becomes the
        // emojiIds key, so callers must pass "[em100]" and not "em100".
        emojiList.add(QQFace("[em100]", R.mipmap.em100))
        emojiList.add(QQFace("[em101]", R.mipmap.em101))
        emojiList.add(QQFace("[em102]", R.mipmap.em102))
        emojiList.add(QQFace("[em103]", R.mipmap.em103))
        emojiList.add(QQFace("[em104]", R.mipmap.em104))
        emojiList.add(QQFace("[em105]", R.mipmap.em105))
        emojiList.add(QQFace("[em106]", R.mipmap.em106))
        emojiList.add(QQFace("[em107]", R.mipmap.em107))
        emojiList.add(QQFace("[em108]", R.mipmap.em108))
        emojiList.add(QQFace("[em109]", R.mipmap.em109))
        emojiList.add(QQFace("[em110]", R.mipmap.em110))
        emojiList.add(QQFace("[em111]", R.mipmap.em111))
        emojiList.add(QQFace("[em112]", R.mipmap.em112))
        emojiList.add(QQFace("[em113]", R.mipmap.em113))
        emojiList.add(QQFace("[em114]", R.mipmap.em114))
        emojiList.add(QQFace("[em115]", R.mipmap.em115))
        emojiList.add(QQFace("[em116]", R.mipmap.em116))
        emojiList.add(QQFace("[em117]", R.mipmap.em117))
        emojiList.add(QQFace("[em118]", R.mipmap.em118))
        emojiList.add(QQFace("[em119]", R.mipmap.em119))
        emojiList.add(QQFace("[em120]", R.mipmap.em120))
        emojiList.add(QQFace("[em121]", R.mipmap.em121))
        emojiList.add(QQFace("[em122]", R.mipmap.em122))

        emojiList.add(QQFace("[em221]", R.mipmap.em221))
        emojiList.add(QQFace("[em222]", R.mipmap.em222))
        emojiList.add(QQFace("[em223]", R.mipmap.em223))
        emojiList.add(QQFace("[em224]", R.mipmap.em224))
        emojiList.add(QQFace("[em225]", R.mipmap.em225))
        emojiList.add(QQFace("[em226]", R.mipmap.em226))
        emojiList.add(QQFace("[em227]", R.mipmap.em227))
        emojiList.add(QQFace("[em228]", R.mipmap.em228))
        emojiList.add(QQFace("[em229]", R.mipmap.em229))
        emojiList.add(QQFace("[em230]", R.mipmap.em230))
        emojiList.add(QQFace("[em231]", R.mipmap.em231))
        emojiList.add(QQFace("[em232]", R.mipmap.em232))
        emojiList.add(QQFace("[em233]", R.mipmap.em233))
        emojiList.add(QQFace("[em234]", R.mipmap.em234))
        emojiList.add(QQFace("[em235]", R.mipmap.em235))
        emojiList.add(QQFace("[em236]", R.mipmap.em236))
        emojiList.add(QQFace("[em237]", R.mipmap.em237))
        emojiList.add(QQFace("[em238]", R.mipmap.em238))
        emojiList.add(QQFace("[em239]", R.mipmap.em239))
        emojiList.add(QQFace("[em240]", R.mipmap.em240))
        emojiList.add(QQFace("[em241]", R.mipmap.em241))
        emojiList.add(QQFace("[em242]", R.mipmap.em242))
        emojiList.add(QQFace("[em243]", R.mipmap.em243))
        emojiList.add(QQFace("[em244]", R.mipmap.em244))
        emojiList.add(QQFace("[em245]", R.mipmap.em245))
        emojiList.add(QQFace("[em246]", R.mipmap.em246))

        emojiList.add(QQFace("[em250]", R.mipmap.em250))
        emojiList.add(QQFace("[em251]", R.mipmap.em251))
        emojiList.add(QQFace("[em252]", R.mipmap.em252))
        emojiList.add(QQFace("[em253]", R.mipmap.em253))
        emojiList.add(QQFace("[em254]", R.mipmap.em254))
        emojiList.add(QQFace("[em255]", R.mipmap.em255))
        emojiList.add(QQFace("[em256]", R.mipmap.em256))
        emojiList.add(QQFace("[em257]", R.mipmap.em257))
        emojiList.add(QQFace("[em258]", R.mipmap.em258))
        emojiList.add(QQFace("[em259]", R.mipmap.em259))
        emojiList.add(QQFace("[em260]", R.mipmap.em260))
        emojiList.add(QQFace("[em261]", R.mipmap.em261))
        emojiList.add(QQFace("[em262]", R.mipmap.em262))
        emojiList.add(QQFace("[em263]", R.mipmap.em263))
        emojiList.add(QQFace("[em265]", R.mipmap.em265))
        emojiList.add(QQFace("[em266]", R.mipmap.em266))
        emojiList.add(QQFace("[em267]", R.mipmap.em267))
        emojiList.add(QQFace("[em268]", R.mipmap.em268))
        emojiList.add(QQFace("[em269]", R.mipmap.em269))
        emojiList.add(QQFace("[em270]", R.mipmap.em270))
        emojiList.add(QQFace("[em271]", R.mipmap.em271))
        emojiList.add(QQFace("[em272]", R.mipmap.em272))
        emojiList.add(QQFace("[em273]", R.mipmap.em273))
        emojiList.add(QQFace("[em274]", R.mipmap.em274))
        emojiList.add(QQFace("[em275]", R.mipmap.em275))
        emojiList.add(QQFace("[em276]", R.mipmap.em276))
        emojiList.add(QQFace("[em277]", R.mipmap.em277))
        emojiList.add(QQFace("[em278]", R.mipmap.em278))
        emojiList.add(QQFace("[em279]", R.mipmap.em279))
        emojiList.add(QQFace("[em280]", R.mipmap.em280))
        emojiList.add(QQFace("[em281]", R.mipmap.em281))
        // Other numbers with no entry, here and below, are em282, em287, em288, em296, em297,
        // em300 and em309. Text naming any of them resolves to 0 in getQQfaceResource.
        emojiList.add(QQFace("[em283]", R.mipmap.em283))
        emojiList.add(QQFace("[em284]", R.mipmap.em284))
        emojiList.add(QQFace("[em285]", R.mipmap.em285))
        emojiList.add(QQFace("[em286]", R.mipmap.em286))
        emojiList.add(QQFace("[em289]", R.mipmap.em289))
        emojiList.add(QQFace("[em290]", R.mipmap.em290))
        emojiList.add(QQFace("[em291]", R.mipmap.em291))
        emojiList.add(QQFace("[em292]", R.mipmap.em292))
        emojiList.add(QQFace("[em293]", R.mipmap.em293))
        emojiList.add(QQFace("[em294]", R.mipmap.em294))
        emojiList.add(QQFace("[em295]", R.mipmap.em295))
        emojiList.add(QQFace("[em298]", R.mipmap.em298))
        emojiList.add(QQFace("[em299]", R.mipmap.em299))
        emojiList.add(QQFace("[em301]", R.mipmap.em301))
        emojiList.add(QQFace("[em302]", R.mipmap.em302))
        emojiList.add(QQFace("[em303]", R.mipmap.em303))
        emojiList.add(QQFace("[em304]", R.mipmap.em304))
        emojiList.add(QQFace("[em305]", R.mipmap.em305))
        emojiList.add(QQFace("[em306]", R.mipmap.em306))
        emojiList.add(QQFace("[em307]", R.mipmap.em307))
        emojiList.add(QQFace("[em308]", R.mipmap.em308))
        // New faces go after this line and before the loop below. Each one needs a matching
        // drawable and a token string spelled the way callers will write it.
        emojiList.add(QQFace("[em310]", R.mipmap.em310))

        // Keys are the entries' names. If two entries share a key, the later one
        // wins.
        for (emoji in emojiList) {
            val name = emoji.name
            // All names in the list above are distinct, so no entry is overwritten here. For
            // example, "[em44]" maps to R.mipmap.em44 and "[em310]" maps to R.mipmap.em310.
            emojiIds[name] = emoji.res
        }
        String.format("init emoji cost: %dms", System.currentTimeMillis() - start)

    }


    /**
     * For example, "[em45]" returns R.mipmap.em45, while "em45" without brackets and "[em300]"
     * both return 0, because neither string is a key in emojiIds.
     */
    override fun getQQfaceResource(text: CharSequence?): Int {
        // Lookup is an exact string match. A null text becomes the string "null", which matches
        // none of the bracketed keys, so null or unknown text yields 0.
        return emojiIds[text.toString()] ?: 0
    }

    override fun getSpecialBoundsDrawable(text: CharSequence?): Drawable? {
        // Returns null for every text, so this manager supplies no special-bounds drawable for any
        // token.
        return null
    }

    /**
     * Uses the code point itself as the SparseIntArray key. Only code points that have been put
     * into codePointMap resolve to a drawable, and any other value returns 0.
     */
    override fun getEmojiResource(codePoint: Int): Int {
       // SparseIntArray returns 0 for a missing key, so a code point absent from the map yields 0.
       return codePointMap[codePoint]
    }

    override fun getSpecialDrawableMaxHeight(): Int {
        // A fixed height of 0. getSpecialBoundsDrawable never returns a drawable, so there is no
        // special drawable for this height to apply to.
        return 0
    }

    /**
     * c.code turns the char into its UTF-16 unit as an Int, which is the key type charMap uses.
     * maybeSoftBankEmoji tests the range of that same value.
     */
    override fun getSoftbankEmojiResource(c: Char): Int {
        // Same default as above: a char absent from charMap yields 0.
        return charMap[c.code]
    }


    /**
     * Swaps in the given map wholesale. Passing an empty map leaves faceMap empty even if it held
     * entries before.
     */
    fun setFaceMap(faceMap: HashMap<String, String>) {
        // Keeps the caller's map itself, not a copy, so later changes by the caller show through.
        this.faceMap = faceMap
    }

    override fun getDoubleUnicodeEmoji(current: Int, next: Int): Int {
        // Always 0, so this manager never resolves a pair of code points to a single emoji
        // drawable.
        return 0
    }

    // Code points above the Latin-1 range
    override fun maybeEmoji(codePoint: Int): Boolean {
        // For example, 255 gives false and 256 gives true, so ASCII and Latin-1 characters can be
        // ruled out without a lookup in codePointMap.
        return codePoint > 255
    }

    // Chars in the U+E000..U+EFFF range
    override fun maybeSoftBankEmoji(c: Char): Boolean {
        // Worked example: 0xE000 shr 12 and 0xEFFF shr 12 are both 14, while 0xDFFF gives 13 and
        // 0xF000 gives 15.
        return c.code shr 12 == 14
    }

    /**
     * These are declared after the init block, so they are still null while it runs and init must
     * not touch them. The SparseIntArray arguments are only initial capacities, and the arrays
     * grow past them.
     */
    private val nameMap = ArrayMap<String, String>()
    /**
     * Keyed by Unicode code point, with the drawable resource id as the value. Only
     * getEmojiResource reads it.
     */
    private val codePointMap = SparseIntArray(846)
    /**
     * Keyed by a char's UTF-16 code, with the drawable resource id as the value. Only
     * getSoftbankEmojiResource reads it.
     */
    private val charMap = SparseIntArray(471)



}
