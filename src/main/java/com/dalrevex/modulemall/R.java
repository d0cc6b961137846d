package com.dalrevex.modulemall;

/**
 * @Description Android 商城模块 R
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int mall_bg_order_line = 2131231672;
        public static final int mall_bg_order_line_disable = 2131231673;
        public static final int mall_bg_order_line_enable = 2131231674;
        public static final int mall_bg_progress_dout = 2131231675;
        public static final int mall_bg_progress_dout_disable = 2131231676;
        public static final int mall_bg_progress_dout_enable = 2131231677;
        public static final int mall_bg_progress_stroke = 2131231678;
        public static final int mall_shape_radius10_bottom = 2131231679;
        public static final int mall_text_999_style_red_selector = 2131231680;
        private drawable() {
        }
    }

    public static final class ViewId {
        public static final int ad_banner = 2131361876;
        public static final int add_address_btn = 2131361884;
        public static final int add_cart_btn = 2131361886;
        public static final int address_srv = 2131361924;
        public static final int address_tv = 2131361925;
        public static final int back_ibtn = 2131362021;
        public static final int barView = 2131362037;
        public static final int bottom_rl = 2131362101;
        public static final int breakage_tv = 2131362118;
        public static final int buy_now_btn = 2131362153;
        public static final int cart_srv = 2131362183;
        public static final int count_ll = 2131362326;
        public static final int count_tv = 2131362327;
        public static final int editors_rv = 2131362473;
        public static final int editors_tv = 2131362474;
        public static final int ensure_btn = 2131362490;
        public static final int et_address = 2131362500;
        public static final int et_desc = 2131362502;
        public static final int et_extra = 2131362503;
        public static final int et_name = 2131362505;
        public static final int et_phone = 2131362507;
        public static final int et_ship = 2131362509;
        public static final int finish_btn = 2131362597;
        public static final int header_banner = 2131362686;
        public static final int history_xfl = 2131362701;
        public static final int hot_rv = 2131362717;
        public static final int hot_tv = 2131362719;
        public static final int iv_ali = 2131362809;
        public static final int iv_close = 2131362816;
        public static final int iv_deduct = 2131362820;
        public static final int iv_poster = 2131362838;
        public static final int iv_select = 2131362845;
        public static final int iv_status = 2131362848;
        public static final int iv_wechat = 2131362856;
        public static final int line_0 = 2131362908;
        public static final int line_1 = 2131362909;
        public static final int line_2 = 2131362910;
        public static final int line_3 = 2131362911;
        public static final int line_4 = 2131362912;
        public static final int line_5 = 2131362913;
        public static final int line_6 = 2131362914;
        public static final int line_7 = 2131362915;
        public static final int ll_coin = 2131362972;
        public static final int ll_count = 2131362976;
        public static final int ll_desc = 2131362978;
        public static final int ll_item = 2131362982;
        public static final int ll_option = 2131362983;
        public static final int ll_order = 2131362984;
        public static final int ll_product = 2131362986;
        public static final int ll_ship = 2131362988;
        public static final int ll_ship_info = 2131362989;
        public static final int mall_srl = 2131363025;
        public static final int new_rv = 2131363149;
        public static final int new_tv = 2131363150;
        public static final int no_reason_tv = 2131363156;
        public static final int option_ibtn = 2131363226;
        public static final int order_rv = 2131363227;
        public static final int outofstock_tv = 2131363238;
        public static final int price_ll = 2131363342;
        public static final int product_srv = 2131363354;
        public static final int progress_0 = 2131363361;
        public static final int progress_1 = 2131363362;
        public static final int progress_2 = 2131363363;
        public static final int progress_3 = 2131363364;
        public static final int progress_4 = 2131363365;
        public static final int recommend_rv = 2131363514;
        public static final int refundGoodsView = 2131363527;
        public static final int refundView = 2131363528;
        public static final int refund_btn = 2131363529;
        public static final int rl_ali = 2131363578;
        public static final int rl_bottom = 2131363580;
        public static final int rl_deduct = 2131363585;
        public static final int rl_price = 2131363589;
        public static final int rl_refund_type = 2131363590;
        public static final int rl_ship = 2131363591;
        public static final int rl_top = 2131363594;
        public static final int rl_wechat = 2131363599;
        public static final int save_btn = 2131363627;
        public static final int search_btn = 2131363647;
        public static final int search_et = 2131363652;
        public static final int search_history_stv = 2131363654;
        public static final int search_srv = 2131363661;
        public static final int search_tv = 2131363664;
        public static final int set_default_tv = 2131363696;
        public static final int tv_account = 2131364034;
        public static final int tv_add = 2131364035;
        public static final int tv_address = 2131364036;
        public static final int tv_address_copy = 2131364037;
        public static final int tv_amount = 2131364039;
        public static final int tv_apply = 2131364040;
        public static final int tv_attr = 2131364041;
        public static final int tv_attrs = 2131364042;
        public static final int tv_buy = 2131364059;
        public static final int tv_cancel = 2131364060;
        public static final int tv_cart = 2131364062;
        public static final int tv_charge = 2131364067;
        public static final int tv_check = 2131364069;
        public static final int tv_coin = 2131364072;
        public static final int tv_collect = 2131364073;
        public static final int tv_confirm = 2131364078;
        public static final int tv_count = 2131364081;
        public static final int tv_deduct = 2131364088;
        public static final int tv_deduct_tip = 2131364089;
        public static final int tv_default = 2131364090;
        public static final int tv_desc = 2131364092;
        public static final int tv_final = 2131364101;
        public static final int tv_fund_money = 2131364105;
        public static final int tv_left = 2131364114;
        public static final int tv_location = 2131364119;
        public static final int tv_money = 2131364124;
        public static final int tv_name = 2131364128;
        public static final int tv_order = 2131364139;
        public static final int tv_order_desc = 2131364140;
        public static final int tv_past = 2131364144;
        public static final int tv_pay = 2131364145;
        public static final int tv_pay_type = 2131364147;
        public static final int tv_payment = 2131364148;
        public static final int tv_phone = 2131364149;
        public static final int tv_price = 2131364152;
        public static final int tv_price_now = 2131364153;
        public static final int tv_privacy = 2131364154;
        public static final int tv_progress_0 = 2131364156;
        public static final int tv_progress_1 = 2131364157;
        public static final int tv_progress_2 = 2131364158;
        public static final int tv_progress_3 = 2131364159;
        public static final int tv_progress_4 = 2131364160;
        public static final int tv_reason = 2131364167;
        public static final int tv_repo = 2131364175;
        public static final int tv_right = 2131364179;
        public static final int tv_select = 2131364189;
        public static final int tv_service = 2131364191;
        public static final int tv_ship = 2131364193;
        public static final int tv_ship_desc = 2131364194;
        public static final int tv_ship_status = 2131364195;
        public static final int tv_ship_time = 2131364196;
        public static final int tv_status = 2131364201;
        public static final int tv_sum = 2131364206;
        public static final int tv_time = 2131364209;
        public static final int tv_title = 2131364214;
        public static final int type_pt = 2131364240;
        public static final int type_qfl = 2131364241;
        public static final int type_tv = 2131364248;
        public static final int user_ibtn = 2131364283;
        private ViewId() {
        }
    }

    public static final class layout {
        public static final int mall_activity_add_address = 2131558615;
        public static final int mall_activity_address_list = 2131558616;
        public static final int mall_activity_buy_order = 2131558617;
        public static final int mall_activity_cart_list = 2131558618;
        public static final int mall_activity_express = 2131558619;
        public static final int mall_activity_main_layout = 2131558620;
        public static final int mall_activity_order_details = 2131558621;
        public static final int mall_activity_payment = 2131558622;
        public static final int mall_activity_product_details = 2131558623;
        public static final int mall_activity_refund_layout = 2131558624;
        public static final int mall_activity_refund_status = 2131558625;
        public static final int mall_activity_shop_search = 2131558626;
        public static final int mall_dialog_buy_product_layout = 2131558627;
        public static final int mall_dialog_refund_reason = 2131558628;
        public static final int mall_fragment_item_order = 2131558629;
        public static final int mall_header_product_layout = 2131558630;
        public static final int mall_header_ship = 2131558631;
        public static final int mall_item_cart_list = 2131558632;
        public static final int mall_item_home_product = 2131558633;
        public static final int mall_item_mall_address = 2131558634;
        public static final int mall_item_product_image = 2131558635;
        public static final int mall_item_product_list = 2131558636;
        public static final int mall_item_product_type_view = 2131558637;
        public static final int mall_item_recommend_title_main = 2131558638;
        public static final int mall_item_refund_list = 2131558639;
        public static final int mall_item_trace = 2131558640;
        public static final int mall_item_view_sku = 2131558641;
        public static final int mall_view_refund = 2131558642;
        public static final int mall_view_refund_goods = 2131558643;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon_address_copy = 2131689847;
        public static final int icon_line_pre_order = 2131689882;
        public static final int icon_location_add = 2131689890;
        public static final int icon_mall_cart = 2131689901;
        public static final int icon_mall_mine = 2131689902;
        public static final int icon_mall_option_account = 2131689903;
        public static final int icon_mall_option_address = 2131689904;
        public static final int icon_mall_option_collect = 2131689905;
        public static final int icon_mall_option_home = 2131689906;
        public static final int icon_mall_option_order = 2131689907;
        public static final int icon_mall_option_service = 2131689908;
        public static final int icon_order_cancel = 2131689912;
        public static final int icon_order_coin = 2131689913;
        public static final int icon_order_done = 2131689914;
        public static final int icon_order_pay = 2131689915;
        public static final int icon_order_ship = 2131689916;
        public static final int icon_order_way = 2131689917;
        public static final int icon_payment_ali = 2131689921;
        public static final int icon_payment_wechat = 2131689922;
        public static final int icon_product_back = 2131689924;
        public static final int icon_product_home = 2131689926;
        public static final int icon_product_service = 2131689927;
        public static final int icon_refund_money = 2131689929;
        public static final int icon_ship = 2131689952;
        private mipmap() {
        }
    }
}
