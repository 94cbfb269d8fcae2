/*
 * Provides named integer constants for the appcompat layout resources, one field per layout, so
 * code can refer to a layout by name instead of by raw number. Every field is a static final int
 * with a literal initializer, which makes it a compile-time constant that the Java compiler copies
 * into any class that reads it. No methods or instance state exist, and nothing needs to be called
 * or set up before the fields are read.
 */
package android.support.v7.appcompat;

/**
 * Being final, the class cannot be subclassed. Because every value is inlined where it is used,
 * changing a number here has no effect on already-compiled classes until they are recompiled, and
 * they would otherwise keep the old number.
 */
public final class R$layout {
    /**
     * Declaration order does not follow value order: this field (2130903057) is listed before
     * abc_expanded_menu_layout (2130903054), so neither position nor neighbours can be used to
     * infer a value.
     */
    public static final int abc_list_menu_item_layout = 2130903057;
    public static final int abc_expanded_menu_layout = 2130903054;
    public static final int abc_list_menu_item_icon = 2130903056;
    public static final int abc_list_menu_item_radio = 2130903058;
    public static final int abc_popup_menu_item_layout = 2130903060;
    public static final int abc_list_menu_item_checkbox = 2130903055;
    public static final int abc_popup_menu_header_item_layout = 2130903059;
    public static final int abc_action_menu_item_layout = 2130903044;
    public static final int abc_action_menu_layout = 2130903045;
    public static final int abc_activity_chooser_view = 2130903048;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int support_simple_spinner_dropdown_item = 2130903103;
    public static final int abc_screen_simple = 2130903062;
    public static final int abc_screen_simple_overlay_action_mode = 2130903063;
    public static final int abc_screen_toolbar = 2130903064;
    public static final int abc_action_mode_close_item_material = 2130903047;
    public static final int abc_action_bar_title_item = 2130903041;
    public static final int abc_dialog_title_material = 2130903053;
    public static final int abc_search_dropdown_item_icons_2line = 2130903065;
    public static final int abc_search_view = 2130903066;
    /**
     * The notification_ fields that follow take values from 2130903084 to 2130903098, a range
     * separate from the abc_ values above them.
     */
    public static final int notification_action_tombstone = 2130903085;
    public static final int notification_action = 2130903084;
    public static final int notification_media_action = 2130903086;
    public static final int notification_media_cancel_action = 2130903087;
    public static final int notification_template_big_media = 2130903088;
    public static final int notification_template_big_media_narrow = 2130903090;
    public static final int notification_template_big_media_narrow_custom = 2130903091;
    public static final int notification_template_media = 2130903095;
    public static final int notification_template_media_custom = 2130903096;
    public static final int notification_template_big_media_custom = 2130903089;
    public static final int notification_template_lines_media = 2130903094;
    public static final int notification_template_part_chronometer = 2130903097;
    public static final int notification_template_part_time = 2130903098;
    public static final int abc_action_bar_up_container = 2130903042;
    public static final int notification_template_icon_group = 2130903093;
    public static final int abc_action_mode_bar = 2130903046;
    /**
     * The select_dialog_ fields hold 2130903100, 2130903101 and 2130903102 for the item,
     * multichoice and singlechoice variants, which are listed apart from each other.
     */
    public static final int select_dialog_item_material = 2130903100;
    public static final int notification_template_custom_big = 2130903092;
    public static final int select_dialog_multichoice_material = 2130903101;
    public static final int abc_alert_dialog_material = 2130903051;
    public static final int abc_screen_content_include = 2130903061;
    public static final int abc_action_bar_view_list_nav_layout = 2130903043;
    public static final int select_dialog_singlechoice_material = 2130903102;
    public static final int abc_alert_dialog_title_material = 2130903052;
    public static final int abc_alert_dialog_button_bar_material = 2130903050;
    public static final int abc_select_dialog_material = 2130903067;
}
