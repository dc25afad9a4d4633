/*
 * Declares the client's experiment settings as one fixed, ordered list. The list has 10 group
 * settings and 23 boolean flags, each made of a string key and a display label. Every group
 * setting shares the same two group names, "default" and "test_group". All of the data lives in
 * static fields, and getFlags on INSTANCE returns that same shared list. Keys are not uniform:
 * most are snake_case, one starts with "key_", and one is upper case, so code that looks them up
 * must match each key exactly as written.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Client-side experiment settings.
 *
 * StringGroupSetting -> group setting with its groups
 * BoolSetting -> boolean feature flag
 */
public final class ExperimentConfig {

    /**
     * Built first in static initialisation, before the lists exist. This works because the default
     * constructor reads no fields, and nothing reads getFlags until class initialisation has
     * finished.
     */
    public static final ExperimentConfig INSTANCE = new ExperimentConfig();

    /**
     * A compile-time constant, so any class reading it inlines the value 8, and those classes must
     * be recompiled for a change to reach them.
     */
    public static final int schemaVersion = 8;

    /**
     * Must stay declared above flags: static fields initialise in the order they are written, so
     * moving it lower would hand null to every group setting.
     */
    public static final List<String> defaultGroups = CollectionsKt.listOf("default", "test_group");

    /**
     * Order is preserved as written, and listOf gives a read-only List, so callers cannot add or
     * remove settings at runtime. Adding a setting means adding an entry here.
     */
    public static final List<Setting> flags = CollectionsKt.listOf(
            new Setting.StringGroupSetting("second_level_shop", "Second-level shop group", defaultGroups),
            new Setting.StringGroupSetting("second_level_shop_with_push", "Second-level shop (with push)", defaultGroups),
            new Setting.StringGroupSetting("low_balance_level_progression", "Low-balance level progression", defaultGroups),
            new Setting.StringGroupSetting("coin_shop_type", "Coin shop type", defaultGroups),
            new Setting.StringGroupSetting("free_coins_enabled", "Free coins group", defaultGroups),
            new Setting.StringGroupSetting("hidden_unread_message_counter", "Hidden unread counter", defaultGroups),
            new Setting.StringGroupSetting("daily_match_rewards_enabled", "Daily match rewards", defaultGroups),
            new Setting.StringGroupSetting("matching_filter_v2_enabled", "Matching filter v2", defaultGroups),
            new Setting.StringGroupSetting("desired_gift_icon_group", "Desired gift icon group", defaultGroups),
            new Setting.StringGroupSetting("register_special_offer", "Register special offer", defaultGroups),
            new Setting.BoolSetting("attribution_service_enabled", "Attribution service enabled"),
            new Setting.BoolSetting("beauty_effect_enabled", "Beauty effect enabled"),
            new Setting.BoolSetting("socket_only_agora_offline_enabled", "Agora offline -> socket-only END_CALL"),
            new Setting.BoolSetting("socket_only_no_first_frame_enabled", "Agora no-first-frame -> socket-only END_CALL"),
            new Setting.BoolSetting("call_active_polling_enabled", "Call /is-active polling"),
            new Setting.BoolSetting("call_process_boosted_heartbeat_enabled", "Boosted heartbeat on call init"),
            new Setting.BoolSetting("back_online_prioritization_enabled", "Back-online notif prioritization"),
            new Setting.BoolSetting("version_1_3_0__1_3_2_fixes_enabled", "1.3.0 / 1.3.2 fixes enabled"),
            new Setting.BoolSetting("incoming_call_notification_sound_enabled", "Incoming call notif sound"),
            new Setting.BoolSetting("incoming_call_notification_vibration_enabled", "Incoming call notif vibration"),
            new Setting.BoolSetting("always_enabled_media_button", "Always-enabled media button"),
            new Setting.BoolSetting("uninstall_flow_shortcuts_enabled", "Uninstall flow shortcuts"),
            new Setting.BoolSetting("enable_custom_back_online", "Custom back-online"),
            new Setting.BoolSetting("enable_new_media_player", "New media player"),

            new Setting.BoolSetting("key_enable_busy_status_feature", "Busy status feature"),
            new Setting.BoolSetting("ENABLE_REQUEST_FOLDER", "Request folder"),

            new Setting.BoolSetting("socket_foreground_reconnect_enabled", "Socket foreground reconnect"),
            new Setting.BoolSetting("push_force_background_routing_enabled", "Push force background routing"),
            new Setting.BoolSetting("new_foreground_state", "New foreground state"),
            new Setting.BoolSetting("socket_sticky_session_enabled", "Socket sticky session"),
            new Setting.BoolSetting("socket_network_reconnect_enabled", "Socket network reconnect"),
            new Setting.BoolSetting("convert_to_private_call_enabled", "Convert to private call"),
            new Setting.BoolSetting("shop_more_packages_enabled", "Shop 'More' packages section")
    );

    /**
     * Returns the static list itself rather than a copy, so every caller sees the same object.
     */
    public final List<Setting> getFlags() { return flags; }
}
