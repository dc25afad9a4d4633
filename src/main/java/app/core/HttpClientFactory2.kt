package app.core

import io.ktor.client.HttpClient

/**
 * Create a default NetworkClient instance.
 * 
 * Creates a new Ktor HTTP client and wraps it with ClientAdapterV2
 * to provide the adapted NetworkClient.
 */
fun createDefaultClient(): NetworkClient {
    // Each call builds a fresh HttpClient, so no two results share one.
    val ktorClient = HttpClient()
    val httpClient = ClientAdapterV2.adapt(ktorClient)
    return ClientAdapterV2.toNetworkClient(httpClient)
}

/**
 * Wrap an existing client into NetworkClient.
 * 
 * Takes a Ktor client and wraps it with ClientAdapterV2
 * to provide the adapted NetworkClient.
 * 
 * @param client The HTTP client instance to wrap (Ktor HttpClient).
 */
fun wrapClient(client: HttpClient): NetworkClient {
    // Same two ClientAdapterV2 steps as createDefaultClient, applied to the caller's client.
    val httpClient = ClientAdapterV2.adapt(client)
    return ClientAdapterV2.toNetworkClient(httpClient)
}

/**
 * Create an ImageLoaderKey whose network client factory uses the default http client.
 */
fun createConfig(): ImageLoaderKey =
    ImageLoaderKey(networkClientFactory = {
        createDefaultClient()
    })
