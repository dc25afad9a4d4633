package app.core

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun getChatModule() = createChatModule()

/**
 * Koin module providing [ChatsHubViewModel] as a factory.
 */
fun createChatModule() = module {
    // Each resolution creates a new ChatsHubViewModel; none is shared.
    factoryOf(::ChatsHubViewModel)
}
