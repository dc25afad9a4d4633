/*
 * Keeps the crash reporter's user id in step with the stored personal profile. Construction starts
 * the work: each profile value is mapped by UserIdFlow to a non-blank id or null, repeats are
 * dropped, and the result is passed to setUserId, with an empty string meaning "cleared". The
 * collection runs in this instance's own scope, which the shown code never cancels.
 */
package app.core

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CrashlyticsUseCase(private val crashlyticsManager: CrashReporter, profileStorage: ProfileStorage) {

    private val logger = Logger.withTag("CrashlyticsUserSync")
    /**
     * SupervisorJob means a failed child coroutine does not cancel the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // Dedup compares mapped ids, so None and a blank id both become null: None, then a blank
        // id, then "a1" gives two setUserId calls ("" and "a1").
        UserIdFlow(profileStorage.observePersonalProfile())
            .distinctUntilChanged()
            .onEach { id ->
                val targetId = id.orEmpty()
                // Catching per value means a failing setUserId is logged and later ids are still
                // applied.
                try {
                    crashlyticsManager.setUserId(targetId)
                    logger.d {
                        if (targetId.isNotEmpty()) {
                            "Crashlytics user id set: $targetId"
                        } else {
                            "Crashlytics user id cleared"
                        }
                    }
                } catch (cause: Exception) {
                    logger.e(cause) { "Failed to update Crashlytics user id" }
                }
            }
            .catch { cause ->
                logger.e(cause) { "Crashlytics user id sync flow failed" }
            }
            .launchIn(scope)
    }

    private class UserIdFlow(private val flow: Flow<Option<PersonalProfileResponse>>) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            flow.collect(UserIdCollector(collector))
        }
        private class UserIdCollector(private val collector: FlowCollector<String?>) :
            FlowCollector<Option<PersonalProfileResponse>> {
            override suspend fun emit(value: Option<PersonalProfileResponse>) {
                when (value) {
                    None -> collector.emit(null as String?)
                    is Some -> collector.emit(
                        value.value.id.takeIf(String::isNotBlank)
                    )
                }
            }
        }
    }
}
