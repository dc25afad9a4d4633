/*
 * Wraps a Ktor HttpClient as a NetworkClient2 and packs a factory that builds default clients into
 * an ImageLoaderKey.
 */
package app.core

import io.ktor.client.HttpClient

fun createDefaultClient(): NetworkClient2 = wrapClient(HttpClient())

fun wrapClient(client: HttpClient): NetworkClient2 = KtorNetworkClient(client)

fun createClientConfig(): ImageLoaderKey = ImageLoaderKey({ createDefaultClient() })
