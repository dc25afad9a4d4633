package app.core

import android.app.Application
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * Blocked users (J65): a refresh of BlockedUsersRemoteMediator fetches GET /blocked-profiles
 * through BlockedProfileApi from the backend stand-in, and LocalChatSourceImpl keeps it, so the
 * blocked list's paging source shows the user blocked on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockedUsersListBackendTest {
    private val server = BackendServer()

    @Before
    fun start() {
        val endpoints = server.start(0)
        System.setProperty("lola.backend.url", endpoints.restBaseUrl())
        System.setProperty("lola.socket.url", endpoints.socketUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("lola.backend.url")
        System.clearProperty("lola.socket.url")
    }

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun refreshStoresTheUsersBlockedOnTheBackend() = runBlocking {
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth: AuthApi = AuthApiImpl(http)
        val me = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "blocker")) as ApiResult.Success).data
        val other = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "blocked")) as ApiResult.Success).data
        val otherId = server.userIdForToken(other.accessToken)
        // A user who finished onboarding has a birth date; the blocked list's entries carry it.
        http.patch("profiles/me") {
            bearerAuth(other.accessToken)
            contentType(ContentType.Application.Json)
            setBody(mapOf("birthDate" to "1995-05-05T00:00:00.000Z"))
        }
        http.post("blocked-profiles/$otherId/block") { bearerAuth(me.accessToken) }

        val db = DatabaseDriverFactory(ApplicationProvider.getApplicationContext()).getDatabase()
        try {
            val storage = LocalChatSourceImpl(db)
            val api = BlockedProfileApi(http.config { defaultRequest { bearerAuth(me.accessToken) } })
            val result = BlockedUsersRemoteMediator(api, storage)
                .load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
            assertTrue(
                "refresh: ${(result as? RemoteMediator.MediatorResult.Error)?.throwable?.stackTraceToString()}",
                result is RemoteMediator.MediatorResult.Success,
            )

            val page = storage.getBlockedUsersPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false))
            assertEquals(listOf(otherId), (page as PagingSource.LoadResult.Page).data.map { it.id.value })
        } finally {
            db.close()
        }
    }
}
