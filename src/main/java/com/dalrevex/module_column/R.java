package com.dalrevex.module_column;

public final class R {

    public static final class ViewIds {
        public static final int abl = 2131361815;
        public static final int add_tv = 2131361897;
        public static final int amount_count_tv = 2131361943;
        public static final int article_content_tv = 2131361964;
        public static final int article_srv = 2131361965;
        public static final int article_title_tv = 2131361966;
        public static final int attention_tv = 2131361973;
        public static final int author_avatar_cav = 2131361976;
        public static final int author_name_tv = 2131361981;
        public static final int author_tv = 2131361982;
        public static final int avatar_cav = 2131362015;
        public static final int avatar_frame_view = 2131362017;
        public static final int avatar_siv = 2131362020;
        public static final int back_itbn = 2131362022;
        public static final int barView = 2131362037;
        public static final int bg_iv = 2131362058;
        public static final int bg_view = 2131362060;
        public static final int bottom_cl = 2131362092;
        public static final int bottom_view = 2131362107;
        public static final int cancle_sub = 2131362174;
        public static final int checkbox = 2131362213;
        public static final int cl = 2131362236;
        public static final int collection_tv = 2131362250;
        public static final int column_attention_tv = 2131362254;
        public static final int column_bg_iv = 2131362255;
        public static final int column_class_tv = 2131362256;
        public static final int column_header_ll = 2131362257;
        public static final int column_hot_tv = 2131362258;
        public static final int column_info_tv = 2131362259;
        public static final int column_ll = 2131362260;
        public static final int column_rank_tv = 2131362261;
        public static final int column_sort_tv = 2131362263;
        public static final int column_tag_ctv = 2131362265;
        public static final int column_title_tv = 2131362266;
        public static final int comment_select_cl = 2131362272;
        public static final int comment_title_tv = 2131362274;
        public static final int comment_tv = 2131362275;
        public static final int commnet_select_rg = 2131362276;
        public static final int content_cwv = 2131362295;
        public static final int content_fcv = 2131362297;
        public static final int content_tv = 2131362300;
        public static final int count_tv = 2131362327;
        public static final int cover_bg = 2131362337;
        public static final int cover_ifv = 2131362340;
        public static final int cover_iv = 2131362344;
        public static final int day_tv = 2131362363;
        public static final int desc_tv = 2131362381;
        public static final int divider = 2131362427;
        public static final int divider_view = 2131362432;
        public static final int essence_iv = 2131362498;
        public static final int fans_index_tv = 2131362578;
        public static final int fans_name_tv = 2131362579;
        public static final int fans_number_tv = 2131362580;
        public static final int fans_srv = 2131362581;
        public static final int fans_title_cl = 2131362582;
        public static final int first_avatar_frame = 2131362598;
        public static final int first_level_nlv = 2131362601;
        public static final int first_name_exp_tv = 2131362602;
        public static final int gift_tv = 2131362645;
        public static final int header_banner = 2131362686;
        public static final int header_cav = 2131362687;
        public static final int header_civ = 2131362688;
        public static final int header_cl = 2131362689;
        public static final int header_qfl = 2131362691;
        public static final int header_rl = 2131362692;
        public static final int header_title_tv = 2131362696;
        public static final int hot_rbtn = 2131362716;
        public static final int hot_tv = 2131362719;
        public static final int image_bg_view = 2131362738;
        public static final int image_giv = 2131362739;
        public static final int intro_tv = 2131362765;
        public static final int item_rl = 2131362800;
        public static final int iv_column = 2131362818;
        public static final int layout_comment_bottom = 2131362875;
        public static final int level_iv = 2131362892;
        public static final int level_nlv = 2131362893;
        public static final int like_number_tv = 2131362896;
        public static final int like_tv = 2131362899;
        public static final int line_view = 2131362924;
        public static final int mTab = 2131363020;
        public static final int month_tv = 2131363084;
        public static final int more_ibtn = 2131363087;
        public static final int more_rl = 2131363088;
        public static final int more_tv = 2131363091;
        public static final int new_rbtn = 2131363148;
        public static final int new_tv = 2131363150;
        public static final int nickname_tv = 2131363153;
        public static final int notice_banner = 2131363162;
        public static final int notice_iv = 2131363164;
        public static final int notice_rl = 2131363165;
        public static final int number_tv = 2131363204;
        public static final int old_rbtn = 2131363209;
        public static final int qmui_cl = 2131363443;
        public static final int rang_iv = 2131363470;
        public static final int rank_hot_rbtn = 2131363472;
        public static final int rank_index_tv = 2131363473;
        public static final int rank_reward_rbtn = 2131363475;
        public static final int rank_rg = 2131363476;
        public static final int rank_update_rbtn = 2131363484;
        public static final int relation_ll = 2131363532;
        public static final int replyListView = 2131363542;
        public static final int reply_fcv = 2131363545;
        public static final int reply_number_tv = 2131363548;
        public static final int reward_btn = 2131363558;
        public static final int reward_count_tv = 2131363559;
        public static final int reward_ll = 2131363560;
        public static final int reward_tv = 2131363562;
        public static final int rl_charge = 2131363582;
        public static final int rv = 2131363612;
        public static final int second_avatar_frame = 2131363668;
        public static final int second_level_nlv = 2131363670;
        public static final int second_name_exp_tv = 2131363671;
        public static final int sort_tv = 2131363776;
        public static final int srv = 2131363802;
        public static final int sticky_iv = 2131363826;
        public static final int tab = 2131363882;
        public static final int tab_cmi = 2131363884;
        public static final int tag_tv = 2131363900;
        public static final int third_avatar_frame = 2131363936;
        public static final int three_level_nlv = 2131363948;
        public static final int three_name_exp_tv = 2131363951;
        public static final int time_tv = 2131363959;
        public static final int title_cmi = 2131363979;
        public static final int title_tv = 2131363987;
        public static final int to_recharge_btn = 2131363992;
        public static final int tv_balance = 2131364051;
        public static final int tv_cancel = 2131364060;
        public static final int tv_column = 2131364074;
        public static final int tv_comment = 2131364075;
        public static final int tv_info = 2131364112;
        public static final int tv_pay = 2131364145;
        public static final int tv_subscribe = 2131364204;
        public static final int tv_tip = 2131364210;
        public static final int tv_title = 2131364214;
        public static final int urge_count_tv = 2131364265;
        public static final int urge_srv = 2131364267;
        public static final int urge_tv = 2131364268;
        public static final int username_tv = 2131364291;
        public static final int viewpager2 = 2131364320;
        public static final int week_tv = 2131364332;
        public static final int girl_layout = 2131362646;
        public static final int srl = 2131363801;
        public static final int recommend_banner = 2131363511;
        public static final int rl_column = 2131363583;

        private ViewIds() {
        }
    }

    private R() {
    }

    public static final class color {
        public static final int column_selector_column_rank_button_text = 2131099789;
        public static final int column_selector_column_rank_button_text_lh = 2131099790;

        private color() {
        }
    }

    public static final class drawable {
        public static final int column_selector_column_rank_button_bg = 2131230951;
        public static final int column_selector_column_rank_button_bg_lh = 2131230952;
        public static final int column_selector_column_rank_button_bg_lhn = 2131230953;
        public static final int column_selector_column_rank_button_bg_xr = 2131230954;
        public static final int column_selector_column_rank_button_bg_xrn = 2131230955;
        public static final int column_selector_column_rank_button_bg_yd = 2131230956;
        public static final int column_selector_column_rank_button_bg_ydn = 2131230957;
        public static final int column_shape_column_line = 2131230958;
        public static final int column_shape_column_rank_lh = 2131230959;
        public static final int column_shape_column_rank_normal_bg = 2131230960;
        public static final int column_shape_column_rank_normal_bg_lhn = 2131230961;
        public static final int column_shape_column_rank_normal_bg_xrn = 2131230962;
        public static final int column_shape_column_rank_selected_bg = 2131230963;
        public static final int column_shape_column_rank_selected_bg_lh = 2131230964;
        public static final int column_shape_column_rank_selected_bg_lhn = 2131230965;
        public static final int column_shape_column_rank_selected_bg_xr = 2131230966;
        public static final int column_shape_column_rank_selected_bg_xrn = 2131230967;
        public static final int column_shape_column_rank_selected_bg_yd = 2131230968;
        public static final int column_shape_column_rank_selected_bg_ydn = 2131230969;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int column_activity_article_detail = 2131558473;
        public static final int column_activity_column_detail = 2131558474;
        public static final int column_activity_column_rank_list = 2131558475;
        public static final int column_activity_column_rank_list_lh = 2131558476;
        public static final int column_activity_urge_list = 2131558477;
        public static final int column_article_detail_header_layout = 2131558478;
        public static final int column_comment_bottom_layout = 2131558479;
        public static final int column_comment_header_layout = 2131558480;
        public static final int column_comment_reply_layout = 2131558481;
        public static final int column_dialog_column_rank_bubble = 2131558482;
        public static final int column_dialog_column_select_bubble = 2131558483;
        public static final int column_dialog_reward_layout = 2131558484;
        public static final int column_dialog_sub = 2131558485;
        public static final int column_fragment_column_index = 2131558486;
        public static final int column_fragment_column_index_new = 2131558487;
        public static final int column_fragment_fans_list = 2131558488;
        public static final int column_fragment_reward_layout = 2131558489;
        public static final int column_fragment_sub_list = 2131558490;
        public static final int column_fragment_user_column_list_layout = 2131558491;
        public static final int column_header_comment_reply = 2131558492;
        public static final int column_header_search_layout = 2131558493;
        public static final int column_index_header_layout = 2131558494;
        public static final int column_index_title_layout = 2131558495;
        public static final int column_item_article_layout = 2131558496;
        public static final int column_item_column_list_layout = 2131558497;
        public static final int column_item_column_post_list_layout = 2131558498;
        public static final int column_item_column_rank = 2131558499;
        public static final int column_item_column_sub = 2131558500;
        public static final int column_item_comment_layout = 2131558501;
        public static final int column_item_comment_list = 2131558502;
        public static final int column_item_fans_list = 2131558503;
        public static final int column_item_header_column = 2131558504;
        public static final int column_item_my_column_comment_list = 2131558505;
        public static final int column_item_ralation_layout = 2131558506;
        public static final int column_item_reward_layout = 2131558507;
        public static final int column_relation_column = 2131558508;
        public static final int column_title_layout = 2131558509;
        public static final int column_top_tab_viewpager_layout = 2131558510;
        public static final int column_topic_banner = 2131558511;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int arrow_down_gray = 2131689480;
        public static final int column_attention_icon = 2131689558;
        public static final int column_attention_icon_lh = 2131689559;
        public static final int column_attention_icon_lhn = 2131689560;
        public static final int column_attention_icon_xr = 2131689561;
        public static final int column_attention_icon_xrn = 2131689562;
        public static final int column_attention_icon_yd = 2131689563;
        public static final int column_attention_icon_ydn = 2131689564;
        public static final int column_class_icon = 2131689565;
        public static final int column_class_icon_lh = 2131689566;
        public static final int column_class_icon_lhn = 2131689567;
        public static final int column_class_icon_xr = 2131689568;
        public static final int column_class_icon_xrn = 2131689569;
        public static final int column_class_icon_yd = 2131689570;
        public static final int column_class_icon_ydn = 2131689571;
        public static final int column_hot_icon = 2131689572;
        public static final int column_hot_icon_lh = 2131689573;
        public static final int column_hot_icon_lhn = 2131689574;
        public static final int column_hot_icon_xr = 2131689575;
        public static final int column_hot_icon_xrn = 2131689576;
        public static final int column_hot_icon_yd = 2131689577;
        public static final int column_hot_icon_ydn = 2131689578;
        public static final int column_image_bg = 2131689579;
        public static final int column_item_image_bg = 2131689580;
        public static final int column_rank_bg = 2131689581;
        public static final int column_rank_bg_lh = 2131689582;
        public static final int column_rank_icon = 2131689583;
        public static final int column_rank_icon_lh = 2131689584;
        public static final int column_rank_icon_lhn = 2131689585;
        public static final int column_rank_icon_xr = 2131689586;
        public static final int column_rank_icon_xrn = 2131689587;
        public static final int column_rank_icon_yd = 2131689588;
        public static final int column_rank_icon_ydn = 2131689589;
        public static final int column_rank_one = 2131689590;
        public static final int column_rank_three = 2131689591;
        public static final int column_rank_title_icon = 2131689592;
        public static final int column_rank_two = 2131689593;
        public static final int column_section_hot_icon = 2131689594;
        public static final int column_sort_icon = 2131689595;
        public static final int column_sort_icon_lh = 2131689596;
        public static final int column_sort_icon_lhn = 2131689597;
        public static final int column_sort_icon_xr = 2131689598;
        public static final int column_sort_icon_xrn = 2131689599;
        public static final int column_sort_icon_yd = 2131689600;
        public static final int column_sort_icon_ydn = 2131689601;
        public static final int column_time_icon = 2131689602;
        public static final int icon_column_interact = 2131689868;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int column_rank_button = 2131952860;
        public static final int column_rocketImageStyle = 2131952861;
        public static final int column_select_button = 2131952862;
        public static final int column_title_style = 2131952863;

        private style() {
        }
    }
}
