/*
 * Checks that a paid gender filter is written to storage only when the profile balance covers it,
 * using a MatchingGenderFilterService built from reflection proxies. The profile repository proxy
 * returns one mutable flow, so the test can raise the balance between two setGenderFilter calls
 * without rebuilding anything. A list records every value the storage proxy is asked to save. At a
 * balance of 5 the call must return InsufficientBalance and save nothing; at 30 it must succeed
 * and save the lowercase "men".
 */
package app.core

import android.app.Application
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.left
import arrow.core.right
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Onboarding and Home (J25, J28): a men or women matching filter costs coins, so it is saved only
 * while the profile's balance covers it; otherwise the caller gets InsufficientBalance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchingGenderFilterCostTest {
    /**
     * Koin is started inside the test and its context is global, so it is stopped here to let the
     * next test start its own.
     */
    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Builds a dynamic proxy for interface T. The three Object methods get identity-based answers,
     * so the proxy can be compared, hashed and printed by its type name. Every other call goes to
     * answer with the method name and its arguments, or an empty array when there are none. The
     * default answer returns null for everything.
     */
    private inline fun <reified T : Any> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    /**
     * Maps a response with every optional field null to the domain profile, so the balance is the
     * only thing that differs between the profiles in this test.
     */
    private fun profile(balance: Int) = PersonalProfileResponse(
        id = "filter-user", humanReadableId = 1, username = null, birthDate = null,
        status = "active", isGuest = false, earnings = null, balance = balance, followers = null, following = null,
        actionFlow = null, location = null, bio = null, interests = null, avatar = null, stories = null,
        gender = null, sexualPreference = null,
    ).toProfile()

    @Test
    fun aPaidFilterIsSavedOnlyWhenTheBalanceCoversIt() = runBlocking {
        startKoin { }
        // The service gets a SupervisorJob scope, which is cancelled in finally so any coroutines
        // it launched end with the test.
        val scope = CoroutineScope(SupervisorJob())
        // The repository proxy hands out this same flow, so assigning a new value below changes
        // the balance the service sees.
        val profileFlow = MutableStateFlow<Option<PersonalProfileDomain>>(Some(profile(balance = 5)))
        val saved = mutableListOf<String?>()
        // Any method whose name starts with getProfile, and profileLoading, returns the shared
        // flow; every other method returns null.
        val profiles = fake<PersonalProfileRepository> { name, _ ->
            if (name.startsWith("getProfile") || name == "profileLoading") profileFlow else null
        }
        // observeGenderFilter reports no saved filter. saveGenderFilter appends its first argument
        // to saved and returns success, so saved lists each write in call order.
        val storage = fake<ProfileStorage> { name, args ->
            when (name) {
                "observeGenderFilter" -> flowOf(None)
                "saveGenderFilter" -> { saved += args[0] as String?; Unit.right() }
                else -> null
            }
        }
        // Each stream method returns a new MutableSharedFlow that nothing emits to, so the service
        // receives no socket events.
        val socket = fake<EventStreams> { _, _ -> MutableSharedFlow<Any>() }
        val service = MatchingGenderFilterService(profiles, storage, socket, fake<NavigationManager>(), scope)
        try {
            // At 5 coins the call must fail, reporting COST_THRESHOLD as required and 5 as
            // current.
            assertEquals(
                ResultError.InsufficientBalance(required = FilterChoice.COST_THRESHOLD, current = 5).left(),
                service.setGenderFilter(FilterChoice.Men),
            )
            assertEquals(emptyList<String?>(), saved)

            // At 30 coins the same Men choice is expected to clear the threshold, return success
            // and store "men" as the only write.
            profileFlow.value = Some(profile(balance = 30))
            assertEquals(Unit.right(), service.setGenderFilter(FilterChoice.Men))
            assertEquals(listOf<String?>("men"), saved)
        } finally {
            scope.cancel()
        }
    }
}
