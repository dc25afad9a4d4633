/*
 * When constructed, this class starts two coroutines in the application scope. One saves the
 * serialized storage state. The other runs only in the first session and only when the trimmed,
 * lowercased result of refreshToken is "test_group". It waits for a profile with a non-blank id
 * and BuyCoins permission. Then, on each stop event, it stores spentNothingAtTheEndOfFirstSession
 * = true if the profile's spend is zero.
 */
package app.core

import ai.lola.app.feature.coinshop.data.impl.level.second_level_feature.SecondShopLevelState
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class SecondShopLevelFeatureManager(
    private val applicationCoroutineScopeHolder: CoroutineScope,
    private val onStopEventService: EventFlowHolder,
    private val sessionCounterService: SessionCounterService,
    private val featureFlagsService: RemoteApi,
    private val personalProfileRepository: PersonalProfileRepository,
    private val secondShopLevelFeatureStorage: SecondShopLevelFeatureStorage,
) : CoroutineLauncher {

    private val logger = TaggedLogger.DEFAULT.withTag("SecondShopLevelFeatureManager")

    init {
        // The two child launches run concurrently, so the serialized state is saved without
        // waiting for the first-session branch, which can stay suspended on its flows.
        applicationCoroutineScopeHolder.launch {
            launch {
                val tag = logger.tag
                // The session count and loadPresence are read here only when Debug is enabled,
                // purely for the log line.
                if (logger.config.minSeverity <= LogLevel.Debug) {
                    val sessionCount = sessionCounterService.sessionCountFlow.first()
                    val group = featureFlagsService.loadPresence()
                    logger.processLog(
                        LogLevel.Debug,
                        tag,
                        null,
                        "sessionCounterService.sessionCountFlow.first()=${sessionCount}; featureFlagsService.getSecondLevelShopGroup()=${group}",
                    )
                }

                // Only a session count of exactly 1 continues; any other count ends this coroutine
                // without collecting stop events.
                if (sessionCounterService.sessionCountFlow.first() == 1) {
                    //check is first session
                    val userAb = featureFlagsService.refreshToken()
                        .trim()
                        .lowercase()
                    // Trimming and lowercasing make a value such as " Test_Group " match too.
                    if (userAb == "test_group") {
                        // wait until a profile with an id that may buy coins is loaded
                        personalProfileRepository.profileLoading.first {
                            // Suspends until the profile is present with a non-blank id and a role
                            // allowed to buy coins; a null role counts as false.
                            it.getOrNull()?.id?.value.isNullOrBlank().not()
                                    && it.getOrNull()?.role?.let { role -> AccountRole.hasPermission(role, Permission.BuyCoins) } ?: false
                        }

                        // collectLatest cancels an unfinished handler when a newer stop event
                        // arrives, so only the latest event's check is sure to finish.
                        onStopEventService.event.collectLatest {
                            val destroyTag = logger.tag
                            if (logger.config.minSeverity <= LogLevel.Debug) {
                                logger.processLog(LogLevel.Debug, destroyTag, null, "OnDestroyCalled")
                            }
                            val profile = personalProfileRepository.profileLoading.first { it.isSome() }
                            // first { it.isSome() } already waits for a loaded profile, so this
                            // check only narrows the type to Some.
                            if (profile !is Some) return@collectLatest

                            val profileData = profile.value
                            val spendTag = logger.tag
                            if (logger.config.minSeverity <= LogLevel.Debug) {
                                logger.processLog(LogLevel.Debug, spendTag, null, "OnDestroyCalled: ${profileData.spend}")
                            }

                            // Only a spend of exactly 0 writes anything; a spend of 5 leaves
                            // storage unchanged.
                            if (profileData.spend == 0) {
                                val state = secondShopLevelFeatureStorage.state.value.getOrNull()
                                // A null stored state counts as not set; once the flag is true,
                                // later stop events skip the write.
                                if (state?.spentNothingAtTheEndOfFirstSession != true) {
                                    secondShopLevelFeatureStorage.saveState(
                                        SecondShopLevelState(
                                            spentNothingAtTheEndOfFirstSession = true,
                                        ),
                                        "SecondShopLevelFeatureManager on destroy",
                                    )
                                }
                            }
                        }
                    }
                }
            }

            launch {
                secondShopLevelFeatureStorage.saveSerializedState("SecondShopLevelFeatureManager init")
            }
        }
    }
}
