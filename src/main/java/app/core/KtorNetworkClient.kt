/*
 * Adapts a Ktor HttpClient to NetworkClient by converting each request with buildHttpRequest and
 * passing the converted response to the caller's block.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement

@JvmInline
internal value class KtorNetworkClient(
    private val httpClient: HttpClient,
) : NetworkClient {
    override suspend fun <T> execute(
        request: NetworkRequest,
        block: suspend (NetworkResponse) -> T,
    ): T = httpClient.executeRequest(request, block)
}

private suspend fun <T> HttpClient.executeRequest(
    request: NetworkRequest,
    block: suspend (NetworkResponse) -> T,
): T = HttpStatement(buildHttpRequest(request), this).execute { response ->
    block(readNetworkResponse(response))
}
