/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state and
 * nothing that changes after class loading. Each field is a compile-time constant, so any class
 * that reads one gets the number copied into its own compiled code rather than reading this class
 * at run time. Changing a value here leaves stale copies in any caller that is not recompiled,
 * while renaming or removing a field breaks those callers' compilation. Fields are ordered
 * alphabetically by name, not by value, so the numbers do not rise steadily down the file.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. With no constructor declared, Java still
 * supplies a public no-argument one, but an instance would hold nothing because every member is
 * static. Every value is a positive int below Integer.MAX_VALUE (2147483647), so adding large
 * offsets to these numbers would overflow.
 */
public final class Dimen {
    /**
     * Neighbouring names do not have neighbouring values. This field is 2131230854, while the
     * default-height field two entries below is 2131230844, ten lower. Always reference the field
     * by name and never derive one value from another by arithmetic.
     */
    public static final int abc_action_bar_content_inset_material = 2131230854;
    public static final int abc_action_bar_content_inset_with_nav = 2131230855;
    public static final int abc_action_bar_default_height_material = 2131230844;
    public static final int abc_action_bar_default_padding_end_material = 2131230856;
    public static final int abc_action_bar_default_padding_start_material = 2131230857;
    public static final int abc_action_bar_elevation_material = 2131230859;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230860;
    public static final int abc_action_bar_overflow_padding_end_material = 2131230861;
    public static final int abc_action_bar_overflow_padding_start_material = 2131230862;
    public static final int abc_action_bar_stacked_max_height = 2131230863;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230864;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230865;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230866;
    public static final int abc_action_button_min_height_material = 2131230867;
    public static final int abc_action_button_min_width_material = 2131230868;
    public static final int abc_action_button_min_width_overflow_material = 2131230869;
    /**
     * This entry breaks the surrounding run: it is 2131230843, while the entries around it count
     * upward from 2131230867. The alphabetical placement hides that, so reordering or inserting
     * fields by name says nothing about their numbers.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131230843;
    public static final int abc_alert_dialog_button_dimen = 2131230870;
    public static final int abc_button_inset_horizontal_material = 2131230871;
    public static final int abc_button_inset_vertical_material = 2131230872;
    public static final int abc_button_padding_horizontal_material = 2131230873;
    public static final int abc_button_padding_vertical_material = 2131230874;
    public static final int abc_cascading_menus_min_smallest_width = 2131230875;
    /**
     * The mixed-case name is used exactly as it stands. Java field names are case-sensitive, so a
     * reference spelled in a different case will not compile.
     */
    public static final int abc_config_prefDialogWidth = 2131230847;
    public static final int abc_control_corner_material = 2131230876;
    public static final int abc_control_inset_material = 2131230877;
    public static final int abc_control_padding_material = 2131230878;
    public static final int abc_dialog_corner_radius_material = 2131230879;
    public static final int abc_dialog_fixed_height_major = 2131230848;
    public static final int abc_dialog_fixed_height_minor = 2131230849;
    public static final int abc_dialog_fixed_width_major = 2131230850;
    public static final int abc_dialog_fixed_width_minor = 2131230851;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230880;
    public static final int abc_dialog_list_padding_top_no_title = 2131230881;
    public static final int abc_dialog_min_width_major = 2131230852;
    public static final int abc_dialog_min_width_minor = 2131230853;
    public static final int abc_dialog_padding_material = 2131230882;
    public static final int abc_dialog_padding_top_material = 2131230883;
    public static final int abc_dialog_title_divider_material = 2131230884;
    public static final int abc_disabled_alpha_material_dark = 2131230885;
    public static final int abc_disabled_alpha_material_light = 2131230886;
    public static final int abc_dropdownitem_icon_width = 2131230887;
    public static final int abc_dropdownitem_text_padding_left = 2131230888;
    public static final int abc_dropdownitem_text_padding_right = 2131230889;
    public static final int abc_edit_text_inset_bottom_material = 2131230890;
    public static final int abc_edit_text_inset_horizontal_material = 2131230891;
    public static final int abc_edit_text_inset_top_material = 2131230892;
    public static final int abc_floating_window_z = 2131230893;
    public static final int abc_list_item_padding_horizontal_material = 2131230894;
    public static final int abc_panel_menu_list_width = 2131230895;
    public static final int abc_progress_bar_height_material = 2131230896;
    public static final int abc_search_view_preferred_height = 2131230897;
    public static final int abc_search_view_preferred_width = 2131230898;
    public static final int abc_seekbar_track_background_height_material = 2131230899;
    public static final int abc_seekbar_track_progress_height_material = 2131230900;
    public static final int abc_select_dialog_padding_start_material = 2131230901;
    /**
     * This field's value, 2131230858, falls inside the run used by the earlier action-bar entries
     * (2131230854 to 2131230866), not next to the text-size entries that follow it. The value gap
     * is another case where order by name and order by value disagree.
     */
    public static final int abc_switch_padding = 2131230858;
    public static final int abc_text_size_body_1_material = 2131230902;
    public static final int abc_text_size_body_2_material = 2131230903;
    public static final int abc_text_size_button_material = 2131230904;
    public static final int abc_text_size_caption_material = 2131230905;
    public static final int abc_text_size_display_1_material = 2131230906;
    public static final int abc_text_size_display_2_material = 2131230907;
    public static final int abc_text_size_display_3_material = 2131230908;
    public static final int abc_text_size_display_4_material = 2131230909;
    public static final int abc_text_size_headline_material = 2131230910;
    public static final int abc_text_size_large_material = 2131230911;
    public static final int abc_text_size_medium_material = 2131230912;
    public static final int abc_text_size_menu_header_material = 2131230913;
    public static final int abc_text_size_menu_material = 2131230914;
    public static final int abc_text_size_small_material = 2131230915;
    public static final int abc_text_size_subhead_material = 2131230916;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230845;
    public static final int abc_text_size_title_material = 2131230917;
    public static final int abc_text_size_title_material_toolbar = 2131230846;
    /**
     * The three cardview_ fields are consecutive, from 2131230726 to 2131230728.
     */
    public static final int cardview_compat_inset_shadow = 2131230726;
    public static final int cardview_default_elevation = 2131230727;
    public static final int cardview_default_radius = 2131230728;
    /**
     * The seven compat_ fields are consecutive, from 2131230825 to 2131230831, directly below the
     * notification_ values that continue from 2131230832.
     */
    public static final int compat_button_inset_horizontal_material = 2131230825;
    public static final int compat_button_inset_vertical_material = 2131230826;
    public static final int compat_button_padding_horizontal_material = 2131230827;
    public static final int compat_button_padding_vertical_material = 2131230828;
    public static final int compat_control_corner_material = 2131230829;
    public static final int compat_notification_large_icon_max_height = 2131230830;
    public static final int compat_notification_large_icon_max_width = 2131230831;
    /**
     * Most design_ fields count up one by one from 2131230737. A few, such as
     * design_navigation_max_width and several snackbar and tab entries, instead take values from
     * 2131230729 to 2131230736, which sit below the start of the group.
     */
    public static final int design_appbar_elevation = 2131230737;
    public static final int design_bottom_navigation_active_item_max_width = 2131230738;
    public static final int design_bottom_navigation_active_item_min_width = 2131230739;
    public static final int design_bottom_navigation_active_text_size = 2131230740;
    public static final int design_bottom_navigation_elevation = 2131230741;
    public static final int design_bottom_navigation_height = 2131230742;
    public static final int design_bottom_navigation_icon_size = 2131230743;
    public static final int design_bottom_navigation_item_max_width = 2131230744;
    public static final int design_bottom_navigation_item_min_width = 2131230745;
    public static final int design_bottom_navigation_margin = 2131230746;
    public static final int design_bottom_navigation_shadow_height = 2131230747;
    public static final int design_bottom_navigation_text_size = 2131230748;
    public static final int design_bottom_sheet_modal_elevation = 2131230749;
    public static final int design_bottom_sheet_peek_height_min = 2131230750;
    public static final int design_fab_border_width = 2131230751;
    public static final int design_fab_elevation = 2131230752;
    public static final int design_fab_image_size = 2131230753;
    public static final int design_fab_size_mini = 2131230754;
    public static final int design_fab_size_normal = 2131230755;
    public static final int design_fab_translation_z_hovered_focused = 2131230756;
    public static final int design_fab_translation_z_pressed = 2131230757;
    public static final int design_navigation_elevation = 2131230758;
    public static final int design_navigation_icon_padding = 2131230759;
    public static final int design_navigation_icon_size = 2131230760;
    public static final int design_navigation_item_horizontal_padding = 2131230761;
    public static final int design_navigation_item_icon_padding = 2131230762;
    public static final int design_navigation_max_width = 2131230729;
    public static final int design_navigation_padding_bottom = 2131230763;
    public static final int design_navigation_separator_vertical_padding = 2131230764;
    public static final int design_snackbar_action_inline_max_width = 2131230730;
    public static final int design_snackbar_background_corner_radius = 2131230731;
    public static final int design_snackbar_elevation = 2131230765;
    public static final int design_snackbar_extra_spacing_horizontal = 2131230732;
    public static final int design_snackbar_max_width = 2131230733;
    public static final int design_snackbar_min_width = 2131230734;
    public static final int design_snackbar_padding_horizontal = 2131230766;
    public static final int design_snackbar_padding_vertical = 2131230767;
    public static final int design_snackbar_padding_vertical_2lines = 2131230735;
    public static final int design_snackbar_text_size = 2131230768;
    public static final int design_tab_max_width = 2131230769;
    public static final int design_tab_scrollable_min_width = 2131230736;
    public static final int design_tab_text_size = 2131230770;
    public static final int design_tab_text_size_2line = 2131230771;
    public static final int design_textinput_caption_translate_y = 2131230772;
    /**
     * These unprefixed disabled_alpha names mirror the abc_disabled_alpha fields but hold
     * different numbers (2131230918 and 2131230919 against 2131230885 and 2131230886). The two
     * sets are separate constants and cannot be swapped for each other.
     */
    public static final int disabled_alpha_material_dark = 2131230918;
    public static final int disabled_alpha_material_light = 2131230919;
    /**
     * The fastscroll_ fields hold the lowest values in the class, 2131230720 to 2131230722.
     */
    public static final int fastscroll_default_thickness = 2131230720;
    public static final int fastscroll_margin = 2131230721;
    public static final int fastscroll_minimum_range = 2131230722;
    /**
     * The highlight_ and hint_ fields run consecutively from 2131230920 to 2131230926, picking up
     * where the disabled_alpha pair ends.
     */
    public static final int highlight_alpha_material_colored = 2131230920;
    public static final int highlight_alpha_material_dark = 2131230921;
    public static final int highlight_alpha_material_light = 2131230922;
    public static final int hint_alpha_material_dark = 2131230923;
    public static final int hint_alpha_material_light = 2131230924;
    public static final int hint_pressed_alpha_material_dark = 2131230925;
    public static final int hint_pressed_alpha_material_light = 2131230926;
    /**
     * The three item_touch_helper_ fields are 2131230723 to 2131230725, filling the gap between
     * the fastscroll_ values and the cardview_ values.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230723;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230724;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230725;
    /**
     * The mtrl_ group is the one long stretch where alphabetical order and value order match. Its
     * 48 fields run from 2131230773 to 2131230820 with no gaps; for example, mtrl_btn_z is 26
     * entries in and equals 2131230773 + 26 = 2131230799. The mixed-case fabOffsetEndMode name
     * must be referenced with that exact casing.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131230773;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131230774;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131230775;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131230776;
    public static final int mtrl_bottomappbar_height = 2131230777;
    public static final int mtrl_btn_corner_radius = 2131230778;
    public static final int mtrl_btn_dialog_btn_min_width = 2131230779;
    public static final int mtrl_btn_disabled_elevation = 2131230780;
    public static final int mtrl_btn_disabled_z = 2131230781;
    public static final int mtrl_btn_elevation = 2131230782;
    public static final int mtrl_btn_focused_z = 2131230783;
    public static final int mtrl_btn_hovered_z = 2131230784;
    public static final int mtrl_btn_icon_btn_padding_left = 2131230785;
    public static final int mtrl_btn_icon_padding = 2131230786;
    public static final int mtrl_btn_inset = 2131230787;
    public static final int mtrl_btn_letter_spacing = 2131230788;
    public static final int mtrl_btn_padding_bottom = 2131230789;
    public static final int mtrl_btn_padding_left = 2131230790;
    public static final int mtrl_btn_padding_right = 2131230791;
    public static final int mtrl_btn_padding_top = 2131230792;
    public static final int mtrl_btn_pressed_z = 2131230793;
    public static final int mtrl_btn_stroke_size = 2131230794;
    public static final int mtrl_btn_text_btn_icon_padding = 2131230795;
    public static final int mtrl_btn_text_btn_padding_left = 2131230796;
    public static final int mtrl_btn_text_btn_padding_right = 2131230797;
    public static final int mtrl_btn_text_size = 2131230798;
    public static final int mtrl_btn_z = 2131230799;
    public static final int mtrl_card_elevation = 2131230800;
    public static final int mtrl_card_spacing = 2131230801;
    public static final int mtrl_chip_pressed_translation_z = 2131230802;
    public static final int mtrl_chip_text_size = 2131230803;
    public static final int mtrl_fab_elevation = 2131230804;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131230805;
    public static final int mtrl_fab_translation_z_pressed = 2131230806;
    public static final int mtrl_navigation_elevation = 2131230807;
    public static final int mtrl_navigation_item_horizontal_padding = 2131230808;
    public static final int mtrl_navigation_item_icon_padding = 2131230809;
    public static final int mtrl_snackbar_background_corner_radius = 2131230810;
    public static final int mtrl_snackbar_margin = 2131230811;
    public static final int mtrl_textinput_box_bottom_offset = 2131230812;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131230813;
    public static final int mtrl_textinput_box_corner_radius_small = 2131230814;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131230815;
    public static final int mtrl_textinput_box_padding_end = 2131230816;
    public static final int mtrl_textinput_box_stroke_width_default = 2131230817;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131230818;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131230819;
    public static final int mtrl_toolbar_default_height = 2131230820;
    /**
     * Most notification_ fields count up from 2131230832 to 2131230842. Four of them,
     * content_margin_start, main_column_padding_top, media_narrow_margin and
     * right_side_padding_top, instead use 2131230821 to 2131230824. So within this group, too,
     * value order differs from name order.
     */
    public static final int notification_action_icon_size = 2131230832;
    public static final int notification_action_text_size = 2131230833;
    public static final int notification_big_circle_margin = 2131230834;
    public static final int notification_content_margin_start = 2131230822;
    public static final int notification_large_icon_height = 2131230835;
    public static final int notification_large_icon_width = 2131230836;
    public static final int notification_main_column_padding_top = 2131230823;
    public static final int notification_media_narrow_margin = 2131230824;
    public static final int notification_right_icon_size = 2131230837;
    public static final int notification_right_side_padding_top = 2131230821;
    public static final int notification_small_icon_background_padding = 2131230838;
    public static final int notification_small_icon_size_as_large = 2131230839;
    public static final int notification_subtext_size = 2131230840;
    public static final int notification_top_pad = 2131230841;
    public static final int notification_top_pad_large_text = 2131230842;
    /**
     * This field sits alphabetically before the tooltip_ entries but holds the highest value in
     * the class, 2131230935, one above the last tooltip_ value.
     */
    public static final int stdpadding = 2131230935;
    /**
     * The eight tooltip_ fields run consecutively from 2131230927 to 2131230934.
     */
    public static final int tooltip_corner_radius = 2131230927;
    public static final int tooltip_horizontal_padding = 2131230928;
    public static final int tooltip_margin = 2131230929;
    public static final int tooltip_precise_anchor_extra_offset = 2131230930;
    public static final int tooltip_precise_anchor_threshold = 2131230931;
    public static final int tooltip_vertical_padding = 2131230932;
    public static final int tooltip_y_offset_non_touch = 2131230933;
    public static final int tooltip_y_offset_touch = 2131230934;
}
