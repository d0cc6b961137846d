/*
 * Groups the sections of a recommendation index response: four single IndexData blocks alongside
 * lists of novel items, IndexData, announcements, specials and likes.
 */
package app.novel.bean

data class RecommendIndex(
    val rdtj: IndexData,
    val bzqt: IndexData,
    val fhjx: List<NovelItemBean>,
    val fltj: List<IndexData>,
    val gonggao: List<Gonggao>,
    val last_special: List<LastSpecialBean>,
    val like: List<Like>,
    val lunbo: List<NovelItemBean>,
    val zblj: IndexData,
    val zbtj: IndexData
){
    /**
     * Prints every field in declaration order, so each nested list's own toString output is
     * inlined.
     */
    override fun toString(): String {
        return "RecommendIndexBean(" +
                "rdtj=$rdtj, " +
                "bzqt=$bzqt, " +
                "fhjx=$fhjx, " +
                "fltj=$fltj, " +
                "gonggao=$gonggao, " +
                "last_special=$last_special, " +
                "like=$like, " +
                "lunbo=$lunbo, " +
                "zblj=$zblj, " +
                "zbtj=$zbtj)"
    }
}
