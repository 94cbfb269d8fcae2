/*
 * Provides named integer constants for the appcompat string resources, so code can look up text by
 * field name rather than by number. All fields are static final int compile-time constants, so
 * readers get the literal copied in at compile time. No methods or instance state exist.
 */
package android.support.v7.appcompat;

/**
 * Being final, the class cannot be subclassed. A changed value only reaches callers once they are
 * recompiled, since each of them holds its own copy of the number.
 */
public final class R$string {
    public static final int abc_toolbar_collapse_description = 2131230739;
    /**
     * The twelve abc_font_family_ fields fill the contiguous values 2131231481 (body_1) to
     * 2131231492 (title) in alphabetical order of their names, though they are declared in a
     * different order.
     */
    public static final int abc_font_family_headline_material = 2131231489;
    public static final int abc_font_family_subhead_material = 2131231491;
    public static final int abc_font_family_display_1_material = 2131231485;
    public static final int abc_font_family_display_2_material = 2131231486;
    public static final int abc_font_family_body_2_material = 2131231482;
    public static final int abc_font_family_display_4_material = 2131231488;
    public static final int abc_font_family_display_3_material = 2131231487;
    public static final int abc_font_family_button_material = 2131231483;
    public static final int abc_font_family_menu_material = 2131231490;
    public static final int abc_font_family_title_material = 2131231492;
    public static final int abc_font_family_caption_material = 2131231484;
    public static final int abc_font_family_body_1_material = 2131231481;
    /**
     * Together with the abc_ fields below, these use each value from 2131230721 to 2131230739
     * exactly once, nineteen in all, rising alphabetically by name.
     */
    public static final int abc_action_bar_home_subtitle_description_format = 2131230723;
    public static final int abc_action_mode_done = 2131230726;
    public static final int abc_action_bar_up_description = 2131230724;

    /**
     * This value, 2131231123, lies between the two abc_ ranges rather than inside either of them.
     */
    public static final int status_bar_notification_info_overflow = 2131231123;
    public static final int abc_searchview_description_query = 2131230733;
    public static final int abc_action_bar_home_description = 2131230721;
    public static final int abc_action_bar_home_description_format = 2131230722;
    public static final int abc_search_hint = 2131230731;
    public static final int abc_searchview_description_voice = 2131230736;
    public static final int abc_action_menu_overflow_description = 2131230725;
    public static final int abc_capital_off = 2131230729;

    public static final int abc_shareactionprovider_share_with_application = 2131230738;
    public static final int abc_activity_chooser_view_see_all = 2131230727;
    public static final int abc_shareactionprovider_share_with = 2131230737;
    /**
     * Unlike its neighbours, this field has no abc_ prefix, and its value of 2131230862 falls
     * outside the 2131230721 to 2131230739 run.
     */
    public static final int search_menu_title = 2131230862;
    public static final int abc_searchview_description_clear = 2131230732;
    public static final int abc_activitychooserview_choose_application = 2131230728;
    public static final int abc_capital_on = 2131230730;
    public static final int abc_searchview_description_submit = 2131230735;
    public static final int abc_searchview_description_search = 2131230734;
}
