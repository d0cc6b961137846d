package com.dalrevex.moduleforum;

/**
 * 帖子模块的id
 *
 */
public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int title_tv = 2131363987;
        public static final int category_tv = 2131362186;
        public static final int essence_iv = 2131362498;
        public static final int top_qmuill = 2131364010;
        public static final int sticky_iv = 2131363826;
        public static final int time_tv = 2131363959;
        public static final int level_iv = 2131362892;
        public static final int username_tv = 2131364291;
        public static final int category_ll = 2131362185;
        public static final int forum_add = 2131362628;
        public static final int all_rbtn = 2131361936;
        public static final int old_rbtn = 2131363209;
        public static final int new_rbtn = 2131363148;
        public static final int hot_rbtn = 2131362716;
        public static final int abl = 2131361815;
        public static final int header_banner = 2131362686;
        public static final int header_civ = 2131362688;
        public static final int like_tv = 2131362899;
        public static final int count_tv = 2131362327;
        public static final int content_tv = 2131362300;
        public static final int srl = 2131363801;
        public static final int csrl = 2131362349;
        public static final int srv = 2131363802;
        public static final int jing_iv = 2131362857;
        public static final int avatar_frame_view = 2131362017;
        public static final int one_cv = 2131363217;
        public static final int one_avatar_civ = 2131363216;
        public static final int one_iv = 2131363218;
        public static final int one_level_tv = 2131363219;
        public static final int one_name = 2131363220;
        public static final int two_cv = 2131364233;
        public static final int two_avatar_civ = 2131364232;
        public static final int two_iv = 2131364234;
        public static final int two_level_tv = 2131364235;
        public static final int two_name = 2131364236;
        public static final int three_cv = 2131363940;
        public static final int three_avatar_civ = 2131363939;
        public static final int three_iv = 2131363947;
        public static final int three_level_tv = 2131363949;
        public static final int three_name = 2131363950;
        public static final int soft_tv = 2131363763;
        public static final int investor = 2131362768;
        public static final int investor_tv = 2131362773;
        public static final int image_giv = 2131362739;
        public static final int divider_view = 2131362432;
        public static final int cl = 2131362236;
        public static final int viewpager = 2131364319;
        public static final int viewpager2 = 2131364320;

        public static final int baseToolBar = 2131362042;
        public static final int magic_indicator = 2131363021;
        public static final int commnet_select_rg = 2131362276;
        public static final int thread_title_tv = 2131363938;
        public static final int author_tv = 2131361982;
        public static final int tv_comment = 2131364075;
        public static final int nickname_tv = 2131363153;
        public static final int bottom_cl = 2131362092;
        public static final int tab_cmi = 2131363884;
        public static final int article_srv = 2131361965;
        public static final int push_title_et = 2131363440;
        public static final int tag_title_tv = 2131363898;
        public static final int contentCEdit = 2131362292;
        public static final int emoji_tab = 2131362480;
        public static final int more_ibtn = 2131363087;
        public static final int emoji_ibtn = 2131362479;
        public static final int bottom_llc = 2131362097;
        public static final int push_keyboard_ibtn = 2131363404;
        public static final int push_down_ibtn = 2131363402;
        public static final int push_image_ibtn = 2131363403;
        public static final int tv_title = 2131364214;
        public static final int replyListView = 2131363542;
        public static final int content_cwv = 2131362295;
        public static final int content_fcv = 2131362297;
        public static final int barView = 2131362037;
        public static final int all_tv = 2131361940;
        public static final int online_tv = 2131363223;
        public static final int attention_rbtn = 2131361972;
        public static final int attention_tv = 2131361973;
        public static final int collection_tv = 2131362250;
        public static final int investor_level_tv = 2131362771;

        public static final int investor_name_tv = 2131362772;
        public static final int investor_index_tv = 2131362770;
        public static final int header_adbv = 2131362684;
        public static final int header_avatar_frame_view = 2131362685;
        public static final int investor_header_ll = 2131362769;
        public static final int item1 = 2131362781;
        public static final int item2 = 2131362782;
        public static final int item3 = 2131362783;
        public static final int like_number_tv = 2131362896;
        public static final int first_cav = 2131362599;
        public static final int second_cav = 2131363669;
        public static final int third_cav = 2131363937;
        public static final int comment_select_cl = 2131362272;
        public static final int line_view = 2131362924;
        public static final int comment_title_tv = 2131362274;
        public static final int comment_tv = 2131362275;
        public static final int reply_number_tv = 2131363548;
        public static final int reply_fcv = 2131363545;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int icon_prefix_column = 2131689923;
        public static final int thread_top_icon = 2131690388;
        public static final int investor_one_icon = 2131689992;
        public static final int investor_two_icon = 2131689994;
        public static final int investor_three_icon = 2131689993;
        public static final int push_down_icon = 2131690247;
        public static final int push_image_icon = 2131690248;
        public static final int push_keyboard = 2131690249;
        public static final int jinzhu_bg_xr = 2131689997;
        public static final int jinzhu_crown1 = 2131690001;
        public static final int jinzhu_crown2 = 2131690002;
        public static final int jinzhu_crown3 = 2131690003;
        public static final int jinzhu_bg_yd = 2131689999;
        public static final int jinzhu_bg = 2131689996;
        public static final int jinzhu_bg_xrn = 2131689998;
        public static final int jinzhu_bg_ydn = 2131690000;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int forum_shape_investor_bg = 2131231509;
        public static final int forum_shape_investor_head_bg = 2131231510;
        public static final int forum_shape_investor_head_bg_night = 2131231511;
        public static final int forum_shape_investor_one_bg = 2131231514;
        public static final int forum_shape_investor_two_bg = 2131231516;
        public static final int forum_shape_investor_three_bg = 2131231515;
        public static final int forum_shape_investor_head_bg_ydn = 2131231513;
        public static final int forum_shape_investor_head_bg_xrn = 2131231512;
    }

    public static final class layout {

        private layout() {
        }

        public static final int forum_item_comment_list = 2131558585;
        public static final int forum_item_forumlist_layout = 2131558586;
        public static final int forum_fragment_index = 2131558580;
        public static final int forum_header_forum_index = 2131558583;
        public static final int forum_item_my_post_list = 2131558588;
        public static final int forum_fragment_home_layout = 2131558579;
        public static final int forum_fragment_investor_list = 2131558581;
        public static final int forumn_dialog_forum_select_bubble = 2131558592;
        public static final int forum_item_top_thread_layout = 2131558590;
        public static final int forum_item_textview = 2131558589;
        public static final int forum_activity_forum_tag_index = 2131558572;
        public static final int forum_activity_push_thread = 2131558574;
        public static final int forum_activity_thread_detail = 2131558575;
        public static final int forum_header_comment_reply = 2131558582;
        public static final int forum_thread_detail_header_layout = 2131558591;
        public static final int forum_comment_header_layout = 2131558577;
        public static final int forum_comment_bottom_layout = 2131558576;
        public static final int forum_activity_investor_layout = 2131558573;
        public static final int forum_comment_reply_layout = 2131558578;
        public static final int forum_item_investor_layout = 2131558587;
        public static final int forum_item_comment_layout = 2131558584;
    }

    public static final class color {
        private color() {
        }

        public static final int forum_yd_a4 = 2131099990;
        public static final int forum_yd_86 = 2131099989;
        public static final int forum_yd_golden_89 = 2131099993;
        public static final int forum_yd_b1 = 2131099991;
        public static final int forum_yd_golden_ce = 2131099994;
        public static final int forum_yd_golden_e3 = 2131099996;
        public static final int forum_yd_golden_e2 = 2131099995;
        public static final int forum_crown3_bg = 2131099988;
        public static final int forum_crown1_bg = 2131099986;
        public static final int forum_crown2_bg = 2131099987;
        public static final int forum_yd_d2 = 2131099992;
        public static final int forum_yd_golden_ef = 2131099997;
    }
}
