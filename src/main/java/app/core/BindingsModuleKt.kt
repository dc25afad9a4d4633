/*
 * Registers a shared chat-hub repository, also resolvable as AnalyticsTracker3, and a chat-hub
 * mediator built per lookup.
 */
package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun createBindingsModule(): Module {
    return module(
        moduleDeclaration = {
            single<ChatsHubRepository> {
                ChatsHubRepositoryFactory().createInstance(this, it)
            }.onOptions { bindSecondaryType() }
            factory<ChatHubRemoteMediator> {
                // A factory builds anew on each get, so every caller's parameters apply.
                ChatHubRemoteMediatorFactory().createInstance(this, it)
            }
        },
    )
}

fun BeanDefinition<*>.bindSecondaryType() {
    secondaryTypes += AnalyticsTracker3::class
}
