package app.core

import android.app.Application
import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home tab (J28): Start matching opens the matching flow only for a role with OpenMatchingProcess;
 * a guest is offered account creation instead, and the role follows the loaded profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeMatchingGateTest {
    @After
    fun stop() {
        stopKoin()
    }

    private inline fun <reified T : Any> fake(vararg answers: Pair<String, Any?>): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answers.toMap()[method.name]
            }
        } as T

    private fun profile(status: String, isGuest: Boolean) = PersonalProfileResponse(
        id = "home-viewer", humanReadableId = 1, username = null, birthDate = null,
        status = status, isGuest = isGuest, earnings = null, balance = 30, followers = null, following = null,
        actionFlow = null, location = null, bio = null, interests = null, avatar = null, stories = null,
        gender = null, sexualPreference = null,
    ).toProfile()

    @Test
    fun startMatchingIsGatedByTheProfileRole() = runBlocking {
        startKoin { }
        val profileFlow = MutableStateFlow<Option<PersonalProfileDomain>>(Some(profile("active", isGuest = true)))
        val profiles: PersonalProfileRepository = fake(
            "getProfile" to profileFlow, "getProfileLoading" to profileFlow, "profileLoading" to profileFlow,
        )
        val viewModel = HomeViewModel(
            profiles, fake<CallService>(), fake<NavigationManager>(), fake<ConnectivityObserver>("isConnected" to emptyFlow<Boolean>()),
        )
        try {
            viewModel.handleEvent(UiEvent5.OnClickStartMatching)
            assertEquals(HomeEvent.CreateAccountEvent, withTimeout(5_000) { viewModel.eventFlow.first() })

            profileFlow.value = Some(profile("active", isGuest = false))
            viewModel.handleEvent(UiEvent5.OnClickStartMatching)
            assertEquals(HomeEvent.NavigationEvent.MatchingProcess, withTimeout(5_000) { viewModel.eventFlow.first() })
            assertEquals(30, viewModel.state.value.balance)
        } finally {
            viewModel.onDestroy()
        }
    }
}
