/*
 * Wraps a single list of Type values under one property, type.
 */
package app.novel.bean

data class NovelTypeBean(val type:List<Type>){
    override fun toString(): String {
        return "NovelTypeBean(type=$type)"
    }
}
