/*
 * Builds the real LockerRulesRepositoryImpl over a fake socket and a fake REST API, with
 * LockerRootViewModel reading that repository. Each emission on the socket's flow reaches the
 * repository, and the test waits until the repository holds that emission before asking the view
 * model for its steps. The coroutine scope the repository runs in is cancelled in finally, pass or
 * fail.
 */
package ai.lola.app.feature.locker.ui.root

import ai.lola.app.feature.locker.ui.root.LockerRootViewModel.LockerStep
import android.app.Application
import app.core.ApiResult
import app.core.ApplicationCoroutineScopeHolder
import app.core.LockerRulesApi
import app.core.LockerRulesCountersResponse
import app.core.LockerRulesRepositoryImpl
import app.core.LockerRulesResponse
import app.core.LockerRulesSocketService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J26: the locker asks for what the socket's rules still miss, in the fixed order photo, story,
 * verification, and starts at the first of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockerStepOrderTest {

    /**
     * Every counter defaults to 0, so a call names only the ones that are still missing.
     */
    private fun counters(avatar: Int = 0, posts: Int = 0, stories: Int = 0, gesture: Int = 0) =
        LockerRulesCountersResponse(avatar = avatar, posts = posts, stories = stories, gesture = gesture)

    /**
     * Target, current and lock stay fixed; only the missing counters differ between the two
     * emissions.
     */
    private fun rules(missing: LockerRulesCountersResponse) =
        LockerRulesResponse(target = counters(1, 1, 1, 2), current = counters(), missing = missing, lock = true)

    @Test
    fun stepsFollowTheMissingRulesInOrder() = runBlocking {
        // With replay 1, the last emitted rules stay available to a collector that subscribes
        // after the emit.
        val socketRules = MutableSharedFlow<LockerRulesResponse?>(replay = 1)
        val socket = object : LockerRulesSocketService {
            override val rules = socketRules
            override suspend fun startListening() = Unit
        }
        val api = object : LockerRulesApi {
            // Any REST call throws, so the steps can come only from the socket.
            override suspend fun fetchRules(): ApiResult<LockerRulesResponse> = error("REST is not used here")
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val repository = LockerRulesRepositoryImpl(api, socket, ApplicationCoroutineScopeHolder(scope))
            val viewModel = LockerRootViewModel(repository)

            socketRules.emit(rules(counters(avatar = 1, stories = 1, gesture = 2)))
            // Without this wait, getSteps could run before the repository has any rules.
            withTimeout(5_000) { repository.rules.first { it.isSome() } }
            // Missing avatar 1, stories 1 and gesture 2 give PHOTO, STORY, VERIFICATION_INTRO;
            // posts 0 adds no step.
            assertEquals(listOf(LockerStep.PHOTO, LockerStep.STORY, LockerStep.VERIFICATION_INTRO), viewModel.getSteps())
            assertEquals(LockerStep.PHOTO, viewModel.getStep())

            socketRules.emit(rules(counters(gesture = 2)))
            // Waiting for avatar 0 tells the second emission apart from the first, whose missing
            // avatar was 1.
            withTimeout(5_000) { repository.rules.first { it.getOrNull()?.missing?.avatar == 0 } }
            assertEquals(listOf(LockerStep.VERIFICATION_INTRO), viewModel.getSteps())
        } finally {
            scope.cancel()
        }
    }
}
