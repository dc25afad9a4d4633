/*
 * Runs the online-users path against a local BackendServer. Two device-token logins create a
 * viewer and a listed user, and the listed user gets a birth date through a PATCH. The viewer's
 * paging source then loads the popular list, and the listed user is picked from it by id. An
 * OnlineUsersViewModel, given a pending profile by a fake repository, receives StartCallClicked
 * for that user, and its first event must be ShowConfirmDialog within five seconds.
 */
package app.core

import android.app.Application
import androidx.paging.PagingSource
import arrow.core.Option
import arrow.core.Some
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Online users (J29): a pending account is shown the backend's real user list (its
 * ViewRealOnlineUsers permission picks user-list/list/popular), and Start call on a listed user
 * shows the verification dialog instead of a call, since the role lacks OpenPrivateCall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlineUsersCallGateTest {
    /**
     * Started in start() and stopped in stop(), so each test instance has its own backend.
     */
    private val server = BackendServer()

    @Before
    fun start() {
        // The property is set before any client is built, because the test reads the base URL back
        // through getBaseUrl().
        System.setProperty("lola.backend.url", server.start(0).restBaseUrl())
    }

    @After
    fun stop() {
        // Stops Koin and the backend and clears the URL property, so none of them carries over to
        // another test.
        stopKoin()
        server.stop()
        System.clearProperty("lola.backend.url")
    }

    /**
     * Reflection proxy for interface T. Object methods get identity answers; any other method
     * returns the value paired with its name in answers, or null when the name is absent. The map
     * is rebuilt from answers on every call.
     */
    private inline fun <reified T : Any> fake(vararg answers: Pair<String, Any?>): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answers.toMap()[method.name]
            }
        } as T

    @Test
    fun pendingAccountIsOfferedVerificationInsteadOfACall() = runBlocking {
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth: AuthApi = AuthApiImpl(http)
        // If either login returns anything other than ApiResult.Success, the cast throws and the
        // test fails.
        val viewer = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "online-viewer")) as ApiResult.Success).data
        val listed = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "online-listed")) as ApiResult.Success).data
        // Only the listed account gets a birth date on the backend; the viewer's profile comes
        // from the fake repository below.
        http.patch("profiles/me") {
            bearerAuth(listed.accessToken)
            contentType(ContentType.Application.Json)
            setBody(mapOf("birthDate" to "1995-05-05T00:00:00.000Z"))
        }
        // Uses the backend id behind the viewer's token with status pending and balance 0, so the
        // view model judges the call permission from this profile.
        val pending = PersonalProfileResponse(
            id = server.userIdForToken(viewer.accessToken), humanReadableId = 1, username = null, birthDate = null,
            status = "pending", isGuest = false, earnings = null, balance = 0, followers = null, following = null,
            actionFlow = null, location = null, bio = null, interests = null, avatar = null, stories = null,
            gender = null, sexualPreference = null,
        ).toProfile()
        val profile = MutableStateFlow<Option<PersonalProfileDomain>>(Some(pending))
        // Both profile-loading methods return the same flow and getProfileState returns default
        // settings; every other method returns null.
        val profiles: PersonalProfileRepository = fake(
            "getProfileLoading" to profile,
            "profileLoading" to profile,
            "getProfileState" to MutableStateFlow(ProfileSettingsResponse()),
        )
        // Registers the same fake as a Koin single, so anything resolved from Koin sees the
        // pending profile too.
        startKoin { modules(module { single { profiles } }) }

        // A copy of the client that adds the viewer's bearer token to every request.
        val api = OnlineUsersClient(http.config { defaultRequest { bearerAuth(viewer.accessToken) } })
        // A refresh load with no key and a load size of 20 fetches the first page of the popular
        // list.
        val page = OnlineUsersPagingSource(api, "popular").load(PagingSource.LoadParams.Refresh(null, 20, false))
        // single fails unless exactly one user on the page has the listed account's backend id.
        val user = (page as PagingSource.LoadResult.Page).data
            .single { it.id.value == server.userIdForToken(listed.accessToken) }

        // The repository's scope is cancelled in finally, after the view model is destroyed.
        val appScope = CoroutineScope(SupervisorJob())
        val events: EventSender = fake()
        // Only callStateFlow has an answer, an empty flow, so the call service never reports a
        // call state.
        val viewModel = OnlineUsersViewModel(
            OnlineUsersRepository(appScope, api, profiles), fake<AuthRepository>(), profiles,
            fake<CallService>("callStateFlow" to emptyFlow<CallState>()), RefreshSignals(), OnlineUsersRefresher(),
            fake<CallHistoryDependencyClock>(), events, CoinShopAnalytics(events), CallLauncher(events),
        )
        try {
            viewModel.handleEvent(UserListEvent.StartCallClicked(ExploreStreamerRoleItem(user.status, user.user)))
            // withTimeout fails the test after 5 seconds instead of letting it hang when no event
            // arrives.
            assertEquals(PrivateCallAction.ShowConfirmDialog, withTimeout(5_000) { viewModel.getEventFlow().first() })
        } finally {
            // Runs whether or not the assertion passed, and before the scope is cancelled.
            viewModel.onDestroy()
            appScope.cancel()
        }
    }
}
