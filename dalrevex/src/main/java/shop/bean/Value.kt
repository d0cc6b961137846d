package shop.bean

/*
商品规格参数2
 */
data class Value(var cate_id:Int=0,var id:Int=0,var sort:Int=0,var spec_id:Int=0,var spec_value:String="",var type:Int=0)
