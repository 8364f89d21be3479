/*
 * View identifiers given to findViewById by the banner screens. Each lookup casts its result
 * straight to a concrete view class and uses it at once, so a layout that lacks one of the IDs
 * below, or holds another view class under it, fails when that screen is built.
 */
package com.miteto.banner;

public final class ViewIds {
    public static final int action_bar_activity_content = 2131296256;

    public static final int action_bar_spinner = 2131296257;

    public static final int action_menu_divider = 2131296258;

    public static final int action_menu_presenter = 2131296259;

    public static final int home = 2131296260;

    public static final int progress_circular = 2131296261;

    public static final int progress_horizontal = 2131296262;

    public static final int split_action_bar = 2131296263;

    public static final int up = 2131296264;

    public static final int listMode = 2131296265;

    public static final int normal = 2131296266;

    public static final int tabMode = 2131296267;

    public static final int disableHome = 2131296268;

    public static final int homeAsUp = 2131296269;

    public static final int none = 2131296270;

    public static final int showCustom = 2131296271;

    public static final int showHome = 2131296272;

    public static final int showTitle = 2131296273;

    public static final int useLogo = 2131296274;

    public static final int withText = 2131296282;

    public static final int default_activity_button = 2131296296;

    public static final int dialog = 2131296283;

    public static final int dropdown = 2131296284;

    public static final int expand_activities_button = 2131296294;

    public static final int image = 2131296295;

    public static final int list_item = 2131296297;

    public static final int icon = 2131296298;

    /**
     * Title TextView in item_text; TextBannerItem.bindView writes the title here and applies the
     * typeface only when one was given.
     */
    public static final int text1 = 2131296354;

    public static final int wrap_content = 2131296285;

    public static final int triangle = 2131296286;

    public static final int underline = 2131296287;

    public static final int bottom = 2131296288;

    public static final int top = 2131296289;

    public static final int checkbox = 2131296301;

    public static final int expanded_menu = 2131296300;

    public static final int radio = 2131296303;

    public static final int shortcut = 2131296302;

    public static final int title = 2131296299;

    public static final int beginning = 2131296275;

    public static final int end = 2131296276;

    public static final int middle = 2131296277;

    public static final int always = 2131296278;

    public static final int collapseActionView = 2131296279;

    public static final int ifRoom = 2131296280;

    public static final int never = 2131296281;

    public static final int activity_chooser_view_content = 2131296293;

    public static final int action_mode_bar_stub = 2131296305;

    public static final int action_mode_close_button = 2131296292;

    public static final int action_bar = 2131296309;

    public static final int action_bar_container = 2131296308;

    public static final int action_bar_root = 2131296304;

    public static final int action_bar_subtitle = 2131296291;

    public static final int action_bar_title = 2131296290;

    public static final int action_context_bar = 2131296310;

    public static final int action_mode_bar = 2131296306;

    public static final int decor_content_parent = 2131296307;

    public static final int edit_query = 2131296311;

    public static final int search_badge = 2131296313;

    public static final int search_bar = 2131296312;

    public static final int search_button = 2131296314;

    public static final int search_close_btn = 2131296319;

    public static final int search_edit_frame = 2131296315;

    public static final int search_go_btn = 2131296321;

    public static final int search_mag_icon = 2131296316;

    public static final int search_plate = 2131296317;

    public static final int search_src_text = 2131296318;

    public static final int search_voice_btn = 2131296322;

    public static final int submit_area = 2131296320;

    /**
     * Cast to IconPageIndicator in onCreate and bound to the pager, so activity_banner must hold
     * that class under this ID.
     */
    public static final int indicator = 2131296323;

    /**
     * ViewPager in activity_banner; onCreate gives it the BannerPagerAdapter before the indicator
     * is attached to it.
     */
    public static final int pager = 2131296324;

    /**
     * setupFooter casts this to ViewGroup and appends one inflated footer view to it;
     * _cutin_footer below carries a different value, so the two are not interchangeable.
     */
    public static final int __cutin_footer = 2131296325;

    public static final int _cutin_footer = 2131296349;

    /**
     * Looked up inside the inflated indicator_pick view and cast to TextView; it shares only its
     * name, not its value, with Strings.__cutin_ok.
     */
    public static final int __cutin_ok = 2131296351;

    /**
     * ImageView in indicator_pick; selecting or restoring a banner sets its image, and tapping it
     * replays the cutin.
     */
    public static final int __cutin_preview = 2131296350;

    /**
     * ViewGroup inside fragment_banner that receives every row and every view a BannerFragment
     * adds or removes.
     */
    public static final int scrollContainer = 2131296347;
    
    
    public static final int header = 2131296344;

    public static final int scrollView = 2131296346;

    public static final int setting = 2131296348;

    /**
     * ImageView in item_banner, sized by BannerRowBuilder to the computed cell size and handed to
     * ImageBannerItem.bindView.
     */
    public static final int image1 = 2131296353;

    /**
     * Subtitle TextView in item_text, hidden with GONE when the item has no subtitle.
     */
    public static final int text2 = 2131296355;

    
    public static final int frame1 = 2131296352;
}
