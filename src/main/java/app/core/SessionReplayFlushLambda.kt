/*
 * Suspending callback that ignores its coroutine scope and only calls a() on the replay's storage.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2
import kotlinx.coroutines.CoroutineScope

internal class SessionReplayFlushLambda(
    private val sessionReplay: a_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sessionReplay.storage.a()
    }
}
