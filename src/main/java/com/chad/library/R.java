package com.chad.library;

public final class R {
    /**
     * Layout resource IDs. Each value has the platform's package-type-entry form: top byte 0x7f is the
     * app package, the next byte 0x0c is the layout type, and the low 16 bits are the entry index
     * (0x7f0c0038 is entry 0x38). As compile-time constants they are inlined into callers, so they
     * must match the packaged resource table.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x7f0c0011;
        public static final int abc_action_bar_up_container = 0x7f0c0012;
        public static final int abc_action_menu_item_layout = 0x7f0c0013;
        public static final int abc_action_menu_layout = 0x7f0c0014;
        public static final int abc_action_mode_bar = 0x7f0c0015;
        public static final int abc_action_mode_close_item_material = 0x7f0c0016;
        public static final int abc_activity_chooser_view = 0x7f0c0017;
        public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
        public static final int abc_alert_dialog_material = 0x7f0c001a;
        public static final int abc_alert_dialog_title_material = 0x7f0c001b;
        public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
        public static final int abc_dialog_title_material = 0x7f0c001d;
        public static final int abc_expanded_menu_layout = 0x7f0c001e;
        public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
        public static final int abc_list_menu_item_icon = 0x7f0c0020;
        public static final int abc_list_menu_item_layout = 0x7f0c0021;
        public static final int abc_list_menu_item_radio = 0x7f0c0022;
        public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
        public static final int abc_popup_menu_item_layout = 0x7f0c0024;
        public static final int abc_screen_content_include = 0x7f0c0025;
        public static final int abc_screen_simple = 0x7f0c0026;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
        public static final int abc_screen_toolbar = 0x7f0c0028;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
        public static final int abc_search_view = 0x7f0c002a;
        public static final int abc_select_dialog_material = 0x7f0c002b;
        public static final int abc_tooltip = 0x7f0c002c;
        /**
         * Entries are not contiguous (0x2c jumps to 0x38, then 0x40 and 0x8f), so never derive one ID
         * from another by offset.
         */
        public static final int brvah_quick_view_load_more = 0x7f0c0038;
        public static final int custom_dialog = 0x7f0c0040;
        public static final int notification_action = 0x7f0c008f;
        public static final int notification_action_tombstone = 0x7f0c0090;
        public static final int notification_template_custom_big = 0x7f0c0091;
        public static final int notification_template_icon_group = 0x7f0c0092;
        public static final int notification_template_part_chronometer = 0x7f0c0093;
        public static final int notification_template_part_time = 0x7f0c0094;
        public static final int select_dialog_item_material = 0x7f0c0095;
        public static final int select_dialog_multichoice_material = 0x7f0c0096;
        public static final int select_dialog_singlechoice_material = 0x7f0c0097;
        public static final int support_simple_spinner_dropdown_item = 0x7f0c0099;

        /**
         * The private constructor blocks instantiation, so the class is used only through its
         * constants.
         */
        private layout() {
        }
    }

    /**
     * String resource IDs in the same form as the layouts but with type byte 0x0f, so 0x7f0f0076 is
     * string entry 0x76. As compile-time constants they are inlined into callers, so they must match
     * the packaged resource table.
     */
    public static final class string {
        public static final int abc_action_bar_home_description = 0x7f0f0015;
        public static final int abc_action_bar_up_description = 0x7f0f0016;
        public static final int abc_action_menu_overflow_description = 0x7f0f0017;
        public static final int abc_action_mode_done = 0x7f0f0018;
        public static final int abc_activity_chooser_view_see_all = 0x7f0f0019;
        public static final int abc_activitychooserview_choose_application = 0x7f0f001a;
        public static final int abc_capital_off = 0x7f0f001b;
        public static final int abc_capital_on = 0x7f0f001c;
        public static final int abc_menu_alt_shortcut_label = 0x7f0f001d;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f0f001e;
        public static final int abc_menu_delete_shortcut_label = 0x7f0f001f;
        public static final int abc_menu_enter_shortcut_label = 0x7f0f0020;
        public static final int abc_menu_function_shortcut_label = 0x7f0f0021;
        public static final int abc_menu_meta_shortcut_label = 0x7f0f0022;
        public static final int abc_menu_shift_shortcut_label = 0x7f0f0023;
        public static final int abc_menu_space_shortcut_label = 0x7f0f0024;
        public static final int abc_menu_sym_shortcut_label = 0x7f0f0025;
        public static final int abc_prepend_shortcut_label = 0x7f0f0026;
        public static final int abc_search_hint = 0x7f0f0027;
        public static final int abc_searchview_description_clear = 0x7f0f0028;
        public static final int abc_searchview_description_query = 0x7f0f0029;
        public static final int abc_searchview_description_search = 0x7f0f002a;
        public static final int abc_searchview_description_submit = 0x7f0f002b;
        public static final int abc_searchview_description_voice = 0x7f0f002c;
        public static final int abc_shareactionprovider_share_with = 0x7f0f002d;
        public static final int abc_shareactionprovider_share_with_application = 0x7f0f002e;
        public static final int abc_toolbar_collapse_description = 0x7f0f002f;
        /**
         * IDs skip ranges here and again below, so no arithmetic between neighbouring IDs is valid.
         */
        public static final int brvah_load_complete = 0x7f0f0076;
        public static final int brvah_load_end = 0x7f0f0077;
        public static final int brvah_load_failed = 0x7f0f0078;
        public static final int brvah_loading = 0x7f0f0079;
        public static final int search_menu_title = 0x7f0f023d;
        public static final int status_bar_notification_info_overflow = 0x7f0f027e;

        /**
         * The private constructor blocks instantiation, so the class is used only through its static
         * fields.
         */
        private string() {
        }
    }
}
