/*
 * Adapts an OkHttp Call.Factory to NetworkClient: each request becomes a new call that is awaited,
 * and the converted response goes to the caller's block.
 */
package app.core

import okhttp3.Call

@JvmInline
public value class CallFactoryNetworkClient(
    public val callFactory: Call.Factory,
) : NetworkClient {
    override suspend fun <T> execute(request: NetworkRequest, block: suspend (NetworkResponse) -> T): T =
        callFactory.executeCall(request, block)
}

internal suspend fun <T> Call.Factory.executeCall(
    request: NetworkRequest,
    block: suspend (NetworkResponse) -> T,
): T {
    val call = newCall(request.toOkHttpRequest())
    // use closes the response once block returns or throws, so block must finish reading it before
    // then.
    return call.awaitCall().use { response -> block(response.toResponse()) }
}
