/*
 * Adapts a Ktor HttpClient to NetworkClient2: each request is converted, wrapped in an
 * HttpStatement and run, and its converted response is handed to the caller's block.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement

@JvmInline
internal value class KtorNetworkClient2(
    private val client: HttpClient,
) : NetworkClient2 {
    override suspend fun <R> execute(
        request: NetworkRequest2,
        block: suspend (NetworkResponseData) -> R,
    ): R {
        val httpRequest = request.toRequest()
        val statement = HttpStatement(httpRequest, client)

        // The block runs inside statement.execute, so the response is usable only there; whatever
        // the block returns becomes the result.
        return statement.execute { response ->
            val responseData = response.toResponseData()
            block(responseData)
        }
    }

    override fun toString(): String = "KtorNetworkClient(httpClient=$client)"
}
