/*
 * Koin module that creates a new ServerClientFactory each time a ClientFactory is requested.
 */
package app.core

import org.koin.dsl.module

internal fun createShopModule() = module{
    factory<ClientFactory> {
        ServerClientFactory()
    }
}
