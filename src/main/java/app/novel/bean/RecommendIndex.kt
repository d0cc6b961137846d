package app.novel.bean

data class RecommendIndex(
    val rdtj: ModuleBlock,
    val bzqt: ModuleBlock,
    val fhjx: List<BookCard>,
    val fltj: List<ModuleBlock>,
    val gonggao: List<NoticeCard>,
    val last_special: List<LastSpecialBean>,
    val like: List<Like>,
    val lunbo: List<BookCard>,
    val zblj: ModuleBlock,
    val zbtj: ModuleBlock
){
    /**
     * Replaces the generated toString so output carries the name RecommendIndexBean; add new
     * properties to this list by hand.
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
