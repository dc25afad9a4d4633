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
import io.ktor.client.statement.bodyAsText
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
 * My fans (J32): a refresh of MyFansRemoteMediator fetches GET /fans/list through MyFansApi from
 * the backend stand-in and MyFansStorage keeps it, so the daily list's paging source shows the
 * user who sent a gift today with the coins spent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFansListBackendTest {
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
    fun refreshStoresTheBackendsFansForTheDailyList() = runBlocking {
        val http = HttpClientFactory.createAuthClient(getBaseUrl(), false)
        val auth: AuthApi = AuthApiImpl(http)
        val fan = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "fans-fan")) as ApiResult.Success).data
        val streamer = (auth.loginWithDeviceToken(LoginWithDeviceTokenRequest(deviceToken = "fans-streamer")) as ApiResult.Success).data
        val fanId = server.userIdForToken(fan.accessToken)
        val streamerId = server.userIdForToken(streamer.accessToken)
        for (token in listOf(fan.accessToken, streamer.accessToken)) {
            http.patch("profiles/me") {
                bearerAuth(token)
                contentType(ContentType.Application.Json)
                setBody(mapOf("birthDate" to "1995-05-05T00:00:00.000Z"))
            }
        }
        // The fan buys coins and spends 10 of them on a rose for the streamer.
        server.verifyPurchase("fans-tx", 50)
        http.post("shop/purchase") {
            bearerAuth(fan.accessToken)
            contentType(ContentType.Application.Json)
            setBody(listOf(mapOf("transactionId" to "fans-tx")))
        }
        val gift = http.post("gift/send") {
            bearerAuth(fan.accessToken)
            contentType(ContentType.Application.Json)
            setBody(mapOf("userId" to streamerId, "giftId" to "rose"))
        }.bodyAsText()
        assertTrue("gift: $gift", gift.contains("chatId"))

        val db = DatabaseDriverFactory(ApplicationProvider.getApplicationContext()).getDatabase()
        try {
            val storage = MyFansStorage(db)
            val mediator = MyFansRemoteMediator(
                myFansApi = MyFansApi(http.config { defaultRequest { bearerAuth(streamer.accessToken) } }),
                myFansStorage = storage,
                filter = "daily",
            )
            val result = mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
            assertTrue(
                "refresh: ${(result as? RemoteMediator.MediatorResult.Error)?.throwable?.stackTraceToString()}",
                result is RemoteMediator.MediatorResult.Success,
            )

            val page = storage.getPagingSource("daily").load(PagingSource.LoadParams.Refresh(null, 20, false))
            val fans = (page as PagingSource.LoadResult.Page).data
            assertEquals("fans: $fans", listOf(fanId), fans.map { it.user.id })
            assertEquals(10L, fans.single().fan.earnings)
        } finally {
            db.close()
        }
    }
}
