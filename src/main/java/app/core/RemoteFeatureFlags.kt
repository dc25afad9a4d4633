/*
 * Reads feature flags, A/B group strings, numeric limits and JSON configs from Firebase Remote
 * Config, and hands them out through the RemoteApi overrides. Each suspend reader first awaits
 * ensureFetche, which applies the fetch interval and runs fetch-and-activate once per instance.
 * The reader then reads one key through a typed helper that falls back to a fixed default when the
 * read throws, and logs the outcome at debug level. Four readers also store their result in a
 * private field, and four non-suspending getters return those fields. Until its paired reader has
 * run, a getter reports its field's initial value. JSON values are decoded with
 * kotlinx.serialization and replaced by defaults when decoding fails.
 */
package app.core

import ai.lola.app.config.contract.NotificationConfig
import ai.lola.app.config.contract.SelfReportingConfig
import ai.lola.app.config.contract.VipSystemConfig
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class RemoteFeatureFlags : RemoteApi {
    /**
     * Wrapping the instance in lazy delays FirebaseRemoteConfig.getInstance() until ensureFetche
     * or a reader first needs it. Later calls reuse the same wrapper through getRemoteConfig.
     */
    private val remoteConfigLazy = lazy {
        FirebaseRemoteConfigWrapper(FirebaseRemoteConfig.getInstance())
    }

    /**
     * fetchMutex lets only one caller run the first updateSettings2 and fetchAndActivate2, so
     * concurrent readers do not each start a fetch.
     */
    private val fetchMutex = Mutex()
    private val settingsMutex = Mutex()

    private val logger = Logger.withTag("FeatureFlags")

    /**
     * Both parsers ignore unknown keys, so a remote JSON value that carries extra fields still
     * decodes into the contract types. Malformed text still throws and reaches each caller's
     * fallback.
     */
    private val configJson = Json { ignoreUnknownKeys = true }
    private val notificationJson = Json { ignoreUnknownKeys = true }

    /**
     * Decoded at most once, on first use, from the bundled DEFAULT_NOTIFICATION_JSON. unregister
     * returns this instance when the remote value cannot be parsed.
     */
    private val defaultNotificationConfigLazy = lazy {
        notificationJson.decodeFromString(NotificationConfig.serializer(), DEFAULT_NOTIFICATION_JSON)
    }

    /**
     * Volatile so the unlocked fast-path read in ensureFetche sees the write made inside the mutex
     * by another thread. It becomes true after the first attempt whether or not the fetch
     * succeeded, so this instance never retries a failed fetch.
     */
    @Volatile
    private var initialized = false

    /**
     * These four fields are written only by loadChats, flush, markUnread and clearCache, and read
     * only by isAuthenticated, isConnected, isOnline and isPaused. Their initial values are false,
     * false, true and true, and those getters return them until the matching writer runs. An
     * initial value can differ from the writer's own remote default: clearCache defaults to false
     * while this field starts true.
     */
    private var requestFolderEnabled = false
    private var newMediaPlayerEnabled = false
    private var version130FixesEnabled = true
    private var busyStatusFeatureEnabled = true

    private fun getRemoteConfig(): FirebaseRemoteConfigWrapper = remoteConfigLazy.value

    private fun FirebaseRemoteConfigWrapper.cachedBool(key: String, default: Boolean): Boolean {
        // `default` is returned only when getConfigValue or the conversion throws. Any value that does
        // convert is passed through unchanged.
        return runCatching { getConfigValue(key).getBoolean() }.getOrDefault(default)
    }

    /**
     * Same fallback rule as cachedBool: the default is returned only when the read throws, and any
     * string that is read comes back as it is.
     */
    private fun FirebaseRemoteConfigWrapper.cachedString(key: String, default: String): String {
        return runCatching { getConfigValue(key).getString() }.getOrDefault(default)
    }

    private fun FirebaseRemoteConfigWrapper.cachedLong(key: String, default: Long): Long {
        return runCatching { getConfigValue(key).getLong() }.getOrDefault(default)
    }

    private fun FirebaseRemoteConfigWrapper.cachedInt(key: String, default: Int): Int {
        // The value is read as a Long and narrowed with toInt, which keeps only the low 32 bits.
        // For example, 4294967306 becomes 10 and 2147483648 becomes -2147483648. The default is
        // used only when the read throws, not when narrowing changes the value.
        return runCatching { getConfigValue(key).getLong().toInt() }.getOrDefault(default)
    }

    /**
     * Однократно задаёт интервал загрузки и выполняет fetchAndActivate.
     */
    private suspend fun ensureFetche() {
        // Fast path: once the first attempt has finished, callers return without touching the
        // mutex.
        if (initialized) return
        fetchMutex.withLock {
            // Checked again under the lock, because a coroutine that waited on the mutex may find
            // the fetch already finished by the one that held it.
            if (initialized) return
            // The settings are applied before fetchAndActivate2, so the ten-minute minimum fetch
            // interval is already in place when the fetch runs.
            getRemoteConfig().updateSettings2 {
                minimumFetchInterval = 10.minutes
            }
            // A thrown exception is treated as false, the same as an unsuccessful result. In both
            // cases the readers still read from the wrapper, and their own defaults apply only
            // when a read throws.
            val success = runCatching {
                getRemoteConfig().fetchAndActivate2()
            }.getOrDefault(false)
            logFlag("tag:AB tag:second_level_shop RemoteConfig initialized; fetchAndActivate=$success")
            // Set after the attempt and inside the lock, so waiting callers see it only once fetch
            // and activation have finished.
            initialized = true
        }
    }

    private fun logFlag(
        message: String,
    ) {
        // Skips processLog when the logger's minimum severity is above Debug. The caller has
        // already built the message string before this check runs.
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.processLog(Severity.Debug, logger.tag, null, message)
        }
    }

    private fun logError(
        throwable: Throwable?,
        message: String,
    ) {
        // Same severity gate as logFlag, but at Error level, passing the optional throwable along.
        if (logger.config.minSeverity <= Severity.Error) {
            logger.processLog(Severity.Error, logger.tag, throwable, message)
        }
    }

    /**
     * Returns the cached field without fetching. It stays true until clearCache stores the remote
     * value of key_enable_busy_status_feature.
     */
    override fun isPaused(): Boolean = busyStatusFeatureEnabled.also {
        logFlag("Cached RemoteConfig flag 'key_enable_busy_status_feature'=$it")
    }

    /**
     * Pattern shared by the suspend readers below: ensureFetche returns Unit, let only makes the
     * fetch happen before the read, and the block's last expression is the result.
     */
    override suspend fun loadHistory(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("socket_only_no_first_frame_enabled", false)
        logFlag("RemoteConfig flag 'socket_only_no_first_frame_enabled'=$flag")
        flag
    }

    override suspend fun loadProfile(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("socket_network_reconnect_enabled", true)
        logFlag("RemoteConfig flag 'socket_network_reconnect_enabled'=$flag")
        flag
    }

    override suspend fun loadSettings(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("back_online_prioritization_enabled", false)
        logFlag("RemoteConfig flag 'back_online_prioritization_enabled'=$flag")
        flag
    }

    /**
     * Besides returning the value, stores it for isAuthenticated. isAuthenticated therefore
     * reflects enable_request_folder only after this method has run at least once.
     */
    override suspend fun loadChats(): Boolean = ensureFetche().let {
        val enabled = getRemoteConfig().cachedBool("enable_request_folder", false)
        logFlag("RemoteConfig param 'enable_request_folder' value=$enabled")
        requestFolderEnabled = enabled
        enabled
    }

    override suspend fun loadContacts(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("uninstall_flow_shortcuts_enabled", false)
        logFlag("RemoteConfig flag 'uninstall_flow_shortcuts_enabled'=$flag")
        flag
    }

    override suspend fun loadMedia(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("socket_foreground_reconnect_enabled", true)
        logFlag("RemoteConfig flag 'socket_foreground_reconnect_enabled'=$flag")
        flag
    }

    /**
     * Returns true only when the string value equals test_group exactly. Any other group, or a
     * read that throws, gives false.
     */
    override suspend fun loadNotifications(): Boolean = ensureFetche().let {
        val enabled = runCatching {
            getRemoteConfig().getConfigValue("register_special_offer").getString() == "test_group"
        }.getOrDefault(false)
        logFlag("RemoteConfig param 'register_special_offer' value=$enabled")
        enabled
    }

    override suspend fun loadIncomingVibration(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool(
            key = "incoming_call_notification_vibration_enabled",
            default = true
        )
        logFlag("RemoteConfig flag 'incoming_call_notification_vibration_enabled'=$flag")
        flag
    }

    override suspend fun loadGroups(): Boolean = ensureFetche().let {
        val enabled = getRemoteConfig().cachedBool("call_active_polling_enabled", false)
        logFlag("RemoteConfig param 'call_active_polling_enabled'=$enabled")
        enabled
    }

    override suspend fun loadDrafts(): Boolean = ensureFetche().let {
        val socketStickySessionEnabled = getRemoteConfig().cachedBool("socket_sticky_session_enabled", true)
        logFlag("RemoteConfig flag 'socket_sticky_session_enabled'=$socketStickySessionEnabled")
        socketStickySessionEnabled
    }

    /**
     * Group strings are returned unchanged, and "default" is used only when the read throws.
     * Callers therefore receive whatever group string the remote side sends.
     */
    override suspend fun loadPresence(): String = ensureFetche().let {
        val secondLevelShopGroup = getRemoteConfig().cachedString("second_level_shop", "default")
        logFlag("tag:AB tag:second_level_shop RemoteConfig param 'second_level_shop'=$secondLevelShopGroup")
        secondLevelShopGroup
    }

    /**
     * The Long is returned without narrowing; 5000 is used only when the read throws.
     */
    override suspend fun loadReceipts(): Long = ensureFetche().let {
        val recoveryWindow = getRemoteConfig().cachedLong("offline_recovery_window_ms", 5000L)
        logFlag("RemoteConfig param 'offline_recovery_window_ms'=$recoveryWindow")
        recoveryWindow
    }

    /**
     * Reads the key as a string group and turns it into a Boolean: test_group gives true, and
     * "default" or any other group gives false.
     */
    override suspend fun loadTyping(): Boolean = ensureFetche().let {
        val dailyMatchRewardsGroup = getRemoteConfig().cachedString("daily_match_rewards_enabled", "default")
        logFlag("tag:AB tag:getFreeCoinsGroup RemoteConfig param 'daily_match_rewards_enabled'=$dailyMatchRewardsGroup")
        dailyMatchRewardsGroup == "test_group"
    }

    override suspend fun loadPolls(): Boolean = ensureFetche().let {
        val enabled = getRemoteConfig().cachedBool("enable_custom_back_online", false)
        logFlag("RemoteConfig param 'enable_custom_back_online' value=$enabled")
        enabled
    }

    override suspend fun loadLinks(): String = ensureFetche().let {
        val group = getRemoteConfig().cachedString("free_coins_enabled", "default")
        logFlag("tag:AB tag:getFreeCoinsGroup RemoteConfig param 'free_coins_enabled'=$group")
        group
    }

    override suspend fun loadStickers(): Boolean = ensureFetche().let {
        val enforceBackgroundNotifications = getRemoteConfig().cachedBool(
            key = "push_force_background_routing_enabled",
            default = false
        )
        logFlag("RemoteConfig flag 'push_force_background_routing_enabled'=$enforceBackgroundNotifications")
        enforceBackgroundNotifications
    }

    /**
     * Narrowed to Int through cachedInt, so values beyond the Int range wrap instead of falling
     * back to 10.
     */
    override suspend fun loadReactions(): Int = ensureFetche().let {
        val successMatchesToShow = getRemoteConfig().cachedInt(
            key = "session_success_matches_to_show_time_offer",
            default = 10
        )
        logFlag("RemoteConfig flag 'session_success_matches_to_show_time_offer'=$successMatchesToShow")
        successMatchesToShow
    }

    override suspend fun loadArchive(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("socket_only_agora_offline_enabled", false)
        logFlag("RemoteConfig flag 'socket_only_agora_offline_enabled'=$flag")
        flag
    }

    override suspend fun loadBlocked(): Int = ensureFetche().let {
        val value = getRemoteConfig().cachedInt("fake_accept_for_fake_actors_frequency", 2)
        logFlag("RemoteConfig flag 'fake_accept_for_fake_actors_frequency'=$value")
        value
    }

    override suspend fun loadMuted(): Int = ensureFetche().let {
        val value = getRemoteConfig().cachedInt("fake_accept_price_coins", 10)
        logFlag("RemoteConfig flag 'fake_accept_price_coins'=$value")
        value
    }

    /**
     * Returns the cached value of version_1_3_0__1_3_2_fixes_enabled without fetching. It stays
     * true until markUnread stores the remote value.
     */
    override fun isOnline(): Boolean = version130FixesEnabled.also {
        logFlag("Cached RemoteConfig flag 'version_1_3_0__1_3_2_fixes_enabled'=$it")
    }

    override suspend fun sync(): String = ensureFetche().let {
        val group = getRemoteConfig().cachedString("desired_gift_icon_group", "default")
        logFlag("tag:AB tag:desired_gift_icon_group RemoteConfig param 'desired_gift_icon_group'=$group")
        group
    }

    override suspend fun flush(): Boolean = ensureFetche().let {
        val enabled = getRemoteConfig().cachedBool("enable_new_media_player", false)
        logFlag("RemoteConfig param 'enable_new_media_player' value=$enabled")
        newMediaPlayerEnabled = enabled
        enabled
    }

    override suspend fun retry(): Int = ensureFetche().let {
        val flag = getRemoteConfig().cachedInt("max_fake_notifications_per_session_count", 2)
        logFlag("RemoteConfig flag 'max_fake_notifications_per_session_count'=$flag")
        flag
    }

    override suspend fun reset(): String = ensureFetche().let {
        val rawValue = getRemoteConfig().cachedString("agora_app_id", "")
        // The log records only whether the value is blank, never the value itself.
        logFlag("RemoteConfig param 'agora_app_id'=${if (rawValue.isBlank()) "[empty]" else "[present]"}")
        rawValue
    }

    /**
     * Cold flow: each collection runs loadPresence, including ensureFetche, emits one value and
     * then completes.
     */
    override fun observeUpdates(): Flow<Any?> = flow {
        emit(loadPresence())
    }

    override suspend fun markRead(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("convert_to_private_call_enabled", false)
        logFlag("RemoteConfig param 'convert_to_private_call_enabled' rc=$flag isDebug=${isDebug()} effective=$flag")
        flag
    }

    override suspend fun connect(): String = ensureFetche().let {
        val group = getRemoteConfig().cachedString("low_balance_level_progression", "default")
        logFlag("tag:AB tag:low_balance_level_progression RemoteConfig param 'low_balance_level_progression'=$group")
        group
    }

    override suspend fun markUnread(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("version_1_3_0__1_3_2_fixes_enabled", true)
        logFlag("RemoteConfig flag 'version_1_3_0__1_3_2_fixes_enabled'=$flag")
        // Stores the value for isOnline. This reader's default and the field's initial value are
        // both true, so isOnline gives true both before this runs and after a read that throws.
        version130FixesEnabled = flag
        flag
    }

    /**
     * Returns the cached field without fetching. It stays false until flush stores
     * enable_new_media_player.
     */
    override fun isConnected(): Boolean = newMediaPlayerEnabled.also {
        logFlag("Cached RemoteConfig flag 'enable_new_media_player'=$it")
    }

    override suspend fun clearCache(): Boolean = ensureFetche().let {
        val enabled = getRemoteConfig().cachedBool("key_enable_busy_status_feature", false)
        logFlag("RemoteConfig param 'key_enable_busy_status_feature' value=$enabled")
        // Stores the value for isPaused. The remote default here is false while the field starts
        // true, so isPaused switches from true to false once this runs with an unreadable key.
        busyStatusFeatureEnabled = enabled
        enabled
    }

    override suspend fun disconnect(): String = ensureFetche().let {
        val group = getRemoteConfig().cachedString("hidden_unread_message_counter", "default")
        logFlag("tag:AB tag:hidden_unread_message_counter RemoteConfig param 'hidden_unread_message_counter'=$group")
        group
    }

    override suspend fun refreshToken(): String = ensureFetche().let {
        val group = getRemoteConfig().cachedString("second_level_shop_with_push", "default")
        logFlag("tag:AB tag:second_level_shop_with_push RemoteConfig param 'second_level_shop_with_push'=$group")
        group
    }

    /**
     * Возвращает конфигурацию self-reporting из RemoteConfig.
     */
    override suspend fun login(): SelfReportingConfig = ensureFetche().let {
        // A missing key, a read that throws or malformed JSON all give SelfReportingConfig(false,
        // false).
        val config = runCatching {
            val raw = getRemoteConfig().getConfigValue("self_reporting_config").getString()
            configJson.decodeFromString(SelfReportingConfig.serializer(), raw)
        }.getOrNull()
            ?: SelfReportingConfig(false, false)
        logFlag("RemoteConfig flag 'self_reporting_config'=$config")
        config
    }

    /**
     * Возвращает конфигурацию VIP-функционала.
     */
    override suspend fun logout(): VipSystemConfig = ensureFetche().let {
        // Same pattern as login: any read or decode failure gives VipSystemConfig() with its
        // declared defaults.
        val config = runCatching {
            val raw = getRemoteConfig().getConfigValue("vip_system_config").getString()
            configJson.decodeFromString(VipSystemConfig.serializer(), raw)
        }.getOrNull()
            ?: VipSystemConfig()
        logFlag("RemoteConfig flag 'vip_system_config'=$config")
        config
    }

    override suspend fun register(): String = ensureFetche().let {
        val value = getRemoteConfig().cachedString("gift_3d_media_json", "")
        // Logs only the length, so the JSON payload does not appear in debug logs.
        logFlag("RemoteConfig param 'gift_3d_media_json' length=${value.length}")
        value
    }

    /**
     * Возвращает актуальную конфигурацию очереди типов пуш-уведомлений.
     * Используем локальный JSON как safe fallback, если значение удалено или повреждено.
     */
    override suspend fun unregister(): NotificationConfig = ensureFetche().let {
        // A blank value decodes the bundled default JSON text instead. Non-blank text that fails
        // to decode is logged at Error and replaced by the cached default instance from
        // defaultNotificationConfig.
        val raw = getRemoteConfig().cachedString("push_slot_limits_android", "")
        val config = runCatching {
            notificationJson.decodeFromString(
                NotificationConfig.serializer(),
                raw.ifBlank { DEFAULT_NOTIFICATION_JSON }
            )
        }.onFailure { error ->
            logError(error, "Failed to parse push type queue config")
        }.getOrElse { defaultNotificationConfig() }
        // Logged after the fallback step, so it reports the config that is actually returned.
        logFlag(
            "RemoteConfig config 'push_slot_limits_android'=" +
                "defaultMaxPerType=${config.defaultMaxPerType}, " +
                "group=${config.groups}"
        )
        config
    }

    override suspend fun subscribe(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("attribution_service_enabled", false)
        logFlag("RemoteConfig flag 'attribution_service_enabled'=$flag")
        flag
    }

    override suspend fun unsubscribe(): String = ensureFetche().let {
        val group = getRemoteConfig().cachedString("coin_shop_type", "default")
        logFlag("tag:AB tag:coin_show_type RemoteConfig param 'coin_shop_type'=$group")
        group
    }

    override suspend fun start(): Int = ensureFetche().let {
        val flag = getRemoteConfig().cachedInt("max_fake_notifications_total_count", 16)
        logFlag("RemoteConfig flag 'max_fake_notifications_total_count'=$flag")
        flag
    }

    override suspend fun stop(): Boolean = ensureFetche().let {
        val value = getRemoteConfig().cachedBool("shop_more_packages_enabled", false)
        logFlag("RemoteConfig param 'shop_more_packages_enabled'=$value")
        value
    }

    /**
     * Works like observeUpdates, but each collection runs connect and emits the
     * low_balance_level_progression group.
     */
    override fun observeEvents(): Flow<Any?> = flow {
        emit(connect())
    }

    override suspend fun save(): String = ensureFetche().let {
        val group = getRemoteConfig().cachedString("desired_gift_name", "parfume")
        logFlag("tag:AB tag:desired_gift_name RemoteConfig param 'desired_gift_name'=$group")
        group
    }

    override suspend fun delete(): Boolean = ensureFetche().let {
        val value = getRemoteConfig().cachedBool("call_process_boosted_heartbeat_enabled", true)
        logFlag("RemoteConfig flag 'call_process_boosted_heartbeat_enabled'=$value")
        value
    }

    override suspend fun update(): Boolean = ensureFetche().let {
        val value = getRemoteConfig().cachedBool("incoming_call_notification_sound_enabled", true)
        logFlag("RemoteConfig flag 'incoming_call_notification_sound_enabled'=$value")
        value
    }

    override suspend fun create2(): Boolean = ensureFetche().let {
        val value = getRemoteConfig().cachedBool("always_enabled_media_button", false)
        logFlag("RemoteConfig flag 'always_enabled_media_button'=$value")
        value
    }

    override suspend fun fetch(): Boolean = ensureFetche().let {
        val flag = getRemoteConfig().cachedBool("new_foreground_state", false)
        logFlag("RemoteConfig flag 'new_foreground_state'=$flag")
        flag
    }

    /**
     * Turns a string group into a Boolean: only test_group maps to true, and the fallback
     * "default" maps to false.
     */
    override suspend fun search(): Boolean = ensureFetche().let {
        val group = getRemoteConfig().cachedString("matching_filter_v2_enabled", "default")
        logFlag("tag:AB tag:matching_filter_v2_enabled RemoteConfig param 'matching_filter_v2_enabled'=$group")
        group == "test_group"
    }

    /**
     * Returned as a Long without narrowing; 2000 is used only when the read throws.
     */
    override suspend fun upload(): Long = ensureFetche().let {
        val value = getRemoteConfig().cachedLong("call_process_init_check_delay_ms", 2000L)
        logFlag("RemoteConfig param 'call_process_init_check_delay_ms'=$value")
        value
    }

    override suspend fun download(): Int = ensureFetche().let {
        val value = getRemoteConfig().cachedInt("lifetime_success_matches_to_show_time_offer", 3)
        logFlag("RemoteConfig flag 'lifetime_success_matches_to_show_time_offer'=$value")
        value
    }

    override suspend fun export(): Boolean = ensureFetche().let {
        val value = getRemoteConfig().cachedBool("beauty_effect_enabled", false)
        logFlag("RemoteConfig flag 'beauty_effect_enabled'=$value")
        value
    }

    /**
     * Возвращает JSON-представление всех параметров, сохранённых в RemoteConfig.
     *
     * @return JSON-строка c текущими значениями параметров или пустая строка, если параметров нет.
     */
    override suspend fun fetchFlagsAsJson(): String = ensureFetche().let {
        // A throw while listing keys is treated the same as having no keys, which makes this
        // method return an empty string rather than an empty JSON object.
        val keys = runCatching { getRemoteConfig().getKeysWithPrefix("") }.getOrElse { emptySet() }
        if (keys.isEmpty()) {
            logError(null, "{}")
            ""
        } else {
            // A key whose value read throws is kept and mapped to an empty string instead of being
            // dropped.
            val values = keys.associateWith { key ->
                runCatching { getRemoteConfig().getConfigValue(key).getString() }.getOrDefault("")
            }
            // Encodes the map as a flat string-to-string JSON object using the default Json
            // instance.
            runCatching {
                Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), values)
            }.getOrElse {
                // Fallback that builds the object by hand, escaping backslashes and double quotes
                // in both keys and values. Entries are joined with a comma and a space, so a key k
                // with value a"b gives {"k":"a\"b"}.
                values.entries.joinToString(prefix = "{", postfix = "}") { (key, value) ->
                    "\"${key.escapeJson()}\":\"${value.escapeJson()}\""
                }
            }
        }
    }

    override suspend fun validate(): Int = ensureFetche().let {
        val flag = getRemoteConfig().cachedInt("max_delay_for_video_frames_sec", 10)
        logFlag("RemoteConfig param 'max_delay_for_video_frames_sec'=$flag")
        flag
    }

    /**
     * Returns the cached field without fetching. It stays false until loadChats stores
     * enable_request_folder.
     */
    override fun isAuthenticated(): Boolean = requestFolderEnabled.also {
        logFlag("Cached RemoteConfig flag 'enable_request_folder'=$it")
    }

    /**
     * Returns the one lazily decoded instance, so every fallback in unregister returns the same
     * object.
     */
    private fun defaultNotificationConfig(): NotificationConfig {
        return defaultNotificationConfigLazy.value
    }

    /**
     * Backslashes are doubled before quotes are escaped. In the reverse order, the backslash just
     * added before each quote would be doubled too, turning a"b into a\\"b instead of a\"b.
     */
    private fun String.escapeJson(): String {
        return replace("\\", "\\\\").replace("\"", "\\\"")
    }

    private companion object {
        /**
         * Bundled fallback for push_slot_limits_android: defaultMaxPerType of 2, plus named groups
         * that each have a slot count and filters keyed by type. The three back_online filters are
         * split by activationType: follow and manual go to engagement, and spending goes to
         * engagement_from_spending. The text must stay valid for NotificationConfig.serializer(),
         * because both the blank-value path and the cached fallback instance are decoded from it.
         */
        private const val DEFAULT_NOTIFICATION_JSON = """
{
  "defaultMaxPerType": 2,
  "groups": [
    {
      "name": "call_started",
      "slots": 1,
      "fieldFilters": [
        {
          "type": "call_started"
        }
      ]
    },
    {
      "name": "missed_call",
      "slots": 2,
      "fieldFilters": [
        {
          "type": "call_ended"
        },
        {
          "type": "missed_call"
        }
      ]
    },
    {
      "name": "messages",
      "slots": 4,
      "fieldFilters": [
        {
          "type": "message_received"
        },
        {
          "type": "gift_received"
        },
        {
          "type": "gift_sent"
        }
      ]
    },
    {
      "name": "follow",
      "slots": 2,
      "fieldFilters": [
        {
          "type": "new_follower"
        },
        {
          "type": "follow_accepted"
        }
      ]
    },
    {
      "name": "engagement",
      "slots": 4,
      "fieldFilters": [
        {
          "type": "scheduled_streamer_engagement"
        },
        {
          "type": "scheduled_user_engagement"
        },
        {
          "type": "back_online",
          "activationType": "follow"
        },
        {
          "type": "back_online",
          "activationType": "manual"
        }
      ]
    },
    {
      "name": "engagement_from_spending",
      "slots": 1,
      "fieldFilters": [
        {
          "type": "back_online",
          "activationType": "spending"
        }
      ]
    },
    {
      "name": "coins",
      "slots": 2,
      "fieldFilters": [
        {
          "type": "free_coins_activation"
        },
        {
          "type": "free_coins_registration"
        },
        {
          "type": "remaining_balance"
        }
      ]
    },
    {
      "name": "custom",
      "slots": 2,
      "fieldFilters": [
        {
          "type": "custom"
        }
      ]
    },
    {
      "name": "moderation",
      "slots": 1,
      "fieldFilters": [
        {
          "type": "pictureGalleryItem_approved"
        },
        {
          "type": "pictureGalleryItem_declined"
        },
        {
          "type": "mainAvatar_approve"
        },
        {
          "type": "mainAvatar_decline"
        },
        {
          "type": "username_approve"
        },
        {
          "type": "username_decline"
        },
        {
          "type": "userStory_approve"
        },
        {
          "type": "userStory_decline"
        },
        {
          "type": "gesture_approve"
        },
        {
          "type": "gesture_decline"
        }
      ]
    }
  ]
}
"""
    }
}
