package shop.bean

data class AddressItemBean(
    var address: String? = "",    //详细收货地址
    var city: String? = "",       //市
    var county: String? = "",     //地区
    var created_at: String? = "",          //创建时间
    var id: Int = 0,          //地址id
    var is_default: Int = 0,        // 0 表示不是 1表示默认
    var province: String? = "",   //省
    var province_code: String? = "",  //省份code
    var city_code: String? = "",  //城市code
    var county_code: String? = "",   // 地区code
    var receiver_mobile: String = "",  //收货人手机
    var receiver_realname: String = "",    //收货人姓名
    var user_id: Int = 0  //用户id
)
