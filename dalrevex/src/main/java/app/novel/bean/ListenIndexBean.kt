/*
 * Bundles four ListenBean lists and one Gonggao list into one value.
 */
package app.novel.bean

data class ListenIndexBean(
    val ft: List<ListenBean>,
    val zbtj: List<ListenBean>,
    val dtlj: List<ListenBean>,
    val bzqt: List<ListenBean>,
    val gonggao: List<Gonggao>,
)
