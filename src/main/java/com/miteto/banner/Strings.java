/*
 * Integer string identifiers handed to AlertDialog.Builder and TextView setters, which accept them
 * in place of literal text. BannerActivity reads message_launch_manager and launch for its dialog,
 * and __cutin_regist replaces the OK label outside pick mode.
 */
package com.miteto.banner;

public final class Strings {
    public static final int abc_action_bar_home_description = 2131427331;

    public static final int abc_action_bar_home_description_format = 2131427332;

    public static final int abc_action_bar_home_subtitle_description_format = 2131427333;

    public static final int abc_action_bar_up_description = 2131427334;

    public static final int abc_action_menu_overflow_description = 2131427335;

    public static final int abc_action_mode_done = 2131427336;

    public static final int abc_activity_chooser_view_see_all = 2131427337;

    public static final int abc_activitychooserview_choose_application = 2131427338;

    public static final int abc_searchview_description_clear = 2131427339;

    public static final int abc_searchview_description_query = 2131427340;

    public static final int abc_searchview_description_search = 2131427341;

    public static final int abc_searchview_description_submit = 2131427342;

    public static final int abc_searchview_description_voice = 2131427343;

    public static final int abc_shareactionprovider_share_with = 2131427344;

    public static final int abc_shareactionprovider_share_with_application = 2131427345;

    public static final int abc_toolbar_collapse_description = 2131427346;

    public static final int app_name = 2131427347;

    public static final int __cutin_get_manager = 2131427328;

    /**
     * Has the same name as ViewIds.__cutin_ok but a separate value; pass this one only where a
     * string is expected.
     */
    public static final int __cutin_ok = 2131427329;

    public static final int confirmation = 2131427357;

    public static final int cutin_option = 2131427358;

    public static final int cutin_register = 2131427359;

    public static final int download = 2131427360;

    /** 登録用 */
    public static final int __cutin_regist = 2131427330;

    /**
     * Label of the launch dialog's only button, whose handler starts the manager and finishes the
     * activity.
     */
    public static final int launch = 2131427362;

    public static final int message_need_manager = 2131427365;

    public static final int message_pre_purchase_premiumcutin = 2131427366;

    /**
     * Body of the dialog that showLaunchDialog builds when OK is tapped outside pick mode.
     */
    public static final int message_launch_manager = 2131427364;
}
