/*
 * Keeps one lazily built OkHttp client shared by every Ktor engine from createEngine, and can
 * flush its pool and cancel its calls at once.
 */
package app.core

import co.touchlab.kermit.Logger
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

val httpClient: LazyValue2<OkHttpClient> = lazy(::buildHttpClient)

/** Evicts every idle pooled connection and cancels all in-flight calls. */
fun evictAllHttpConnections() {
    runCatching {
        // Calling this before first use still builds the client.
        val client = getHttpClient()
        client.connectionPool.evictAll()
        client.dispatcher.cancelAll()
        Logger.withTag("HttpPool").d { "Evicted OkHttp connection pool and cancelled in-flight calls" }
    }.onFailure { Logger.withTag("HttpPool").w(it) { "evictAllHttpConnections failed" } }
}

fun createEngine(): HttpClientEngine =
    OkHttp.create {
        // Because engines reuse the same client, evicting it affects every engine already created.
        preconfigured = getHttpClient()
    }

fun getHttpClient(): OkHttpClient = httpClient.value

/**
 * The pool keeps up to five idle connections, each for at most two minutes, and 30 s pings keep
 * HTTP/2 and WebSocket links alive.
 */
fun buildHttpClient(): OkHttpClient =
    OkHttpClient
        .Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .connectionPool(
            ConnectionPool(
                maxIdleConnections = 5,
                keepAliveDuration = 2,
                timeUnit = TimeUnit.MINUTES,
            ),
        ).retryOnConnectionFailure(true)
        .pingInterval(30, TimeUnit.SECONDS)
        .build()
