/*
 * Holds one int identifier per layout name as static final fields. All 92 values share the upper
 * half 0x7f03, and their lower halves run from 0x0000 to 0x005b in declaration order, one apart,
 * so no two fields share a value. Most fields get their value where they are declared. Twenty-one
 * are blank finals that the static initializer at the end fills in. Reading any of those fields
 * first triggers class initialization, which assigns all of them before the read returns.
 */
package unnamed;

/**
 * The class holds no instance state, so every field is reached through the class name, and final
 * prevents subclassing.
 */
public final class LayoutIds {

	/**
	 * This blank final has no initializer here and is set in the static block, so it is not a
	 * compile-time constant. It cannot be a switch case label, and other classes read it at run
	 * time instead of having the number inlined when they are compiled.
	 */
	public static final int abc_action_bar_title_item;
	/**
	 * Fields initialized in their declaration are compile-time constants, so code compiled against
	 * this class copies 0x7f030001 into itself. Changing the number therefore means recompiling
	 * those users as well, which the blank finals do not need.
	 */
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_menu_item_layout;
	public static final int abc_action_menu_layout;
	public static final int abc_action_mode_bar = 0x7f030004;
	public static final int abc_action_mode_close_item_material;
	public static final int abc_activity_chooser_view = 0x7f030006;
	public static final int abc_activity_chooser_view_list_item;
	public static final int abc_alert_dialog_button_bar_material = 0x7f030008;
	public static final int abc_alert_dialog_material = 0x7f030009;
	public static final int abc_alert_dialog_title_material = 0x7f03000a;
	public static final int abc_cascading_menu_item_layout;
	public static final int abc_dialog_title_material;
	public static final int abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio;
	public static final int abc_popup_menu_header_item_layout;
	public static final int abc_popup_menu_item_layout;
	/**
	 * The numbering interleaves both kinds of field. For example, 0x7f030014 sits between
	 * abc_popup_menu_item_layout (0x7f030013, assigned in the static block) and abc_screen_simple
	 * (0x7f030015, also assigned there). A new entry has to take an unused lower half to keep
	 * every value distinct.
	 */
	public static final int abc_screen_content_include = 0x7f030014;
	public static final int abc_screen_simple;
	public static final int abc_screen_simple_overlay_action_mode;
	public static final int abc_screen_toolbar;
	public static final int abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view;
	public static final int abc_select_dialog_material = 0x7f03001a;
	public static final int abc_tooltip;
	public static final int about = 0x7f03001c;
	public static final int about_app = 0x7f03001d;
	public static final int add_new_vpn = 0x7f03001e;
	public static final int api_confirm = 0x7f03001f;
	public static final int appbar_layout = 0x7f030020;
	public static final int confusing_toast_layout = 0x7f030021;
	public static final int connecting_activity = 0x7f030022;
	public static final int connection_details = 0x7f030023;
	public static final int default_toast_layout = 0x7f030024;
	public static final int design_bottom_navigation_item = 0x7f030025;
	public static final int design_bottom_sheet_dialog = 0x7f030026;
	public static final int design_layout_snackbar = 0x7f030027;
	public static final int design_layout_snackbar_include = 0x7f030028;
	public static final int design_layout_tab_icon = 0x7f030029;
	public static final int design_layout_tab_text = 0x7f03002a;
	public static final int design_menu_item_action_area = 0x7f03002b;
	public static final int design_navigation_item = 0x7f03002c;
	public static final int design_navigation_item_header = 0x7f03002d;
	public static final int design_navigation_item_separator = 0x7f03002e;
	public static final int design_navigation_item_subheader = 0x7f03002f;
	public static final int design_navigation_menu = 0x7f030030;
	public static final int design_navigation_menu_item = 0x7f030031;
	public static final int design_text_input_password_icon = 0x7f030032;
	public static final int error_toast_layout = 0x7f030033;
	public static final int faq = 0x7f030034;
	public static final int feedback = 0x7f030035;
	public static final int file_dialog = 0x7f030036;
	public static final int file_dialog_inline = 0x7f030037;
	public static final int file_dialog_main = 0x7f030038;
	public static final int file_dialog_row = 0x7f030039;
	public static final int file_select = 0x7f03003a;
	public static final int fragment_senddump = 0x7f03003b;
	public static final int frame_layout = 0x7f03003c;
	public static final int home = 0x7f03003d;
	public static final int info_toast_layout = 0x7f03003e;
	public static final int login_activity = 0x7f03003f;
	public static final int logwindow = 0x7f030040;
	public static final int main = 0x7f030041;
	public static final int mtrl_layout_snackbar = 0x7f030042;
	public static final int mtrl_layout_snackbar_include = 0x7f030043;
	public static final int network_select = 0x7f030044;
	public static final int notification_action = 0x7f030045;
	public static final int notification_action_tombstone = 0x7f030046;
	public static final int notification_template_custom_big = 0x7f030047;
	public static final int notification_template_icon_group = 0x7f030048;
	public static final int notification_template_part_chronometer = 0x7f030049;
	public static final int notification_template_part_time = 0x7f03004a;
	public static final int select_dialog_item_material = 0x7f03004b;
	public static final int select_dialog_multichoice_material = 0x7f03004c;
	public static final int select_dialog_singlechoice_material = 0x7f03004d;
	public static final int server_item = 0x7f03004e;
	public static final int spinner_item = 0x7f03004f;
	public static final int status = 0x7f030050;
	public static final int success_toast_layout = 0x7f030051;
	/**
	 * This blank final, far from the others, fills the slot 0x7f030052 in the static block,
	 * between success_toast_layout (0x...51) and token_diag_error (0x...53).
	 */
	public static final int support_simple_spinner_dropdown_item;
	public static final int token_diag_error = 0x7f030053;
	public static final int token_diag_info = 0x7f030054;
	public static final int token_diag_parent = 0x7f030055;
	public static final int token_profile = 0x7f030056;
	public static final int token_string = 0x7f030057;
	public static final int token_unlock = 0x7f030058;
	public static final int vpn_list_item = 0x7f030059;
	public static final int vpn_profile_list = 0x7f03005a;
	/**
	 * This is the highest value, 0x7f03005b, so the 92 fields cover every lower half from 0x0000
	 * up to 0x005b with no gap.
	 */
	public static final int warning_toast_layout = 0x7f03005b;

	static {
		// Runs once, during class initialization. Java requires each blank final above to be
		// definitely assigned exactly once here, so dropping a line or assigning a field twice is
		// a compile error rather than a silent zero.
		abc_action_bar_title_item = 0x7f030000;
		abc_action_menu_item_layout = 0x7f030002;
		abc_action_menu_layout = 0x7f030003;
		abc_action_mode_close_item_material = 0x7f030005;
		abc_activity_chooser_view_list_item = 0x7f030007;
		abc_cascading_menu_item_layout = 0x7f03000b;
		abc_dialog_title_material = 0x7f03000c;
		abc_expanded_menu_layout = 0x7f03000d;
		abc_list_menu_item_checkbox = 0x7f03000e;
		abc_list_menu_item_icon = 0x7f03000f;
		abc_list_menu_item_layout = 0x7f030010;
		abc_list_menu_item_radio = 0x7f030011;
		abc_popup_menu_header_item_layout = 0x7f030012;
		abc_popup_menu_item_layout = 0x7f030013;
		abc_screen_simple = 0x7f030015;
		abc_screen_simple_overlay_action_mode = 0x7f030016;
		abc_screen_toolbar = 0x7f030017;
		abc_search_dropdown_item_icons_2line = 0x7f030018;
		abc_search_view = 0x7f030019;
		abc_tooltip = 0x7f03001b;
		// Assigning this field last does not matter for correctness, since no assignment in the
		// block reads another field.
		support_simple_spinner_dropdown_item = 0x7f030052;
	}
}
