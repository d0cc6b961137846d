package com.dalrevex.modulecommon;

public final class R
{

	private R()
	{
	}

	public static final class attr
	{

		private attr()
		{
		}

		public static final int common_arrow_black = 2130969000;
		public static final int common_barBg = 2130969001;
		public static final int common_bg_color = 2130969002;
		public static final int common_bg_color_gray = 2130969003;
		public static final int common_colorPrimary = 2130969004;
		public static final int common_colorPrimary_center = 2130969005;
		public static final int common_colorPrimary_light = 2130969006;
		public static final int common_color_gray = 2130969007;
		public static final int common_fans_level_1 = 2130969008;
		public static final int common_fans_level_10 = 2130969009;
		public static final int common_fans_level_2 = 2130969010;
		public static final int common_fans_level_3 = 2130969011;
		public static final int common_fans_level_4 = 2130969012;
		public static final int common_fans_level_5 = 2130969013;
		public static final int common_fans_level_6 = 2130969014;
		public static final int common_fans_level_7 = 2130969015;
		public static final int common_fans_level_8 = 2130969016;
		public static final int common_fans_level_9 = 2130969017;
		public static final int common_filter_gray_bg = 2130969018;
		public static final int common_formatType = 2130969019;
		public static final int common_gray_color_e9 = 2130969020;
		public static final int common_green_color = 2130969021;
		public static final int common_hasCount = 2130969022;
		public static final int common_hint = 2130969023;
		public static final int common_hint_color = 2130969024;
		public static final int common_icon_mode_change = 2130969025;
		public static final int common_imageHeight = 2130969026;
		public static final int common_imageWidth = 2130969027;
		public static final int common_indicator_vertical_line = 2130969028;
		public static final int common_isTranslucent = 2130969029;
		public static final int common_leftSrc = 2130969030;
		public static final int common_leftText = 2130969031;
		public static final int common_leftTextColor = 2130969032;
		public static final int common_leftTextSub = 2130969033;
		public static final int common_leftVisible = 2130969034;
		public static final int common_lineColor = 2130969035;
		public static final int common_lineVisible = 2130969036;
		public static final int common_maxLength = 2130969037;
		public static final int common_max_count = 2130969038;
		public static final int common_moreTextCanClick = 2130969039;
		public static final int common_red = 2130969040;
		public static final int common_rightSrc = 2130969041;
		public static final int common_rightSrcSec = 2130969042;
		public static final int common_rightText = 2130969043;
		public static final int common_rightTextColor = 2130969044;
		public static final int common_rightVisible = 2130969045;
		public static final int common_row_count = 2130969046;
		public static final int common_sRightTextBackground = 2130969047;
		public static final int common_showDeleteIcon = 2130969048;
		public static final int common_smalltitle = 2130969049;
		public static final int common_spacing = 2130969050;
		public static final int common_subtitle = 2130969051;
		public static final int common_tip_orange = 2130969052;
		public static final int common_title = 2130969053;
		public static final int common_titleColor = 2130969054;
		public static final int common_title_color = 2130969055;
		public static final int common_title_gray_color = 2130969056;
		public static final int common_title_gray_color2 = 2130969057;
		public static final int common_translucent = 2130969058;
		public static final int common_transparent = 2130969059;
		public static final int common_white = 2130969060;
		public static final int common_whiteBar = 2130969061;
		public static final int common_yellow_color = 2130969062;
		public static final int common_yellow_light_color = 2130969063;
		public static final int srcAvatar = 2130970484;
		public static final int srcFrame = 2130970486;
	}

	public static final class color
	{

		private color()
		{
		}

		public static final int common_bg_color = 2131099791;
		public static final int common_bg_color_gray = 2131099792;
		public static final int common_bg_color_gray2 = 2131099793;
		public static final int common_bg_color_gray_lhn = 2131099794;
		public static final int common_bg_color_gray_night = 2131099795;
		public static final int common_bg_color_gray_xrn = 2131099796;
		public static final int common_bg_color_gray_ydn = 2131099797;
		public static final int common_bg_color_lhn = 2131099798;
		public static final int common_bg_color_night = 2131099799;
		public static final int common_bg_color_xrn = 2131099800;
		public static final int common_bg_color_ydn = 2131099801;
		public static final int common_checked_primary_gray_color = 2131099802;
		public static final int common_checked_primary_gray_color_lh = 2131099803;
		public static final int common_checked_primary_gray_color_lhn = 2131099804;
		public static final int common_checked_primary_gray_color_night = 2131099805;
		public static final int common_checked_primary_gray_color_xr = 2131099806;
		public static final int common_checked_primary_gray_color_xrn = 2131099807;
		public static final int common_checked_primary_gray_color_yd = 2131099808;
		public static final int common_checked_primary_gray_color_ydn = 2131099809;
		public static final int common_colorPrimary = 2131099810;
		public static final int common_colorPrimary_center = 2131099811;
		public static final int common_colorPrimary_center_lh = 2131099812;
		public static final int common_colorPrimary_center_lhn = 2131099813;
		public static final int common_colorPrimary_center_night = 2131099814;
		public static final int common_colorPrimary_center_xr = 2131099815;
		public static final int common_colorPrimary_center_xrn = 2131099816;
		public static final int common_colorPrimary_center_yd = 2131099817;
		public static final int common_colorPrimary_center_ydn = 2131099818;
		public static final int common_colorPrimary_lh = 2131099819;
		public static final int common_colorPrimary_lhn = 2131099820;
		public static final int common_colorPrimary_light = 2131099821;
		public static final int common_colorPrimary_light_lh = 2131099822;
		public static final int common_colorPrimary_light_lhn = 2131099823;
		public static final int common_colorPrimary_light_night = 2131099824;
		public static final int common_colorPrimary_light_xr = 2131099825;
		public static final int common_colorPrimary_light_xrn = 2131099826;
		public static final int common_colorPrimary_light_yd = 2131099827;
		public static final int common_colorPrimary_light_ydn = 2131099828;
		public static final int common_colorPrimary_night = 2131099829;
		public static final int common_colorPrimary_xr = 2131099830;
		public static final int common_colorPrimary_xrn = 2131099831;
		public static final int common_colorPrimary_yd = 2131099832;
		public static final int common_colorPrimary_ydn = 2131099833;
		public static final int common_color_gray = 2131099834;
		public static final int common_color_gray_lhn = 2131099835;
		public static final int common_color_gray_night = 2131099836;
		public static final int common_color_gray_xrn = 2131099837;
		public static final int common_color_gray_ydn = 2131099838;
		public static final int common_divider_color = 2131099839;
		public static final int common_divider_color_lhn = 2131099840;
		public static final int common_divider_color_night = 2131099841;
		public static final int common_divider_color_xrn = 2131099842;
		public static final int common_divider_color_ydn = 2131099843;
		public static final int common_fans_level_1 = 2131099844;
		public static final int common_fans_level_10 = 2131099845;
		public static final int common_fans_level_2 = 2131099846;
		public static final int common_fans_level_3 = 2131099847;
		public static final int common_fans_level_4 = 2131099848;
		public static final int common_fans_level_5 = 2131099849;
		public static final int common_fans_level_6 = 2131099850;
		public static final int common_fans_level_7 = 2131099851;
		public static final int common_fans_level_8 = 2131099852;
		public static final int common_fans_level_9 = 2131099853;
		public static final int common_filter_gray_bg = 2131099854;
		public static final int common_filter_gray_bg_lhn = 2131099855;
		public static final int common_filter_gray_bg_night = 2131099856;
		public static final int common_filter_gray_bg_xrn = 2131099857;
		public static final int common_filter_gray_bg_ydn = 2131099858;
		public static final int common_gray_color_e9 = 2131099860;
		public static final int common_gray_color_e9_lhn = 2131099861;
		public static final int common_gray_color_e9_night = 2131099862;
		public static final int common_gray_color_e9_xrn = 2131099863;
		public static final int common_gray_color_e9_ydn = 2131099864;
		public static final int common_green_color = 2131099865;
		public static final int common_hint_color = 2131099866;
		public static final int common_hint_color_lhn = 2131099867;
		public static final int common_hint_color_night = 2131099868;
		public static final int common_hint_color_xrn = 2131099869;
		public static final int common_hint_color_ydn = 2131099870;
		public static final int common_red = 2131099872;
		public static final int common_selector_gray_white_color = 2131099873;
		public static final int common_selector_primary_gray_color = 2131099874;
		public static final int common_selector_primary_gray_color_lh = 2131099875;
		public static final int common_selector_primary_gray_color_lhn = 2131099876;
		public static final int common_selector_primary_gray_color_night = 2131099877;
		public static final int common_selector_primary_gray_color_xr = 2131099878;
		public static final int common_selector_primary_gray_color_xrn = 2131099879;
		public static final int common_selector_primary_gray_color_yd = 2131099880;
		public static final int common_selector_primary_gray_color_ydn = 2131099881;
		public static final int common_selector_primary_title_color = 2131099882;
		public static final int common_selector_primary_title_color_lh = 2131099883;
		public static final int common_selector_primary_title_color_lhn = 2131099884;
		public static final int common_selector_primary_title_color_xr = 2131099885;
		public static final int common_selector_primary_title_color_xrn = 2131099886;
		public static final int common_selector_primary_title_color_yd = 2131099887;
		public static final int common_selector_primary_title_color_ydn = 2131099888;
		public static final int common_tip_orange = 2131099889;
		public static final int common_title_color = 2131099890;
		public static final int common_title_color_lhn = 2131099891;
		public static final int common_title_color_night = 2131099892;
		public static final int common_title_color_xrn = 2131099893;
		public static final int common_title_color_ydn = 2131099894;
		public static final int common_title_gray_color = 2131099895;
		public static final int common_title_gray_color2 = 2131099896;
		public static final int common_title_gray_color2_lhn = 2131099897;
		public static final int common_title_gray_color2_night = 2131099898;
		public static final int common_title_gray_color2_xrn = 2131099899;
		public static final int common_title_gray_color2_ydn = 2131099900;
		public static final int common_title_gray_color_lhn = 2131099901;
		public static final int common_title_gray_color_night = 2131099902;
		public static final int common_title_gray_color_xrn = 2131099903;
		public static final int common_title_gray_color_ydn = 2131099904;
		public static final int common_translucent = 2131099905;
		public static final int common_translucent_black = 2131099906;
		public static final int common_transparent = 2131099907;
		public static final int common_white = 2131099908;
		public static final int common_white_lhn = 2131099909;
		public static final int common_white_night = 2131099910;
		public static final int common_white_xrn = 2131099911;
		public static final int common_white_ydn = 2131099912;
		public static final int common_yellow_color = 2131099913;
		public static final int common_yellow_light_color = 2131099914;
		public static final int common_yellow_light_color_lhn = 2131099915;
		public static final int common_yellow_light_color_night = 2131099916;
		public static final int common_yellow_light_color_xrn = 2131099917;
		public static final int common_yellow_light_color_ydn = 2131099918;
	}

	public static final class dimen
	{

		private dimen()
		{
		}

		public static final int common_bar_height = 2131165283;
	}

	public static final class drawable
	{

		private drawable()
		{
		}

		public static final int common_bg_fan_level_11 = 2131230970;
		public static final int common_bg_fan_level_12 = 2131230971;
		public static final int common_bg_fan_level_13 = 2131230972;
		public static final int common_checked_raidus360_light_transparent_bg = 2131230973;
		public static final int common_checked_raidus360_light_transparent_bg_lh = 2131230974;
		public static final int common_checked_raidus360_light_transparent_bg_lhn = 2131230975;
		public static final int common_checked_raidus360_light_transparent_bg_night = 2131230976;
		public static final int common_checked_raidus360_light_transparent_bg_xr = 2131230977;
		public static final int common_checked_raidus360_light_transparent_bg_xrn = 2131230978;
		public static final int common_checked_raidus360_light_transparent_bg_yd = 2131230979;
		public static final int common_checked_raidus360_light_transparent_bg_ydn = 2131230980;
		public static final int common_checked_raidus5_light_bg = 2131230981;
		public static final int common_checked_raidus5_withe_bg = 2131230982;
		public static final int common_checked_raidus5_withe_bg_lhn = 2131230983;
		public static final int common_checked_raidus5_withe_bg_night = 2131230984;
		public static final int common_checked_raidus5_withe_bg_xrn = 2131230985;
		public static final int common_checked_raidus5_withe_bg_ydn = 2131230986;
		public static final int common_my_indicator_vertical_line = 2131230987;
		public static final int common_my_indicator_vertical_line_lh = 2131230988;
		public static final int common_my_indicator_vertical_line_lhn = 2131230989;
		public static final int common_my_indicator_vertical_line_night = 2131230990;
		public static final int common_my_indicator_vertical_line_xr = 2131230991;
		public static final int common_my_indicator_vertical_line_xrn = 2131230992;
		public static final int common_my_indicator_vertical_line_yd = 2131230993;
		public static final int common_my_indicator_vertical_line_ydn = 2131230994;
		public static final int common_selector_checkbox = 2131230995;
		public static final int common_selector_checkbox_hook = 2131230996;
		public static final int common_selector_checkbox_hook_lh = 2131230997;
		public static final int common_selector_checkbox_hook_lhn = 2131230998;
		public static final int common_selector_checkbox_hook_select = 2131230999;
		public static final int common_selector_checkbox_hook_select_lh = 2131231000;
		public static final int common_selector_checkbox_hook_select_lhn = 2131231001;
		public static final int common_selector_checkbox_hook_select_xr = 2131231002;
		public static final int common_selector_checkbox_hook_select_xrn = 2131231003;
		public static final int common_selector_checkbox_hook_select_yd = 2131231004;
		public static final int common_selector_checkbox_hook_select_ydn = 2131231005;
		public static final int common_selector_checkbox_hook_xr = 2131231006;
		public static final int common_selector_checkbox_hook_xrn = 2131231007;
		public static final int common_selector_checkbox_hook_yd = 2131231008;
		public static final int common_selector_checkbox_hook_ydn = 2131231009;
		public static final int common_selector_collection_icon = 2131231010;
		public static final int common_selector_collection_icon_dialog = 2131231011;
		public static final int common_selector_collection_icon_dialog_lh = 2131231012;
		public static final int common_selector_collection_icon_dialog_lhn = 2131231013;
		public static final int common_selector_collection_icon_dialog_xr = 2131231014;
		public static final int common_selector_collection_icon_dialog_xrn = 2131231015;
		public static final int common_selector_collection_icon_dialog_yd = 2131231016;
		public static final int common_selector_collection_icon_dialog_ydn = 2131231017;
		public static final int common_selector_collection_icon_lh = 2131231018;
		public static final int common_selector_collection_icon_lhn = 2131231019;
		public static final int common_selector_collection_icon_xr = 2131231020;
		public static final int common_selector_collection_icon_xrn = 2131231021;
		public static final int common_selector_collection_icon_yd = 2131231022;
		public static final int common_selector_collection_icon_ydn = 2131231023;
		public static final int common_selector_like2_icon_lh = 2131231024;
		public static final int common_selector_like2_icon_lhn = 2131231025;
		public static final int common_selector_like2_icon_xr = 2131231026;
		public static final int common_selector_like2_icon_xrn = 2131231027;
		public static final int common_selector_like2_icon_yd = 2131231028;
		public static final int common_selector_like2_icon_ydn = 2131231029;
		public static final int common_selector_like_icon = 2131231030;
		public static final int common_selector_like_icon_lh = 2131231031;
		public static final int common_selector_like_icon_lhn = 2131231032;
		public static final int common_selector_like_icon_xr = 2131231033;
		public static final int common_selector_like_icon_xrn = 2131231034;
		public static final int common_selector_like_icon_yd = 2131231035;
		public static final int common_selector_like_icon_ydn = 2131231036;
		public static final int common_selector_line_bottom = 2131231037;
		public static final int common_selector_line_bottom_hint = 2131231038;
		public static final int common_selector_line_bottom_hint_lhn = 2131231039;
		public static final int common_selector_line_bottom_hint_night = 2131231040;
		public static final int common_selector_line_bottom_hint_xrn = 2131231041;
		public static final int common_selector_line_bottom_hint_ydn = 2131231042;
		public static final int common_selector_line_bottom_lhn = 2131231043;
		public static final int common_selector_line_bottom_night = 2131231044;
		public static final int common_selector_line_bottom_xrn = 2131231045;
		public static final int common_selector_line_bottom_ydn = 2131231046;
		public static final int common_selector_primary_gray_bg = 2131231047;
		public static final int common_selector_primary_gray_bg_lh = 2131231048;
		public static final int common_selector_primary_gray_bg_lhn = 2131231049;
		public static final int common_selector_primary_gray_bg_night = 2131231050;
		public static final int common_selector_primary_gray_bg_xr = 2131231051;
		public static final int common_selector_primary_gray_bg_xrn = 2131231052;
		public static final int common_selector_primary_gray_bg_yd = 2131231053;
		public static final int common_selector_primary_gray_bg_ydn = 2131231054;
		public static final int common_selector_primary_light_gray_bg = 2131231055;
		public static final int common_selector_primary_light_gray_bg_lh = 2131231056;
		public static final int common_selector_primary_light_gray_bg_lhn = 2131231057;
		public static final int common_selector_primary_light_gray_bg_night = 2131231058;
		public static final int common_selector_primary_light_gray_bg_xr = 2131231059;
		public static final int common_selector_primary_light_gray_bg_xrn = 2131231060;
		public static final int common_selector_primary_light_gray_bg_yd = 2131231061;
		public static final int common_selector_primary_light_gray_bg_ydn = 2131231062;
		public static final int common_selector_strok_primary_gray_bg = 2131231063;
		public static final int common_selector_strok_primary_gray_bg_lh = 2131231064;
		public static final int common_selector_strok_primary_gray_bg_lhn = 2131231065;
		public static final int common_selector_strok_primary_gray_bg_night = 2131231066;
		public static final int common_selector_strok_primary_gray_bg_xr = 2131231067;
		public static final int common_selector_strok_primary_gray_bg_xrn = 2131231068;
		public static final int common_selector_strok_primary_gray_bg_yd = 2131231069;
		public static final int common_selector_strok_primary_gray_bg_ydn = 2131231070;
		public static final int common_selector_switch_bg = 2131231071;
		public static final int common_shap_circle_red = 2131231072;
		public static final int common_shape_radius10_bg = 2131231073;
		public static final int common_shape_radius10_bg_lhn = 2131231074;
		public static final int common_shape_radius10_bg_night = 2131231075;
		public static final int common_shape_radius10_bg_xrn = 2131231076;
		public static final int common_shape_radius10_bg_ydn = 2131231077;
		public static final int common_shape_radius10_gray_bg = 2131231078;
		public static final int common_shape_radius10_gray_bg_lhn = 2131231079;
		public static final int common_shape_radius10_gray_bg_night = 2131231080;
		public static final int common_shape_radius10_gray_bg_xrn = 2131231081;
		public static final int common_shape_radius10_gray_bg_ydn = 2131231082;
		public static final int common_shape_radius10_top_bg = 2131231083;
		public static final int common_shape_radius10_top_bg_lhn = 2131231084;
		public static final int common_shape_radius10_top_bg_night = 2131231085;
		public static final int common_shape_radius10_top_bg_xrn = 2131231086;
		public static final int common_shape_radius10_top_bg_ydn = 2131231087;
		public static final int common_shape_radius20_bg = 2131231088;
		public static final int common_shape_radius20_bg_lhn = 2131231089;
		public static final int common_shape_radius20_bg_night = 2131231090;
		public static final int common_shape_radius20_bg_xrn = 2131231091;
		public static final int common_shape_radius20_bg_ydn = 2131231092;
		public static final int common_shape_radius30_top_bg = 2131231093;
		public static final int common_shape_radius30_top_bg_lhn = 2131231094;
		public static final int common_shape_radius30_top_bg_night = 2131231095;
		public static final int common_shape_radius30_top_bg_xrn = 2131231096;
		public static final int common_shape_radius30_top_bg_ydn = 2131231097;
		public static final int common_shape_radius360_bg = 2131231098;
		public static final int common_shape_radius360_bg_lhn = 2131231099;
		public static final int common_shape_radius360_bg_night = 2131231100;
		public static final int common_shape_radius360_bg_xrn = 2131231101;
		public static final int common_shape_radius360_bg_ydn = 2131231102;
		public static final int common_shape_radius360_gray_bg = 2131231103;
		public static final int common_shape_radius360_gray_bg_lhn = 2131231104;
		public static final int common_shape_radius360_gray_bg_night = 2131231105;
		public static final int common_shape_radius360_gray_bg_xrn = 2131231106;
		public static final int common_shape_radius360_gray_bg_ydn = 2131231107;
		public static final int common_shape_radius360_light_bg = 2131231108;
		public static final int common_shape_radius360_light_bg_lh = 2131231109;
		public static final int common_shape_radius360_light_bg_lhn = 2131231110;
		public static final int common_shape_radius360_light_bg_night = 2131231111;
		public static final int common_shape_radius360_light_bg_xr = 2131231112;
		public static final int common_shape_radius360_light_bg_xrn = 2131231113;
		public static final int common_shape_radius360_light_bg_yd = 2131231114;
		public static final int common_shape_radius360_light_bg_ydn = 2131231115;
		public static final int common_shape_radius360_primary_bg = 2131231116;
		public static final int common_shape_radius360_primary_bg_lh = 2131231117;
		public static final int common_shape_radius360_primary_bg_lhn = 2131231118;
		public static final int common_shape_radius360_primary_bg_night = 2131231119;
		public static final int common_shape_radius360_primary_bg_xr = 2131231120;
		public static final int common_shape_radius360_primary_bg_xrn = 2131231121;
		public static final int common_shape_radius360_primary_bg_yd = 2131231122;
		public static final int common_shape_radius360_primary_bg_ydn = 2131231123;
		public static final int common_shape_radius360_primary_light_bg = 2131231124;
		public static final int common_shape_radius360_primary_light_bg_lh = 2131231125;
		public static final int common_shape_radius360_primary_light_bg_lhn = 2131231126;
		public static final int common_shape_radius360_primary_light_bg_night = 2131231127;
		public static final int common_shape_radius360_primary_light_bg_xr = 2131231128;
		public static final int common_shape_radius360_primary_light_bg_xrn = 2131231129;
		public static final int common_shape_radius360_primary_light_bg_yd = 2131231130;
		public static final int common_shape_radius360_primary_light_bg_ydn = 2131231131;
		public static final int common_shape_radius360_stroke_gray_bg = 2131231132;
		public static final int common_shape_radius360_stroke_light_bg = 2131231133;
		public static final int common_shape_radius360_stroke_light_bg_lh = 2131231134;
		public static final int common_shape_radius360_stroke_light_bg_lhn = 2131231135;
		public static final int common_shape_radius360_stroke_light_bg_night = 2131231136;
		public static final int common_shape_radius360_stroke_light_bg_xr = 2131231137;
		public static final int common_shape_radius360_stroke_light_bg_xrn = 2131231138;
		public static final int common_shape_radius360_stroke_light_bg_yd = 2131231139;
		public static final int common_shape_radius360_stroke_light_bg_ydn = 2131231140;
		public static final int common_shape_radius360_stroke_primary_bg = 2131231141;
		public static final int common_shape_radius360_stroke_primary_bg_lh = 2131231142;
		public static final int common_shape_radius360_stroke_primary_bg_lhn = 2131231143;
		public static final int common_shape_radius360_stroke_primary_bg_xr = 2131231144;
		public static final int common_shape_radius360_stroke_primary_bg_xrn = 2131231145;
		public static final int common_shape_radius360_stroke_primary_bg_yd = 2131231146;
		public static final int common_shape_radius360_stroke_primary_bg_ydn = 2131231147;
		public static final int common_shape_radius360_translucent = 2131231148;
		public static final int common_shape_radius4_bg_gray = 2131231149;
		public static final int common_shape_radius4_bg_gray_lhn = 2131231150;
		public static final int common_shape_radius4_bg_gray_night = 2131231151;
		public static final int common_shape_radius4_bg_gray_xrn = 2131231152;
		public static final int common_shape_radius4_bg_gray_ydn = 2131231153;
		public static final int common_shape_radius5_bg = 2131231154;
		public static final int common_shape_radius5_bg_grayf0 = 2131231155;
		public static final int common_shape_radius5_bg_grayf0_lhn = 2131231156;
		public static final int common_shape_radius5_bg_grayf0_night = 2131231157;
		public static final int common_shape_radius5_bg_grayf0_xrn = 2131231158;
		public static final int common_shape_radius5_bg_grayf0_ydn = 2131231159;
		public static final int common_shape_radius5_bg_lh = 2131231160;
		public static final int common_shape_radius5_bg_lhn = 2131231161;
		public static final int common_shape_radius5_bg_xr = 2131231162;
		public static final int common_shape_radius5_bg_xrn = 2131231163;
		public static final int common_shape_radius5_bg_yd = 2131231164;
		public static final int common_shape_radius5_bg_ydn = 2131231165;
		public static final int common_shape_radius5_hint_bg = 2131231166;
		public static final int common_shape_radius5_light_bg = 2131231167;
		public static final int common_shape_radius5_light_bg_lh = 2131231168;
		public static final int common_shape_radius5_light_bg_lhn = 2131231169;
		public static final int common_shape_radius5_light_bg_xr = 2131231170;
		public static final int common_shape_radius5_light_bg_xrn = 2131231171;
		public static final int common_shape_radius5_light_bg_yd = 2131231172;
		public static final int common_shape_radius5_light_bg_ydn = 2131231173;
		public static final int common_shape_radius5_stroke_hint_bg = 2131231174;
		public static final int common_shape_radius5_stroke_hint_bg_lhn = 2131231175;
		public static final int common_shape_radius5_stroke_hint_bg_night = 2131231176;
		public static final int common_shape_radius5_stroke_hint_bg_xrn = 2131231177;
		public static final int common_shape_radius5_stroke_hint_bg_ydn = 2131231178;
		public static final int common_shape_radius5_stroke_primary_bg = 2131231179;
		public static final int common_shape_radius5_stroke_primary_bg_lh = 2131231180;
		public static final int common_shape_radius5_stroke_primary_bg_lhn = 2131231181;
		public static final int common_shape_radius5_stroke_primary_bg_night = 2131231182;
		public static final int common_shape_radius5_stroke_primary_bg_xr = 2131231183;
		public static final int common_shape_radius5_stroke_primary_bg_xrn = 2131231184;
		public static final int common_shape_radius5_stroke_primary_bg_yd = 2131231185;
		public static final int common_shape_radius5_stroke_primary_bg_ydn = 2131231186;
		public static final int common_shape_radius5_white_bg = 2131231187;
		public static final int common_shape_righttop0_bg = 2131231188;
		public static final int common_shape_righttop0_bg_lh = 2131231189;
		public static final int common_shape_righttop0_bg_lhn = 2131231190;
		public static final int common_shape_righttop0_bg_xr = 2131231191;
		public static final int common_shape_righttop0_bg_xrn = 2131231192;
		public static final int common_shape_righttop0_bg_yd = 2131231193;
		public static final int common_shape_righttop0_bg_ydn = 2131231194;
		public static final int common_shape_stroe_primary_bg_white_radius4 = 2131231195;
		public static final int common_shape_stroe_primary_bg_white_radius4_lh = 2131231196;
		public static final int common_shape_stroe_primary_bg_white_radius4_lhn = 2131231197;
		public static final int common_shape_stroe_primary_bg_white_radius4_night = 2131231198;
		public static final int common_shape_stroe_primary_bg_white_radius4_xr = 2131231199;
		public static final int common_shape_stroe_primary_bg_white_radius4_xrn = 2131231200;
		public static final int common_shape_stroe_primary_bg_white_radius4_yd = 2131231201;
		public static final int common_shape_stroe_primary_bg_white_radius4_ydn = 2131231202;
		public static final int common_shape_stroke_gray_bg = 2131231203;
		public static final int common_shape_stroke_gray_bg_lhn = 2131231204;
		public static final int common_shape_stroke_gray_bg_night = 2131231205;
		public static final int common_shape_stroke_gray_bg_xrn = 2131231206;
		public static final int common_shape_stroke_gray_bg_ydn = 2131231207;
		public static final int common_web_explorer_progress = 2131231208;
		public static final int svg_comment_like_heart = 2131232046;
		public static final int svg_comment_like_heart_selected = 2131232047;
		public static final int svg_comment_like_heart_white = 2131232048;
		public static final int svg_icon_tag_comment = 2131232049;
	}

	public static final class id
	{
		private id()
		{
		}

		public static final int add_black_tv = 2131361885;
		public static final int attention_tv = 2131361973;
		public static final int avatar_ifv = 2131362018;
		public static final int back_ibtn = 2131362021;
		public static final int barView = 2131362037;
		public static final int bg_view = 2131362060;
		public static final int bottom_fl = 2131362093;
		public static final int box_cl = 2131362112;
		public static final int box_iv = 2131362113;
		public static final int cancel_btn = 2131362170;
		public static final int cancle_btn = 2131362173;
		public static final int chapter_tv = 2131362211;
		public static final int close_iv = 2131362245;
		public static final int comment = 2131362268;
		public static final int content_fcv = 2131362297;
		public static final int content_tv = 2131362300;
		public static final int count_tv = 2131362327;
		public static final int cover_iv = 2131362344;
		public static final int delete_tv = 2131362376;
		public static final int delte_ibtn = 2131362378;
		public static final int dismiss_btn = 2131362424;
		public static final int divider_view = 2131362432;
		public static final int edit_tv = 2131362472;
		public static final int emoji_ibtn = 2131362479;
		public static final int emoji_tab = 2131362480;
		public static final int ensure_btn = 2131362490;
		public static final int fragment_fl = 2131362635;
		public static final int giv = 2131362647;
		public static final int image = 2131362732;
		public static final int image_giv = 2131362739;
		public static final int image_ifv = 2131362740;
		public static final int input_et = 2131362762;
		public static final int item_ifv = 2131362796;
		public static final int item_rl = 2131362800;
		public static final int iv_close = 2131362816;
		public static final int iv_medal = 2131362830;
		public static final int left_image = 2131362887;
		public static final int left_tv = 2131362890;
		public static final int level_nlv = 2131362893;
		public static final int message_count_tv = 2131363065;
		public static final int name_tv = 2131363124;
		public static final int paly_close_iv = 2131363251;
		public static final int parent_fl = 2131363258;
		public static final int play_state_iv = 2131363315;
		public static final int progress_bar = 2131363366;
		public static final int reply = 2131363541;
		public static final int reply_content_1 = 2131363543;
		public static final int reply_content_2 = 2131363544;
		public static final int reply_fcv = 2131363545;
		public static final int reply_ll = 2131363546;
		public static final int reply_more_tv = 2131363547;
		public static final int reply_number_tv = 2131363548;
		public static final int report_tv = 2131363550;
		public static final int right_ibtn = 2131363566;
		public static final int right_ibtn2 = 2131363567;
		public static final int right_ibtn3 = 2131363568;
		public static final int right_ibtn4 = 2131363569;
		public static final int right_tv = 2131363573;
		public static final int root_view = 2131363602;
		public static final int rv = 2131363612;
		public static final int send_btn = 2131363691;
		public static final int small_title_tv = 2131363758;
		public static final int srv = 2131363802;
		public static final int stateView = 2131363812;
		public static final int state_view = 2131363817;
		public static final int state_view_fragment = 2131363818;
		public static final int tab_cmi = 2131363884;
		public static final int time_tv = 2131363959;
		public static final int tips_tv = 2131363969;
		public static final int title_iv = 2131363982;
		public static final int title_tv = 2131363987;
		public static final int tv_cancel = 2131364060;
		public static final int tv_confirm = 2131364078;
		public static final int tv_content = 2131364080;
		public static final int tv_info = 2131364112;
		public static final int tv_title = 2131364214;
		public static final int type_tv = 2131364248;
		public static final int update_btn = 2131364257;
		public static final int viewpager2 = 2131364320;
		public static final int webview = 2131364328;
		public static final int work_name_tv = 2131364345;
	}

	public static final class layout
	{
		private layout()
		{
		}

		public static final int common_activity_fragment_layout = 2131558512;
		public static final int common_activity_webview = 2131558513;
		public static final int common_barview_layout = 2131558514;
		public static final int common_base_fragment_layout = 2131558515;
		public static final int common_base_layout = 2131558516;
		public static final int common_bottom_comment_input_layout = 2131558517;
		public static final int common_bottom_feedback_layout = 2131558518;
		public static final int common_box_layout = 2131558519;
		public static final int common_common_message_list_layout = 2131558520;
		public static final int common_dialog_comment_more = 2131558521;
		public static final int common_dialog_common = 2131558522;
		public static final int common_dialog_medal = 2131558523;
		public static final int common_dialog_permission_layout = 2131558524;
		public static final int common_dialog_update_layout = 2131558525;
		public static final int common_empty_view = 2131558526;
		public static final int common_fragment_empty = 2131558527;
		public static final int common_item_emoji_image = 2131558528;
		public static final int common_item_gride_imageview = 2131558529;
		public static final int common_item_medal = 2131558530;
		public static final int common_item_my_message_list = 2131558531;
		public static final int common_layout_base_toolbar = 2131558532;
		public static final int common_layout_reply_list = 2131558533;
		public static final int common_listen_float_layout = 2131558534;
		public static final int common_recyclerview_layout = 2131558535;
		public static final int common_smartrecyclerview_layout = 2131558536;
		public static final int common_stateview = 2131558537;
		public static final int common_tab_viewpager_layout = 2131558538;
		public static final int common_title_smartrecyclerview_layout = 2131558539;
		public static final int common_top_tab_viewpager_layout = 2131558540;
	}

	public static final class mipmap
	{
		private mipmap()
		{
		}

		public static final int arrow_down_icon = 2131689481;
		public static final int arrow_down_icon2 = 2131689482;
		public static final int arrow_right_gray = 2131689484;
		public static final int arrow_right_primary = 2131689485;
		public static final int arrow_up_icon = 2131689486;
		public static final int bg_update_dialog = 2131689509;
		public static final int bottom_delete_icon = 2131689528;
		public static final int bottom_delete_icon_dialog = 2131689529;
		public static final int box_icon = 2131689530;
		public static final int checkbox_selected = 2131689540;
		public static final int checkbox_selected_lh = 2131689541;
		public static final int checkbox_selected_xr = 2131689542;
		public static final int checkbox_selected_yd = 2131689543;
		public static final int collect_icon = 2131689546;
		public static final int collect_icon_dialog = 2131689547;
		public static final int collected_icon = 2131689548;
		public static final int collected_icon_dialog = 2131689549;
		public static final int collected_icon_dialog_lh = 2131689550;
		public static final int collected_icon_dialog_xr = 2131689551;
		public static final int collected_icon_dialog_yd = 2131689552;
		public static final int collected_icon_lh = 2131689553;
		public static final int collected_icon_xr = 2131689554;
		public static final int collected_icon_yd = 2131689555;
		public static final int comment_icon = 2131689605;
		public static final int comment_image_delete_icon = 2131689606;
		public static final int comment_like_normal_icon = 2131689607;
		public static final int comment_like_selected_icon = 2131689608;
		public static final int comment_like_selected_icon_lh = 2131689609;
		public static final int comment_like_selected_icon_xr = 2131689610;
		public static final int comment_like_selected_icon_yd = 2131689611;
		public static final int common_add_white = 2131689612;
		public static final int common_arrow_black = 2131689613;
		public static final int common_arrow_black_lhn = 2131689614;
		public static final int common_arrow_black_night = 2131689615;
		public static final int common_arrow_black_xrn = 2131689616;
		public static final int common_arrow_black_ydn = 2131689617;
		public static final int common_checkbox_selected = 2131689618;
		public static final int common_checkbox_unselect = 2131689619;
		public static final int common_close_gray_icon = 2131689620;
		public static final int common_empty_icon = 2131689621;
		public static final int common_empty_icon_lh = 2131689622;
		public static final int common_empty_icon_lhn = 2131689623;
		public static final int common_empty_icon_night = 2131689624;
		public static final int common_empty_icon_xrn = 2131689625;
		public static final int common_empty_icon_ydn = 2131689626;
		public static final int common_icon_white_close = 2131689627;
		public static final int common_ling_icon = 2131689628;
		public static final int common_network_error_icon = 2131689629;
		public static final int common_network_error_icon_lh = 2131689630;
		public static final int common_network_error_icon_lhn = 2131689631;
		public static final int common_no_find_icon = 2131689632;
		public static final int common_service_error_icon = 2131689633;
		public static final int common_switch_check_icon = 2131689634;
		public static final int common_switch_normal_icon = 2131689635;
		public static final int emoji_icon = 2131689812;
		public static final int fans_top_bg = 2131689816;
		public static final int fans_top_bg_lh = 2131689817;
		public static final int fans_top_bg_xr = 2131689818;
		public static final int fans_top_bg_xrn = 2131689819;
		public static final int fans_top_bg_yd = 2131689820;
		public static final int fans_top_bg_ydn = 2131689821;
		public static final int hook_empty_gray_icon = 2131689841;
		public static final int hook_empty_gray_icon_lh = 2131689842;
		public static final int hook_empty_gray_icon_xr = 2131689843;
		public static final int hook_empty_gray_icon_yd = 2131689844;

		public static final int icon_blog_option_black = 2131689857;
		public static final int icon_blog_option_edit = 2131689858;
		public static final int icon_blog_option_edit_dialog = 2131689859;
		public static final int icon_blog_option_report = 2131689860;
		public static final int icon_book_delete = 2131689861;
		public static final int icon_book_search = 2131689864;
		public static final int icon_book_shell = 2131689865;
		public static final int icon_column_option_community = 2131689869;
		public static final int icon_column_option_home = 2131689870;
		public static final int icon_ding = 2131689874;
		public static final int icon_jing = 2131689881;
		public static final int icon_mode_day = 2131689909;
		public static final int icon_mode_night = 2131689910;
		public static final int icon_shell_lock = 2131689944;
		public static final int icon_tag_comment = 2131689955;
		public static final int icon_tag_like = 2131689956;
		public static final int icon_tag_like_selected = 2131689957;
		public static final int icon_tag_like_selected_lh = 2131689958;
		public static final int icon_tag_like_selected_xr = 2131689959;
		public static final int icon_tag_like_selected_yd = 2131689960;
		public static final int icon_tag_option_block = 2131689962;
		public static final int icon_tag_option_home = 2131689963;
		public static final int icon_tag_option_report = 2131689964;
		public static final int icon_tag_option_share = 2131689965;
		public static final int icon_tag_pic = 2131689966;
		public static final int keyboard_icon = 2131690004;
		public static final int level_icon_3 = 2131690005;
		public static final int level_icon_4 = 2131690006;
		public static final int level_icon_5 = 2131690007;
		public static final int lh_indicator_img = 2131690010;
		public static final int listen_plate_bg = 2131690034;
		public static final int mention_cancle_icon = 2131690096;
		public static final int mention_search_icon = 2131690097;
		public static final int more_icon_black = 2131690119;
		public static final int more_white_icon = 2131690120;
		public static final int online_icon = 2131690236;
		public static final int option_edit_icon = 2131690243;
		public static final int user_shape_head_default = 2131690407;
	}

	public static final class style
	{
		private style()
		{
		}

		public static final int Main_Theme = 2131951954;
		public static final int Main_Theme_night = 2131951955;
		public static final int Zhi_Shu_Theme = 2131952851;
		public static final int Zhi_Shu_Theme_Night = 2131952852;
		public static final int common_comment_select_button = 2131952864;
		public static final int common_comunity_select_button = 2131952865;
		public static final int common_dialog = 2131952866;
	}

	public static final class styleable
	{
		private styleable()
		{
		}

		public static final int[] AvatarImageView = { 2130970484, 2130970486 };

		public static final int AvatarImageView_srcAvatar = 0;
		public static final int AvatarImageView_srcFrame = 1;
		public static final int[] CommonCustomEditView = { 2130969022, 2130969023, 2130969037 };
		public static final int CommonCustomEditView_common_hasCount = 0;
		public static final int CommonCustomEditView_common_hint = 1;
		public static final int CommonCustomEditView_common_maxLength = 2;
		public static final int[] CommonFormatContentView = { 2130969019, 2130969039 };
		public static final int CommonFormatContentView_common_formatType = 0;
		public static final int CommonFormatContentView_common_moreTextCanClick = 1;
		public static final int[] CommonGrideImageView = { 2130969026, 2130969027, 2130969038, 2130969046, 2130969048, 2130969050 };
		public static final int CommonGrideImageView_common_imageHeight = 0;
		public static final int CommonGrideImageView_common_imageWidth = 1;
		public static final int CommonGrideImageView_common_max_count = 2;
		public static final int CommonGrideImageView_common_row_count = 3;
		public static final int CommonGrideImageView_common_showDeleteIcon = 4;
		public static final int CommonGrideImageView_common_spacing = 5;
		public static final int[] CommonTitleBarView = { 2130969001, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969047, 2130969049, 2130969051, 2130969053, 2130969054, 2130969061 };
		public static final int CommonTitleBarView_common_barBg = 0;
		public static final int CommonTitleBarView_common_isTranslucent = 1;
		public static final int CommonTitleBarView_common_leftSrc = 2;
		public static final int CommonTitleBarView_common_leftText = 3;
		public static final int CommonTitleBarView_common_leftTextColor = 4;
		public static final int CommonTitleBarView_common_leftTextSub = 5;
		public static final int CommonTitleBarView_common_leftVisible = 6;
		public static final int CommonTitleBarView_common_lineColor = 7;
		public static final int CommonTitleBarView_common_lineVisible = 8;
		public static final int CommonTitleBarView_common_rightSrc = 9;
		public static final int CommonTitleBarView_common_rightSrcSec = 10;
		public static final int CommonTitleBarView_common_rightText = 11;
		public static final int CommonTitleBarView_common_rightTextColor = 12;
		public static final int CommonTitleBarView_common_rightVisible = 13;
		public static final int CommonTitleBarView_common_sRightTextBackground = 14;
		public static final int CommonTitleBarView_common_smalltitle = 15;
		public static final int CommonTitleBarView_common_subtitle = 16;
		public static final int CommonTitleBarView_common_title = 17;
		public static final int CommonTitleBarView_common_titleColor = 18;
		public static final int CommonTitleBarView_common_whiteBar = 19;
	}
}
