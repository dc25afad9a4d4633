/*
 * Checks where OnViewDetailsClick leads by building two ProfileViewModel instances from reflection
 * proxies that differ only in the account role. The rewards proxy records the name of every method
 * called on it, so the test can tell whether the streamer cabinet was reached. A MatchMode.White
 * role must emit CoinShopEffect and leave the rewards proxy untouched. AccountState.Active must
 * make exactly one call, navigateToStreamerProfile.
 */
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Personal profile (J36): "View details" on the balance opens the coin shop for a user, while an
 * account with EarnPoints is sent to its streamer cabinet and never to the coin shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalProfileViewDetailsGateTest {

    @After
    fun stop() {
        // Koin is started inside the test and its context is global, so it is stopped here.
        stopKoin()
    }

    /**
     * Proxy for interface T. Object methods get identity answers; any other method has its name
     * appended to calls and returns the value paired with that name in answers, or null.
     */
    private inline fun <reified T : Any> fake(calls: MutableList<String> = mutableListOf(), vararg answers: Pair<String, Any?>): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answers.toMap()[method.name].also { calls += method.name }
            }
        } as T

    /**
     * Builds the profile from an all-null response with balance 0 and then copies in the given
     * role, so the role is the only input that differs between the two view models.
     */
    private fun viewModel(role: AccountRole, cabinetCalls: MutableList<String>): ProfileViewModel {
        val domain = PersonalProfileResponse(
            id = "me", humanReadableId = 1, username = null, birthDate = null,
            status = "active", isGuest = false, earnings = null, balance = 0, followers = null, following = null,
            actionFlow = null, location = null, bio = null, interests = null, avatar = null, stories = null,
            gender = null, sexualPreference = null,
        ).toProfile().copy(role = role)
        val profile = MutableStateFlow<Option<PersonalProfileDomain>>(Some(domain))
        // answers is passed by name because calls comes first and keeps its default list.
        val profiles: PersonalProfileRepository = fake(
            answers = arrayOf("getProfileLoading" to profile, "profileLoading" to profile),
        )
        // Both post streams are empty flows, so the profile has no posts.
        val media: PersonalProfileMediaRepository = fake(
            answers = arrayOf("observeSelfPosts" to emptyFlow<Any>(), "getPersonalPosts" to emptyFlow<Any>()),
        )
        // cabinetCalls receives the name of every method the view model calls on the rewards
        // proxy.
        return ProfileViewModel(profiles, media, fake<RewardsUseCase>(cabinetCalls))
    }

    @Test
    fun viewDetailsOpensCoinShopOnlyWithoutEarnPoints() = runBlocking {
        val events = mutableListOf<String>()
        // Koin serves CoinShopAnalytics built on a recording sender; the events it records are
        // never asserted.
        startKoin { modules(module { single { CoinShopAnalytics(fake<EventSender>(events)) } }) }

        val userCabinet = mutableListOf<String>()
        val user = viewModel(AccountRole.MatchMode.White, userCabinet)
        user.onEvent(ProfileEvent.OnViewDetailsClick)
        // The user's first navigation event must arrive within 5 seconds and be CoinShopEffect,
        // and the next line checks that no rewards method was called.
        assertEquals(ProfileEffect.CoinShopEffect, withTimeout(5_000) { user.navigationEvents.first() })
        assertEquals(emptyList<String>(), userCabinet)
        user.onDestroy()

        val streamerCabinet = mutableListOf<String>()
        val streamer = viewModel(AccountRole.AccountState.Active, streamerCabinet)
        streamer.onEvent(ProfileEvent.OnViewDetailsClick)
        // Runs the main looper's queued tasks so work the view model posted there finishes before
        // the recorded calls are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // Exactly one rewards call, navigateToStreamerProfile, is expected.
        assertEquals(listOf("navigateToStreamerProfile"), streamerCabinet)
        streamer.onDestroy()
    }
}
