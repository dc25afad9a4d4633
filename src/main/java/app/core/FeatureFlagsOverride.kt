/*
 * Decorates a RemoteApi so that string overrides, looked up by key in FeatureFlagOverrides on
 * every call, take precedence over the values the delegate returns. Each overriding getter has one
 * of four shapes. Boolean getters either parse strictly and then match "test_group", or match
 * "test_group" only. Int and Long getters parse the value and otherwise fall back to the delegate
 * with a warning. String getters pass the raw value through. The two Flow methods instead watch
 * overridesFlow, for one key or a value mapped from the whole map. They restart their inner flow
 * on each distinct change and cancel the previous one.
 */
package app.core

import ai.lola.app.config.contract.NotificationConfig
import ai.lola.app.config.contract.SelfReportingConfig
import ai.lola.app.config.contract.VipSystemConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Wraps a [RemoteApi] delegate and applies feature-flag overrides from
 * [FeatureFlagOverrides].
 *
 * Behavior:
 * - Each getter looks up its key in [FeatureFlagOverrides] first.
 * - If the override is absent, the wrapped delegate is asked.
 * - Boolean overrides: "true"/"false" (strict) map to the Boolean, any other value is true only
 *   when it equals "test_group" (ignoring case). Some flags only accept "test_group".
 * - Int/Long overrides that don't parse fall back to the delegate and log a warning.
 * - Override hits are logged at debug level.
 */
public class FeatureFlagsOverride(
    internal val delegate: RemoteApi,
    private val overrides: FeatureFlagOverrides
) : RemoteApi {

    /**
     * One tag covers the hit and fallback messages from every suspend getter. The four non-suspend
     * Boolean getters never call it, so a hit on their keys leaves no log line.
     */
    internal val logger = TaggedLogger.DEFAULT.withTag("FeatureFlagsOverride")

    /**
     * This is the single lookup point for every getter. A null result means no override exists for
     * the key, and the caller then asks the delegate. Any non-null value counts as present and
     * stops the delegate from being consulted, even if that value later fails to parse as a
     * Boolean.
     */
    private fun getOverrideValue(key: String): String? = overrides.overrides[key]

    /**
     * This reads the same key as loadChats, so one ENABLE_REQUEST_FOLDER override changes both.
     * For example, "TRUE" fails the strict parse, which accepts only lowercase "true" or "false".
     * It then fails the "test_group" match and yields false, while "Test_Group" yields true.
     */
    override fun isAuthenticated(): Boolean =
        getOverrideValue("ENABLE_REQUEST_FOLDER")?.let { it.toBooleanStrictOrNull() ?: it.equals("test_group", true) }
            ?: delegate.isAuthenticated()

    /**
     * login, logout, register, unregister and fetchFlagsAsJson read no override key and always go
     * to the delegate.
     */
    override suspend fun login(): SelfReportingConfig =
        delegate.login()

    override suspend fun logout(): VipSystemConfig =
        delegate.logout()

    /**
     * This shares its key with markUnread, so one override sets both. Unlike markUnread, a hit
     * here writes no log line.
     */
    override fun isOnline(): Boolean =
        getOverrideValue("version_1_3_0__1_3_2_fixes_enabled")?.let { it.toBooleanStrictOrNull() ?: it.equals("test_group", true) }
            ?: delegate.isOnline()

    /**
     * When the key is present, delegate.loadChats is not called at all, so any work or side effect
     * in the delegate's getter is skipped. The same holds for every overriding getter below.
     */
    override suspend fun loadChats(): Boolean =
        getOverrideValue("ENABLE_REQUEST_FOLDER")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                // The message shows both the raw string and the Boolean derived from it. This
                // makes a strict-parse miss visible, for example 'yes' -> false.
                logger.d { "Override hit 'ENABLE_REQUEST_FOLDER'=$raw -> $it" }
            }
        } ?: delegate.loadChats()

    /**
     * Only "test_group", in any case, yields true here because the strict parse step is absent. An
     * override of "true" therefore gives false. loadTyping and search follow the same rule.
     */
    override suspend fun loadNotifications(): Boolean =
        getOverrideValue("register_special_offer")?.let { raw ->
            raw.equals("test_group", ignoreCase = true).also {
                logger.d { "Override hit 'register_special_offer'=$raw -> $it" }
            }
        } ?: delegate.loadNotifications()

    /**
     * The pattern matches loadChats. For example, "false" gives false, "true" gives true, and an
     * empty-looking or unknown word gives false without ever reaching the delegate.
     */
    override suspend fun loadProfile(): Boolean =
        getOverrideValue("socket_network_reconnect_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'socket_network_reconnect_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadProfile()

    override suspend fun loadSettings(): Boolean =
        getOverrideValue("back_online_prioritization_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'back_online_prioritization_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadSettings()

    override suspend fun loadMedia(): Boolean =
        getOverrideValue("socket_foreground_reconnect_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'socket_foreground_reconnect_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadMedia()

    override suspend fun loadContacts(): Boolean =
        getOverrideValue("uninstall_flow_shortcuts_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'uninstall_flow_shortcuts_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadContacts()

    override suspend fun loadGroups(): Boolean =
        getOverrideValue("call_active_polling_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'call_active_polling_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadGroups()

    /**
     * The Boolean produced inside let is never null, so the trailing elvis reaches
     * delegate.loadDrafts only when the key itself is absent.
     */
    override suspend fun loadDrafts(): Boolean =
        getOverrideValue("socket_sticky_session_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'socket_sticky_session_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadDrafts()

    override suspend fun loadStickers(): Boolean =
        getOverrideValue("push_force_background_routing_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'push_force_background_routing_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadStickers()

    override suspend fun loadHistory(): Boolean =
        getOverrideValue("socket_only_no_first_frame_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'socket_only_no_first_frame_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadHistory()

    /**
     * On a parse failure the delegate is called inside the let, and its result is logged and
     * returned. The trailing elvis runs only when the key is absent. For example, "5" returns 5.
     * Values such as "5.0", " 5" or "3000000000", which is beyond Int range, all fail toIntOrNull
     * and return the delegate's value with a warning.
     */
    override suspend fun loadReactions(): Int =
        getOverrideValue("session_success_matches_to_show_time_offer")?.let { raw ->
            raw.toIntOrNull()?.also {
                logger.d { "Override hit 'session_success_matches_to_show_time_offer'=$it" }
            } ?: delegate.loadReactions().also {
                // The warning reports the delegate's value, not the rejected one. It is written
                // only after the delegate call returns, so a throwing delegate leaves no warning.
                logger.w { "Override 'session_success_matches_to_show_time_offer'='$raw' is not an Int; falling back to $it" }
            }
        } ?: delegate.loadReactions()

    /**
     * The Long parse accepts values beyond Int range, such as "5000000000". A decimal or a
     * suffixed value such as "30s" still falls back to the delegate. No range check is applied, so
     * "-1" is returned as it is.
     */
    override suspend fun loadReceipts(): Long =
        getOverrideValue("offline_recovery_window_ms")?.let { raw ->
            raw.toLongOrNull()?.also {
                logger.d { "Override hit 'offline_recovery_window_ms'=$it" }
            } ?: delegate.loadReceipts().also {
                logger.w { "Override 'offline_recovery_window_ms'='$raw' is not a Long; falling back to $it" }
            }
        } ?: delegate.loadReceipts()

    /**
     * Like loadNotifications, only "test_group" yields true here, and "true" yields false.
     */
    override suspend fun loadTyping(): Boolean =
        getOverrideValue("daily_match_rewards_enabled")?.let { raw ->
            raw.equals("test_group", ignoreCase = true).also {
                logger.d { "Override hit 'daily_match_rewards_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadTyping()

    /**
     * String overrides are returned verbatim, with no parsing or validation. The delegate is
     * skipped whenever the key is present, whatever the value contains.
     */
    override suspend fun loadLinks(): String =
        getOverrideValue("free_coins_enabled")?.also {
            logger.d { "Override hit 'free_coins_enabled'=$it" }
        } ?: delegate.loadLinks()

    /**
     * This reads "second_level_shop", the key observeUpdates also watches. This call reads the
     * current map once, while observeUpdates reacts to emissions of overridesFlow.
     */
    override suspend fun loadPresence(): String =
        getOverrideValue("second_level_shop")?.also {
            logger.d { "Override hit 'second_level_shop'=$it" }
        } ?: delegate.loadPresence()

    override suspend fun loadIncomingVibration(): Boolean =
        getOverrideValue("incoming_call_notification_vibration_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'incoming_call_notification_vibration_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadIncomingVibration()

    override suspend fun loadArchive(): Boolean =
        getOverrideValue("socket_only_agora_offline_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'socket_only_agora_offline_enabled'=$raw -> $it" }
            }
        } ?: delegate.loadArchive()

    override suspend fun loadPolls(): Boolean =
        getOverrideValue("enable_custom_back_online")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'enable_custom_back_online'=$raw -> $it" }
            }
        } ?: delegate.loadPolls()

    /**
     * This follows the same Int shape as loadReactions. A value such as "0" parses and is returned
     * as is, because no lower or upper bound is enforced here.
     */
    override suspend fun loadBlocked(): Int =
        getOverrideValue("fake_accept_for_fake_actors_frequency")?.let { raw ->
            raw.toIntOrNull()?.also {
                logger.d { "Override hit 'fake_accept_for_fake_actors_frequency'=$it" }
            } ?: delegate.loadBlocked().also {
                logger.w { "Override 'fake_accept_for_fake_actors_frequency'='$raw' is not an Int; falling back to $it" }
            }
        } ?: delegate.loadBlocked()

    override suspend fun loadMuted(): Int =
        getOverrideValue("fake_accept_price_coins")?.let { raw ->
            raw.toIntOrNull()?.also {
                logger.d { "Override hit 'fake_accept_price_coins'=$it" }
            } ?: delegate.loadMuted().also {
                logger.w { "Override 'fake_accept_price_coins'='$raw' is not an Int; falling back to $it" }
            }
        } ?: delegate.loadMuted()

    /**
     * This is passed through unparsed, so callers receive exactly the override text.
     */
    override suspend fun sync(): String =
        getOverrideValue("desired_gift_icon_group")?.also {
            logger.d { "Override hit 'desired_gift_icon_group'=$it" }
        } ?: delegate.sync()

    override suspend fun markRead(): Boolean =
        getOverrideValue("convert_to_private_call_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'convert_to_private_call_enabled'=$raw -> $it" }
            }
        } ?: delegate.markRead()

    /**
     * This shares its key with isOnline, but here a hit is logged.
     */
    override suspend fun markUnread(): Boolean =
        getOverrideValue("version_1_3_0__1_3_2_fixes_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'version_1_3_0__1_3_2_fixes_enabled'=$raw -> $it" }
            }
        } ?: delegate.markUnread()

    /**
     * This uses the same key as clearCache, so both change together. As a non-suspend getter it
     * logs nothing on a hit.
     */
    override fun isPaused(): Boolean =
        getOverrideValue("key_enable_busy_status_feature")?.let { it.toBooleanStrictOrNull() ?: it.equals("test_group", true) }
            ?: delegate.isPaused()

    override suspend fun refreshToken(): String =
        getOverrideValue("second_level_shop_with_push")?.also {
            logger.d { "Override hit 'second_level_shop_with_push'=$it" }
        } ?: delegate.refreshToken()

    /**
     * This uses the same key as flush, so a single override of enable_new_media_player sets both.
     */
    override fun isConnected(): Boolean =
        getOverrideValue("enable_new_media_player")?.let { it.toBooleanStrictOrNull() ?: it.equals("test_group", true) }
            ?: delegate.isConnected()

    /**
     * This is a string passthrough. observeEvents builds its flow from overridesFlow rather than
     * from this call.
     */
    override suspend fun connect(): String =
        getOverrideValue("low_balance_level_progression")?.also {
            logger.d { "Override hit 'low_balance_level_progression'=$it" }
        } ?: delegate.connect()

    override suspend fun disconnect(): String =
        getOverrideValue("hidden_unread_message_counter")?.also {
            logger.d { "Override hit 'hidden_unread_message_counter'=$it" }
        } ?: delegate.disconnect()

    override suspend fun reset(): String =
        getOverrideValue("agora_app_id")?.also {
            logger.d { "Override hit 'agora_app_id'=$it" }
        } ?: delegate.reset()

    override suspend fun save(): String =
        getOverrideValue("desired_gift_name")?.also {
            logger.d { "Override hit 'desired_gift_name'=$it" }
        } ?: delegate.save()

    /**
     * This uses the same key as isPaused, and only this one of the pair logs the hit.
     */
    override suspend fun clearCache(): Boolean =
        getOverrideValue("key_enable_busy_status_feature")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'key_enable_busy_status_feature'=$raw -> $it" }
            }
        } ?: delegate.clearCache()

    override suspend fun subscribe(): Boolean =
        getOverrideValue("attribution_service_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'attribution_service_enabled'=$raw -> $it" }
            }
        } ?: delegate.subscribe()

    override suspend fun unsubscribe(): String =
        getOverrideValue("coin_shop_type")?.also {
            logger.d { "Override hit 'coin_shop_type'=$it" }
        } ?: delegate.unsubscribe()

    /**
     * This uses the Int shape. Negative or zero values parse and are returned without any range
     * check, and a non-numeric value falls back to the delegate with a warning.
     */
    override suspend fun validate(): Int =
        getOverrideValue("max_delay_for_video_frames_sec")?.let { raw ->
            raw.toIntOrNull()?.also {
                logger.d { "Override hit 'max_delay_for_video_frames_sec'=$it" }
            } ?: delegate.validate().also {
                logger.w { "Override 'max_delay_for_video_frames_sec'='$raw' is not an Int; falling back to $it" }
            }
        } ?: delegate.validate()

    override suspend fun unregister(): NotificationConfig =
        delegate.unregister()

    /**
     * This is parsed as an Int. For example, "10" returns 10, while "ten" calls delegate.start and
     * logs the fallback.
     */
    override suspend fun start(): Int =
        getOverrideValue("max_fake_notifications_total_count")?.let { raw ->
            raw.toIntOrNull()?.also {
                logger.d { "Override hit 'max_fake_notifications_total_count'=$it" }
            } ?: delegate.start().also {
                logger.w { "Override 'max_fake_notifications_total_count'='$raw' is not an Int; falling back to $it" }
            }
        } ?: delegate.start()

    override suspend fun stop(): Boolean =
        getOverrideValue("shop_more_packages_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'shop_more_packages_enabled'=$raw -> $it" }
            }
        } ?: delegate.stop()

    override suspend fun register(): String =
        delegate.register()

    override suspend fun update(): Boolean =
        getOverrideValue("incoming_call_notification_sound_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'incoming_call_notification_sound_enabled'=$raw -> $it" }
            }
        } ?: delegate.update()

    /**
     * This uses the Boolean shape with the strict parse first. Mixed-case "True" is rejected by
     * the strict parse and then by the "test_group" match, yielding false.
     */
    override suspend fun delete(): Boolean =
        getOverrideValue("call_process_boosted_heartbeat_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'call_process_boosted_heartbeat_enabled'=$raw -> $it" }
            }
        } ?: delegate.delete()

    override suspend fun create2(): Boolean =
        getOverrideValue("always_enabled_media_button")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'always_enabled_media_button'=$raw -> $it" }
            }
        } ?: delegate.create2()

    override suspend fun fetch(): Boolean =
        getOverrideValue("new_foreground_state")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'new_foreground_state'=$raw -> $it" }
            }
        } ?: delegate.fetch()

    /**
     * Only "test_group" counts as true here, as in loadNotifications and loadTyping.
     */
    override suspend fun search(): Boolean =
        getOverrideValue("matching_filter_v2_enabled")?.let { raw ->
            raw.equals("test_group", ignoreCase = true).also {
                logger.d { "Override hit 'matching_filter_v2_enabled'=$raw -> $it" }
            }
        } ?: delegate.search()

    /**
     * This uses the Long shape. "1500" returns 1500, and "1.5e3" fails toLongOrNull and falls back
     * to the delegate.
     */
    override suspend fun upload(): Long =
        getOverrideValue("call_process_init_check_delay_ms")?.let { raw ->
            raw.toLongOrNull()?.also {
                logger.d { "Override hit 'call_process_init_check_delay_ms'=$it" }
            } ?: delegate.upload().also {
                logger.w { "Override 'call_process_init_check_delay_ms'='$raw' is not a Long; falling back to $it" }
            }
        } ?: delegate.upload()

    override suspend fun download(): Int =
        getOverrideValue("lifetime_success_matches_to_show_time_offer")?.let { raw ->
            raw.toIntOrNull()?.also {
                logger.d { "Override hit 'lifetime_success_matches_to_show_time_offer'=$it" }
            } ?: delegate.download().also {
                logger.w { "Override 'lifetime_success_matches_to_show_time_offer'='$raw' is not an Int; falling back to $it" }
            }
        } ?: delegate.download()

    /**
     * This uses the same Int shape as start but reads a different key, so the per-session and
     * total counts are overridden independently.
     */
    override suspend fun retry(): Int =
        getOverrideValue("max_fake_notifications_per_session_count")?.let { raw ->
            raw.toIntOrNull()?.also {
                logger.d { "Override hit 'max_fake_notifications_per_session_count'=$it" }
            } ?: delegate.retry().also {
                logger.w { "Override 'max_fake_notifications_per_session_count'='$raw' is not an Int; falling back to $it" }
            }
        } ?: delegate.retry()

    /**
     * This shares its key with isConnected. Here the hit is logged with the raw value and the
     * Boolean derived from it.
     */
    override suspend fun flush(): Boolean =
        getOverrideValue("enable_new_media_player")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'enable_new_media_player'=$raw -> $it" }
            }
        } ?: delegate.flush()

    /**
     * This is the last Boolean getter. It behaves like loadChats, with a strict parse, then a
     * "test_group" match, then the delegate only when the key is absent.
     */
    override suspend fun export(): Boolean =
        getOverrideValue("beauty_effect_enabled")?.let { raw ->
            (raw.toBooleanStrictOrNull() ?: raw.equals("test_group", true)).also {
                logger.d { "Override hit 'beauty_effect_enabled'=$raw -> $it" }
            }
        } ?: delegate.export()

    override suspend fun fetchFlagsAsJson(): String =
        delegate.fetchFlagsAsJson()

    // An override of the flag wins; without one, the delegate's flow is relayed. Re-subscribes when it changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeUpdates(): Flow<Any?> =
        overrides.overridesFlow
            .map { it["second_level_shop"] }
            .distinctUntilChanged()
            .transformLatest { SecondLevelShopFlow(this@FeatureFlagsOverride)(this, it) }

    // An override of the flag wins; without one, the delegate's flow is relayed. Re-subscribes when it changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeEvents(): Flow<Any?> =
        LowBalanceLevelMapFlow(overrides.overridesFlow)
            .distinctUntilChanged()
            .transformLatest { LowBalanceLevelFlow(this@FeatureFlagsOverride)(this, it) }
}
