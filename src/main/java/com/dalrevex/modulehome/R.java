package com.dalrevex.modulehome;

public final class R {

    public static final class color {
        public static final int home_selector_bottom_colors;
        public static final int home_selector_bottom_colors_lh = 2131100013;
        public static final int home_selector_bottom_colors_lhn = 2131100014;
        public static final int home_selector_bottom_colors_xr = 2131100015;
        public static final int home_selector_bottom_colors_xrn = 2131100016;
        public static final int home_selector_bottom_colors_yd = 2131100017;
        public static final int home_selector_bottom_colors_ydn = 2131100018;

        static {
            home_selector_bottom_colors = 2131100012;
        }

        private color() {
        }
    }

    public static final class drawable {
        public static final int home_layerlist_splash_night = 2131231518;
        public static final int home_recommend_lh_bg;
        public static final int home_recommend_lh_bg_lhn = 2131231520;
        public static final int home_recommend_title_bg = 2131231521;
        public static final int home_recommend_title_bg_night = 2131231522;
        public static final int home_recommend_title_bg_xrn = 2131231523;
        public static final int home_recommend_title_bg_ydn = 2131231524;
        public static final int home_selector_bottom_colors_night = 2131231525;
        public static final int home_selector_bottom_colors_xrn = 2131231526;
        public static final int home_selector_bottom_colors_ydn = 2131231527;
        public static final int home_selector_bottom_forum;
        public static final int home_selector_bottom_forum_lh = 2131231529;
        public static final int home_selector_bottom_forum_lhn = 2131231530;
        public static final int home_selector_bottom_forum_xr = 2131231531;
        public static final int home_selector_bottom_forum_xrn = 2131231532;
        public static final int home_selector_bottom_forum_yd = 2131231533;
        public static final int home_selector_bottom_forum_ydn = 2131231534;
        public static final int home_selector_bottom_mine;
        public static final int home_selector_bottom_mine_lh = 2131231536;
        public static final int home_selector_bottom_mine_lhn = 2131231537;
        public static final int home_selector_bottom_mine_xr = 2131231538;
        public static final int home_selector_bottom_mine_xrn = 2131231539;
        public static final int home_selector_bottom_mine_yd = 2131231540;
        public static final int home_selector_bottom_mine_ydn = 2131231541;
        public static final int home_selector_bottom_recommend;
        public static final int home_selector_bottom_recommend_lh = 2131231543;
        public static final int home_selector_bottom_recommend_lhn = 2131231544;
        public static final int home_selector_bottom_recommend_xr = 2131231545;
        public static final int home_selector_bottom_recommend_xrn = 2131231546;
        public static final int home_selector_bottom_recommend_yd = 2131231547;
        public static final int home_selector_bottom_recommend_ydn = 2131231548;
        public static final int home_selector_bottom_shelf;
        public static final int home_selector_bottom_shelf_lh = 2131231550;
        public static final int home_selector_bottom_shelf_lhn = 2131231551;
        public static final int home_selector_bottom_shelf_xr = 2131231552;
        public static final int home_selector_bottom_shelf_xrn = 2131231553;
        public static final int home_selector_bottom_shelf_yd = 2131231554;
        public static final int home_selector_bottom_shelf_ydn = 2131231555;
        public static final int home_shape_gradient_primary_bg;
        public static final int home_shape_gradient_primary_bg_night = 2131231557;
        public static final int home_shape_gray_bg = 2131231558;
        public static final int home_shape_red_circle = 2131231559;

        static {
            home_recommend_lh_bg = 2131231519;
            home_selector_bottom_forum = 2131231528;
            home_selector_bottom_mine = 2131231535;
            home_selector_bottom_recommend = 2131231542;
            home_selector_bottom_shelf = 2131231549;
            home_shape_gradient_primary_bg = 2131231556;
        }

        private drawable() {
        }
    }

    public static final class layout {
        public static final int home_activity_manin;
        public static final int home_activity_search_index;
        public static final int home_activity_search_index_lh;
        public static final int home_activity_splash;
        public static final int home_dialog_welcome;
        public static final int home_fragment_community_index;
        public static final int home_fragment_recommend_index;
        public static final int home_item_search_recommend;
        public static final int home_item_search_recommend_lh;

        static {
            home_activity_manin = 2131558594;
            home_activity_search_index = 2131558595;
            home_activity_search_index_lh = 2131558596;
            home_activity_splash = 2131558597;
            home_dialog_welcome = 2131558599;
            home_fragment_community_index = 2131558600;
            home_fragment_recommend_index = 2131558601;
            home_item_search_recommend = 2131558602;
            home_item_search_recommend_lh = 2131558603;
        }

        private layout() {
        }
    }

    public static final class menu {
        public static final int home_bottom_nav_menu = 2131623936;
        public static final int home_bottom_nav_menu_lh = 2131623937;
        public static final int home_bottom_nav_menu_xr = 2131623938;
        public static final int home_bottom_nav_menu_yd = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int forum_icon_normal = 2131689824;
        public static final int forum_icon_normal_lh = 2131689825;
        public static final int forum_icon_normal_xr = 2131689826;
        public static final int forum_icon_normal_xrn = 2131689827;
        public static final int forum_icon_normal_yd = 2131689828;
        public static final int forum_icon_normal_ydn = 2131689829;
        public static final int forum_icon_selected = 2131689830;
        public static final int forum_icon_selected_lh = 2131689831;
        public static final int forum_icon_selected_xr = 2131689832;
        public static final int forum_icon_selected_yd = 2131689833;
        public static final int icon_search_all_delete = 2131689931;
        public static final int lh_search_title_bg = 2131690014;
        public static final int logo_white_icon;
        public static final int logo_white_icon_lh;
        public static final int logo_white_icon_xr;
        public static final int logo_white_icon_xrn = 2131690085;
        public static final int logo_white_icon_yd;
        public static final int logo_white_icon_ydn = 2131690087;
        public static final int message_icon_gray = 2131690103;
        public static final int mine_icon_normal = 2131690109;
        public static final int mine_icon_normal_lh = 2131690110;
        public static final int mine_icon_normal_xr = 2131690111;
        public static final int mine_icon_normal_xrn = 2131690112;
        public static final int mine_icon_normal_yd = 2131690113;
        public static final int mine_icon_normal_ydn = 2131690114;
        public static final int mine_icon_selected = 2131690115;
        public static final int mine_icon_selected_lh = 2131690116;
        public static final int mine_icon_selected_xr = 2131690117;
        public static final int mine_icon_selected_yd = 2131690118;
        public static final int recommend_icon_normal = 2131690328;
        public static final int recommend_icon_normal_lh = 2131690329;
        public static final int recommend_icon_normal_xr = 2131690330;
        public static final int recommend_icon_normal_xrn = 2131690331;
        public static final int recommend_icon_normal_yd = 2131690332;
        public static final int recommend_icon_normal_ydn = 2131690333;
        public static final int recommend_icon_selected = 2131690334;
        public static final int recommend_icon_selected_lh = 2131690335;
        public static final int recommend_icon_selected_xr = 2131690336;
        public static final int recommend_icon_selected_yd = 2131690337;
        public static final int search_icon_gray = 2131690347;
        public static final int search_reload_icon = 2131690348;
        public static final int search_small_icon = 2131690349;
        public static final int shelf_icon_normal = 2131690353;
        public static final int shelf_icon_normal_lh = 2131690354;
        public static final int shelf_icon_normal_xr = 2131690355;
        public static final int shelf_icon_normal_xrn = 2131690356;
        public static final int shelf_icon_normal_yd = 2131690357;
        public static final int shelf_icon_normal_ydn = 2131690358;
        public static final int shelf_icon_selected = 2131690359;
        public static final int shelf_icon_selected_lh = 2131690360;
        public static final int shelf_icon_selected_xr = 2131690361;
        public static final int shelf_icon_selected_yd = 2131690362;
        public static final int splash_title_bg = 2131690385;

        static {
            logo_white_icon = 2131690082;
            logo_white_icon_lh = 2131690083;
            logo_white_icon_xr = 2131690084;
            logo_white_icon_yd = 2131690086;
        }

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Home_ZhiShuTheme;

        static {
            Home_ZhiShuTheme = 2131951948;
        }

        private style() {
        }
    }

    public static final class ViewId {
        public static final int ad_iv;
        public static final int ad_ll;
        public static final int add_shell_tv;
        public static final int bg_view;
        public static final int bottomNav;
        public static final int cancle_tv;
        public static final int community_tab;
        public static final int community_viewpager2;
        public static final int container = 2131362290;
        public static final int content_tv;
        public static final int cover_ifv;
        public static final int delete_content_ibtn;
        public static final int delete_ibtn;
        public static final int history_qfl;
        public static final int hostory_title_tv;
        public static final int hot_novel_ll;
        public static final int hot_qfl;
        public static final int hot_title_tv;
        public static final int hot_tv;
        public static final int index_tv;
        public static final int info_tv;
        public static final int iv_close;
        public static final int logo_iv;
        public static final int message_count_tv;
        public static final int message_ibtn;
        public static final int navigation_forum_home;
        public static final int navigation_mine_home = 2131363135;
        public static final int navigation_recommend_home;
        public static final int navigation_shelf_home;
        public static final int recommend_ll;
        public static final int recommend_tab;
        public static final int recommend_title_tv;
        public static final int reload_ibtn;
        public static final int screen_iv;
        public static final int search_edit;
        public static final int search_ibtn;
        public static final int search_index_sv;
        public static final int search_tab;
        public static final int search_tab_cl;
        public static final int search_viewpager2;
        public static final int shelf_option_ibtn;
        public static final int shelf_viewpager2;
        public static final int skip_details_tv;
        public static final int skip_tv;
        public static final int slogan_iv;
        public static final int splash_cl = 2131363788;
        public static final int title_tv;
        public static final int tv_agree;
        public static final int tv_disagree;
        public static final int tv_privacy;
        public static final int viewPager2;

        static {
            ad_iv = 2131361877;
            ad_ll = 2131361878;
            add_shell_tv = 2131361894;
            bg_view = 2131362060;
            bottomNav = 2131362088;
            cancle_tv = 2131362175;
            community_tab = 2131362278;
            community_viewpager2 = 2131362279;
            content_tv = 2131362300;
            cover_ifv = 2131362340;
            delete_content_ibtn = 2131362372;
            delete_ibtn = 2131362374;
            history_qfl = 2131362700;
            hostory_title_tv = 2131362712;
            hot_novel_ll = 2131362714;
            hot_qfl = 2131362715;
            hot_title_tv = 2131362718;
            hot_tv = 2131362719;
            index_tv = 2131362755;
            info_tv = 2131362760;
            iv_close = 2131362816;
            logo_iv = 2131363014;
            message_count_tv = 2131363065;
            message_ibtn = 2131363066;
            navigation_forum_home = 2131363133;
            navigation_recommend_home = 2131363136;
            navigation_shelf_home = 2131363137;
            recommend_ll = 2131363512;
            recommend_tab = 2131363515;
            recommend_title_tv = 2131363517;
            reload_ibtn = 2131363533;
            screen_iv = 2131363636;
            search_edit = 2131363650;
            search_ibtn = 2131363655;
            search_index_sv = 2131363656;
            search_tab = 2131363662;
            search_tab_cl = 2131363663;
            search_viewpager2 = 2131363665;
            shelf_option_ibtn = 2131363706;
            shelf_viewpager2 = 2131363711;
            skip_details_tv = 2131363749;
            skip_tv = 2131363750;
            slogan_iv = 2131363755;
            title_tv = 2131363987;
            tv_agree = 2131364038;
            tv_disagree = 2131364093;
            tv_privacy = 2131364154;
            viewPager2 = 2131364307;
        }

        private ViewId() {
        }
    }

    private R() {
    }
}
