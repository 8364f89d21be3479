/*
 * Layout resource id constants passed to LayoutInflater.inflate. Ids of this package's layouts are
 * blank finals assigned in the static block, so code using them reads the field at run time. The
 * rest are compile-time constants that the compiler copies into any code using them.
 */
package com.miteto.banner2;

public final class LayoutIds {

    /**
     * SlideBannerView inflates apple_a_01 and TitleView inflates apple_b_01 as their root layouts.
     */
    public static final int apple_a_01;
    public static final int apple_b_01;
    public static final int apple_d_01;
    public static final int apple_d_02;

    /**
     * Both engines inflate demoframe into their frame when their demo flag is set.
     */
    public static final int demoframe;
    public static final int eggfruit_a_01;

    public static final int original1;
    public static final int original2;

    /**
     * Support-library layouts, initialised inline as compile-time constants.
     */
    public static final int support_simple_spinner_dropdown_item = 2130903082;
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_include = 2130903048;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int abc_expanded_menu_layout = 2130903050;
    public static final int abc_list_menu_item_checkbox = 2130903051;
    public static final int abc_list_menu_item_icon = 2130903052;
    public static final int abc_list_menu_item_layout = 2130903053;
    public static final int abc_list_menu_item_radio = 2130903054;
    public static final int abc_popup_menu_item_layout = 2130903055;
    public static final int abc_screen_content_include = 2130903056;
    public static final int abc_screen_simple = 2130903057;
    public static final int abc_screen_simple_overlay_action_mode = 2130903058;
    public static final int abc_screen_toolbar = 2130903059;
    public static final int abc_search_dropdown_item_icons_2line = 2130903060;
    public static final int abc_search_view = 2130903061;
    public static final int abc_simple_dropdown_hint = 2130903062;

    /**
     * More inline compile-time constants, for the cp_ layouts.
     */
    public static final int cp_simple_list_item = 2130903069;
    public static final int cp_simple_list_item_category = 2130903070;
    public static final int cp_simple_screen = 2130903071;

    static {
        // Runs once when the class is first initialised, before any of these fields can be read.
        // Each blank final must be assigned exactly once here.
        apple_a_01 = 2130903065;
        apple_b_01 = 2130903066;
        apple_d_01 = 2130903067;
        apple_d_02 = 2130903068;
        demoframe = 2130903072;
        eggfruit_a_01 = 2130903073;
        original1 = 2130903079;
        original2 = 2130903080;
    }

}
