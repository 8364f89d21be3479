/*
 * Integer layout identifiers passed to the inflater and to setContentView; six are inflated by the
 * banner screens, and each must contain the view IDs that those screens look up.
 */
package com.miteto.banner;

public final class Layouts {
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
     * Content of BannerActivity, set in onCreate; it must contain pager, indicator and
     * __cutin_footer.
     */
    public static final int activity_banner = 2130903063;

    public static final int cp_simple_list_item = 2130903069;

    public static final int cp_simple_list_item_category = 2130903070;

    public static final int cp_simple_screen = 2130903071;

    /**
     * Root of every BannerFragment page, inflated without a parent; it must contain
     * scrollContainer.
     */
    public static final int fragment_banner = 2130903074;

    /**
     * Footer used when the manager is absent; the whole inflated view takes the click that asks
     * for the manager.
     */
    public static final int indicator_get_manager = 2130903075;

    /**
     * Footer used when the manager is installed; it needs __cutin_preview and __cutin_ok.
     */
    public static final int indicator_pick = 2130903076;

    /**
     * Inflated once per image banner in a row; it needs image1.
     */
    public static final int item_banner = 2130903077;

    /**
     * Inflated once per text banner or text button; it needs text1 and text2, and its root
     * receives LinearLayout params of the cell size.
     */
    public static final int item_text = 2130903078;

    public static final int support_simple_spinner_dropdown_item = 2130903082;
}
