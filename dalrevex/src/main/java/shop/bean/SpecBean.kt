package shop.bean

/*
商品规格参数
 */
data class SpecBean(var id:Int=0, var spec_name: String, var values: List<Value>)
