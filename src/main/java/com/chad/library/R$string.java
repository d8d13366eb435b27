package com.chad.library;

/**
 * String resource IDs in the same form as the layouts but with type byte 0x0f, so 0x7f0f0076 is
 * string entry 0x76. As compile-time constants they are inlined into callers, so they must match
 * the packaged resource table.
 */
public final class R$string {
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
    private R$string() {
    }
}
