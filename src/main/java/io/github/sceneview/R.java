package io.github.sceneview;

public final class R {
    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771996;

        private anim() {}
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837509;
        public static int fragment_close_exit = 2130837510;
        public static int fragment_fade_enter = 2130837511;
        public static int fragment_fade_exit = 2130837512;
        public static int fragment_open_enter = 2130837513;
        public static int fragment_open_exit = 2130837514;

        private animator() {}
    }

    public static final class attr {
        public static int alpha = 2130968628;
        public static int font = 2130969182;
        public static int fontProviderAuthority = 2130969184;
        public static int fontProviderCerts = 2130969185;
        public static int fontProviderFallbackQuery = 2130969186;
        public static int fontProviderFetchStrategy = 2130969187;
        public static int fontProviderFetchTimeout = 2130969188;
        public static int fontProviderPackage = 2130969189;
        public static int fontProviderQuery = 2130969190;
        public static int fontProviderSystemFontFamily = 2130969191;
        public static int fontStyle = 2130969192;
        public static int fontVariationSettings = 2130969193;
        public static int fontWeight = 2130969194;
        public static int lStar = 2130969309;
        public static int nestedScrollViewStyle = 2130969570;
        public static int queryPatterns = 2130969647;
        public static int shortcutMatchRequired = 2130969722;
        public static int ttcIndex = 2130970044;

        private attr() {}
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099675;
        public static int androidx_core_secondary_text_default_material_light = 2131099676;
        public static int call_notification_answer_color = 2131099696;
        public static int call_notification_decline_color = 2131099697;
        public static int notification_action_color_filter = 2131100596;
        public static int notification_icon_bg_color = 2131100597;
        public static int ripple_material_light = 2131100611;
        public static int secondary_text_default_material_light = 2131100613;
        public static int vector_tint_color = 2131100626;
        public static int vector_tint_theme_color = 2131100627;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165272;
        public static int compat_button_inset_vertical_material = 2131165273;
        public static int compat_button_padding_horizontal_material = 2131165274;
        public static int compat_button_padding_vertical_material = 2131165275;
        public static int compat_control_corner_material = 2131165276;
        public static int compat_notification_large_icon_max_height = 2131165277;
        public static int compat_notification_large_icon_max_width = 2131165278;
        public static int notification_action_icon_size = 2131166230;
        public static int notification_action_text_size = 2131166231;
        public static int notification_big_circle_margin = 2131166232;
        public static int notification_content_margin_start = 2131166233;
        public static int notification_large_icon_height = 2131166234;
        public static int notification_large_icon_width = 2131166235;
        public static int notification_main_column_padding_top = 2131166236;
        public static int notification_media_narrow_margin = 2131166237;
        public static int notification_right_icon_size = 2131166238;
        public static int notification_right_side_padding_top = 2131166239;
        public static int notification_small_icon_background_padding = 2131166240;
        public static int notification_small_icon_size_as_large = 2131166241;
        public static int notification_subtext_size = 2131166242;
        public static int notification_top_pad = 2131166243;
        public static int notification_top_pad_large_text = 2131166244;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_call_answer = 2131231023;
        public static int ic_call_answer_low = 2131231024;
        public static int ic_call_answer_video = 2131231025;
        public static int ic_call_answer_video_low = 2131231026;
        public static int ic_call_decline = 2131231027;
        public static int ic_call_decline_low = 2131231028;
        public static int notification_action_background = 2131231254;
        public static int notification_bg = 2131231255;
        public static int notification_bg_low = 2131231256;
        public static int notification_bg_low_normal = 2131231257;
        public static int notification_bg_low_pressed = 2131231258;
        public static int notification_bg_normal = 2131231259;
        public static int notification_bg_normal_pressed = 2131231260;
        public static int notification_icon_background = 2131231261;
        public static int notification_oversize_large_icon_bg = 2131231262;
        public static int notification_template_icon_bg = 2131231263;
        public static int notification_template_icon_low_bg = 2131231264;
        public static int notification_tile_bg = 2131231265;
        public static int notify_panel_notification_icon_bg = 2131231266;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361807;
        public static int accessibility_custom_action_0 = 2131361808;
        public static int accessibility_custom_action_1 = 2131361809;
        public static int accessibility_custom_action_10 = 2131361810;
        public static int accessibility_custom_action_11 = 2131361811;
        public static int accessibility_custom_action_12 = 2131361812;
        public static int accessibility_custom_action_13 = 2131361813;
        public static int accessibility_custom_action_14 = 2131361814;
        public static int accessibility_custom_action_15 = 2131361815;
        public static int accessibility_custom_action_16 = 2131361816;
        public static int accessibility_custom_action_17 = 2131361817;
        public static int accessibility_custom_action_18 = 2131361818;
        public static int accessibility_custom_action_19 = 2131361819;
        public static int accessibility_custom_action_2 = 2131361820;
        public static int accessibility_custom_action_20 = 2131361821;
        public static int accessibility_custom_action_21 = 2131361822;
        public static int accessibility_custom_action_22 = 2131361823;
        public static int accessibility_custom_action_23 = 2131361824;
        public static int accessibility_custom_action_24 = 2131361825;
        public static int accessibility_custom_action_25 = 2131361826;
        public static int accessibility_custom_action_26 = 2131361827;
        public static int accessibility_custom_action_27 = 2131361828;
        public static int accessibility_custom_action_28 = 2131361829;
        public static int accessibility_custom_action_29 = 2131361830;
        public static int accessibility_custom_action_3 = 2131361831;
        public static int accessibility_custom_action_30 = 2131361832;
        public static int accessibility_custom_action_31 = 2131361833;
        public static int accessibility_custom_action_4 = 2131361834;
        public static int accessibility_custom_action_5 = 2131361835;
        public static int accessibility_custom_action_6 = 2131361836;
        public static int accessibility_custom_action_7 = 2131361837;
        public static int accessibility_custom_action_8 = 2131361838;
        public static int accessibility_custom_action_9 = 2131361839;
        public static int action_container = 2131361851;
        public static int action_divider = 2131361853;
        public static int action_image = 2131361854;
        public static int action_text = 2131361860;
        public static int actions = 2131361861;
        public static int androidx_compose_ui_view_composition_context = 2131361875;
        public static int async = 2131361884;
        public static int auto_clear_focus_behavior_tag = 2131361891;
        public static int blocking = 2131361898;
        public static int chronometer = 2131361924;
        public static int compose_prefetch_scheduler = 2131361933;
        public static int compose_view_saveable_id_tag = 2131361934;
        public static int consume_window_insets_tag = 2131361938;
        public static int dialog_button = 2131361965;
        public static int edit_text_id = 2131361989;
        public static int forever = 2131362074;
        public static int fragment_container_view_tag = 2131362075;
        public static int hide_graphics_layer_in_inspector_tag = 2131362088;
        public static int hide_ime_id = 2131362089;
        public static int hide_in_inspector_tag = 2131362090;
        public static int icon = 2131362096;
        public static int icon_group = 2131362097;
        public static int info = 2131362106;
        public static int inspection_slot_table_set = 2131362107;
        public static int italic = 2131362111;
        public static int line1 = 2131362122;
        public static int line3 = 2131362123;
        public static int normal = 2131362207;
        public static int notification_background = 2131362209;
        public static int notification_main_column = 2131362210;
        public static int notification_main_column_container = 2131362211;
        public static int report_drawn = 2131362257;
        public static int right_icon = 2131362263;
        public static int right_side = 2131362264;
        public static int special_effects_controller_view_tag = 2131362307;
        public static int tag_accessibility_actions = 2131362336;
        public static int tag_accessibility_clickable_spans = 2131362337;
        public static int tag_accessibility_heading = 2131362338;
        public static int tag_accessibility_pane_title = 2131362339;
        public static int tag_compat_insets_dispatch = 2131362340;
        public static int tag_on_apply_window_listener = 2131362341;
        public static int tag_on_receive_content_listener = 2131362342;
        public static int tag_on_receive_content_mime_types = 2131362343;
        public static int tag_screen_reader_focusable = 2131362344;
        public static int tag_state_description = 2131362345;
        public static int tag_system_bar_state_monitor = 2131362346;
        public static int tag_transition_group = 2131362347;
        public static int tag_unhandled_key_event_manager = 2131362348;
        public static int tag_unhandled_key_listeners = 2131362349;
        public static int tag_window_insets_animation_callback = 2131362350;
        public static int text = 2131362351;
        public static int text2 = 2131362352;
        public static int time = 2131362368;
        public static int title = 2131362369;
        public static int view_tree_disjoint_parent = 2131362398;
        public static int view_tree_lifecycle_owner = 2131362399;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131362401;
        public static int view_tree_saved_state_registry_owner = 2131362402;
        public static int view_tree_view_model_store_owner = 2131362403;
        public static int visible_removing_fragment_view_tag = 2131362405;
        public static int wrapped_composition_tag = 2131362415;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427403;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558430;
        public static int ime_base_split_test_activity = 2131558457;
        public static int ime_secondary_split_test_activity = 2131558458;
        public static int notification_action = 2131558520;
        public static int notification_action_tombstone = 2131558521;
        public static int notification_template_custom_big = 2131558528;
        public static int notification_template_icon_group = 2131558529;
        public static int notification_template_part_chronometer = 2131558533;
        public static int notification_template_part_time = 2131558534;

        private layout() {}
    }

    public static final class string {
        public static int androidx_compose_foundation_autofill = 2131886145;
        public static int androidx_compose_ui_autofill = 2131886146;
        public static int call_notification_answer_action = 2131886170;
        public static int call_notification_answer_video_action = 2131886171;
        public static int call_notification_decline_action = 2131886172;
        public static int call_notification_hang_up_action = 2131886173;
        public static int call_notification_incoming_text = 2131886174;
        public static int call_notification_ongoing_text = 2131886175;
        public static int call_notification_screening_text = 2131886176;
        public static int close_drawer = 2131886191;
        public static int close_sheet = 2131886192;
        public static int default_error_message = 2131886234;
        public static int default_popup_window_title = 2131886238;
        public static int dropdown_menu = 2131886264;
        public static int in_progress = 2131886423;
        public static int indeterminate = 2131886424;
        public static int lib_name = 2131886433;
        public static int navigation_menu = 2131886647;
        public static int not_selected = 2131886653;
        public static int range_end = 2131886777;
        public static int range_start = 2131886778;
        public static int selected = 2131886813;
        public static int snackbar_pane_title = 2131886832;
        public static int state_empty = 2131886833;
        public static int state_off = 2131886834;
        public static int state_on = 2131886835;
        public static int status_bar_notification_info_overflow = 2131886836;
        public static int switch_role = 2131886851;
        public static int tab = 2131886852;
        public static int template_percent = 2131886857;
        public static int tooltip_description = 2131886863;
        public static int tooltip_label = 2131886864;

        private string() {}
    }

    public static final class style {
        public static int DialogWindowTheme = 2131951916;
        public static int FloatingDialogWindowTheme = 2131951951;
        public static int TextAppearance_Compat_Notification = 2131952148;
        public static int TextAppearance_Compat_Notification_Info = 2131952149;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952151;
        public static int TextAppearance_Compat_Notification_Time = 2131952154;
        public static int TextAppearance_Compat_Notification_Title = 2131952156;
        public static int Widget_Compat_NotificationActionContainer = 2131952561;
        public static int Widget_Compat_NotificationActionText = 2131952562;

        private style() {}
    }

    public static final class styleable {
        public static int Capability_queryPatterns;
        public static int Capability_shortcutMatchRequired = 1;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int FragmentContainerView_android_name;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] Capability = {2130969647, 2130969722};
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968628, 2130969309};
        public static int[] FontFamily = {2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
                2130969190, 2130969191};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969182, 2130969192,
                2130969193, 2130969194, 2130970044};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }
}
