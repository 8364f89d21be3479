/*
 * Integer identifiers resolved with Resources.getInteger.
 */
package com.miteto.banner;

public final class Integers {
	public static final int abc_max_action_buttons = 2131361792;

	public static final int default_circle_indicator_orientation = 2131361793;

	public static final int default_title_indicator_footer_indicator_style = 2131361794;

	public static final int default_title_indicator_line_position = 2131361795;

	public static final int default_underline_indicator_fade_delay = 2131361796;

	public static final int default_underline_indicator_fade_length = 2131361797;

	/**
	 * Read by BannerFragment both in onCreateView and in createRows, so the builder and the row
	 * splitter use the same number of items per row.
	 */
	public static final int num_columns = 2131361798;
}
