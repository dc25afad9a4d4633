/*
 * Holds the blur state for one call at a time and exposes it as a StateFlow, with blur-removed
 * events sent on a separate SharedFlow. startCall records the call type and account role, clears
 * the flags, then derives settings from the role and publishes their shouldBlur.
 * onRemoveBlurClicked and resetForCallEnd both clear the blur, and only the first also emits an
 * event. The role helpers read the mutable fields and the eagerly collected storageSettings when
 * they run, so callRole must be assigned before settings are computed.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PornDetectionService(
    private val settingsDataStore: SettingsDataStore,
    private val pornDetectionStorage: PornDetectionRepository,
    private val moderationApiService: ModerationApiService,
    private val applicationCoroutineScopeHolder: CoroutineScope
) : CallEventSource {

    private val logger = TaggedLogger.DEFAULT.withTag("PornDetectionService")

    // Internal state
    private var callType: CallProcessArgs.Type? = null
    /**
     * Read by the role extension helpers during loadSettings, and set back to NoAccessState when a
     * call ends.
     */
    private var callRole: AccountRole = AccountRole.NoAccessState
    private var blurRemoved = false
    /**
     * Decides canRemoveBlur for account-state and MatchMode roles; startCall and resetForCallEnd
     * both reset it to false.
     */
    private var sensitiveDismissed = false

    /**
     * False means no blur, so this is the state before any call has started.
     */
    private val blurStateMutable = MutableStateFlow(false)
    override val blurState: StateFlow<Boolean> = blurStateMutable.asStateFlow()

    private val eventScope = applicationCoroutineScopeHolder

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted with no subscribers is lost.
     */
    private val eventsMutable = MutableSharedFlow<BlurRemovedEvent>()
    val events: SharedFlow<BlurRemovedEvent> = eventsMutable.asSharedFlow()

    /**
     * Maps each settings value to isPdEnable, treating null as false. With SharingStarted.Eagerly
     * it collects from construction, so the emissions null, enabled, enabled leave the state at
     * false, then true, and drop the repeat.
     */
    private val settingsFlow = BlurRemovedFlow(settingsDataStore.observeSettings())   // Flow<GeneralAppSettingsResponse?>
        .distinctUntilChanged()
        .stateIn(applicationCoroutineScopeHolder, SharingStarted.Eagerly, false)

    /**
     * Stays false until the repository emits. shouldBlur reads .value synchronously, so a value
     * that has not loaded yet blurs account-state and combat roles.
     */
    val storageSettings: StateFlow<Boolean> =
        pornDetectionStorage.observe()
            .stateIn(applicationCoroutineScopeHolder, SharingStarted.Eagerly, false)


    /**
     * The role is assigned before loadSettings because its helpers read callRole. Without that,
     * the previous call's role, or NoAccessState, would decide the blur.
     */
    override suspend fun startCall(type: CallProcessArgs.Type, role: AccountRole) {
        logger.d { "Initializing for call - type: $type, role: $role" }

        callType = type
        callRole = role
        blurRemoved = false
        sensitiveDismissed = false

        // Clears the blur before the suspending settings load, so observers do not keep the
        // previous call's value while it runs.
        blurStateMutable.value = false

        val settings = loadSettings()
        logger.d { "Porn detection settings: $settings" }
        blurStateMutable.value = settings.shouldBlur
    }

    override suspend fun onRemoveBlurClicked() {
        logger.d { "Remove blur clicked" }

        blurRemoved = true
        blurStateMutable.value = false

        // Launched on the application scope so the caller does not suspend while subscribers
        // receive the event.
        eventScope.launch {
            eventsMutable.emit(BlurRemovedEvent)
        }
    }

    /**
     * Returns every field to the same values the service starts with, so the next startCall begins
     * from a known state.
     */
    override suspend fun resetForCallEnd() {
        logger.d { "Resetting for call end" }

        callType = null
        callRole = AccountRole.NoAccessState
        blurRemoved = false
        sensitiveDismissed = false

        blurStateMutable.value = false
    }

    // -----------------------------
    // HELPERS
    // -----------------------------

    private suspend fun loadSettings(): PornDetectionSettings {
        settingsDataStore.observeSettings()
            .filterNotNull()
            .MappedSettingsFlow()
            .distinctUntilChanged()

        // The returned settings come only from callRole and storageSettings, and the thresholds
        // are fixed numbers. The catch branch builds the same object and adds only a logged error.
        return try {
            settingsDataStore.observeSettings()
                .filterNotNull()
                .SettingsFlow()

            PornDetectionSettings(
                enabled = false,
                faceProbabilityThreshold = 0.7f,
                nsfwHardThreshold = 0.9f,
                nsfwSoftThreshold = 0.7f,
                maxImageSize = 1,
                canRemoveBlur = callRole.canRemoveBlur(),
                shouldBlur = callRole.shouldBlur(),
                isRestricted = callRole.isRestricted()
            )
        } catch (e: Exception) {
            logger.e(e) { "Failed to get settings, using defaults" }

            PornDetectionSettings(
                enabled = false,
                faceProbabilityThreshold = 0.7f,
                nsfwHardThreshold = 0.9f,
                nsfwSoftThreshold = 0.7f,
                maxImageSize = 1,
                canRemoveBlur = callRole.canRemoveBlur(),
                shouldBlur = callRole.shouldBlur(),
                isRestricted = callRole.isRestricted()
            )
        }
    }

    /**
     * The first matching branch wins. An account-state role blurs only when storageSettings is
     * false, grey and white roles always blur, combat behaves like account state, and any other
     * role is not blurred.
     */
    private fun AccountRole.shouldBlur(): Boolean =
        when {
            isAccountState() -> storageSettings.value.not()
            isGrey() -> true
            isWhite() -> true
            isCombat() -> storageSettings.value.not()
            else -> false
        }

    /**
     * Removal is allowed only for account-state and MatchMode roles, and only while
     * sensitiveDismissed is false.
     */
    private fun AccountRole.canRemoveBlur(): Boolean =
        when {
            isAccountState() -> sensitiveDismissed.not()
            this is AccountRole.MatchMode -> sensitiveDismissed.not()
            else -> false
        }

    private fun AccountRole.isRestricted(): Boolean =
        isGrey() || isCombat()

    /**
     * The role-derived fields are computed at each upstream emission, so they reflect callRole and
     * storageSettings at collection time, not at the time the flow was built.
     */
    private fun Flow<GeneralAppSettingsResponse>.MappedSettingsFlow(): Flow<PornDetectionSettings> =
        object : Flow<PornDetectionSettings> {
            override suspend fun collect(collector: FlowCollector<PornDetectionSettings>) {
                this@MappedSettingsFlow.collect(object : FlowCollector<GeneralAppSettingsResponse> {
                    override suspend fun emit(value: GeneralAppSettingsResponse) {
                        collector.emit(
                            PornDetectionSettings(
                                enabled = value.isPdEnable,
                                faceProbabilityThreshold = value.pdFaceModal,
                                nsfwHardThreshold = value.pdNsfwHardModer,
                                nsfwSoftThreshold = value.pdNsfwSoftModer,
                                maxImageSize = value.pdFrqwModal,
                                canRemoveBlur = callRole.canRemoveBlur(),
                                shouldBlur = callRole.shouldBlur(),
                                isRestricted = callRole.isRestricted()
                            )
                        )
                    }
                })
            }
        }

    /**
     * Builds the same mapping as MappedSettingsFlow: server thresholds from each value, with blur
     * flags taken from the current role.
     */
    private fun Flow<GeneralAppSettingsResponse>.SettingsFlow(): Flow<PornDetectionSettings> =
        object : Flow<PornDetectionSettings> {
            override suspend fun collect(collector: FlowCollector<PornDetectionSettings>) {
                this@SettingsFlow.collect(object : FlowCollector<GeneralAppSettingsResponse> {
                    override suspend fun emit(value: GeneralAppSettingsResponse) {
                        collector.emit(
                            PornDetectionSettings(
                                enabled = value.isPdEnable,
                                faceProbabilityThreshold = value.pdFaceModal,
                                nsfwHardThreshold = value.pdNsfwHardModer,
                                nsfwSoftThreshold = value.pdNsfwSoftModer,
                                maxImageSize = value.pdFrqwModal,
                                canRemoveBlur = callRole.canRemoveBlur(),
                                shouldBlur = callRole.shouldBlur(),
                                isRestricted = callRole.isRestricted()
                            )
                        )
                    }
                })
            }
        }

    /**
     * Emits isPdEnable for each settings value, with null turned into false, and does not buffer
     * or skip values itself.
     */
    private class BlurRemovedFlow(
        private val source: Flow<GeneralAppSettingsResponse?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(object : FlowCollector<GeneralAppSettingsResponse?> {
                override suspend fun emit(value: GeneralAppSettingsResponse?) {
                    collector.emit(value?.isPdEnable ?: false)
                }
            })
        }
    }
}
