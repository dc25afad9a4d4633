/*
 * Registers two factories, each also bound to a second type, so every request builds a fresh
 * instance with Koin-resolved arguments.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

fun factoryModuleKt(): Module {
    return module {
        factoryOf(::FirstService) bind ChatMessageResponseMapper::class
        factoryOf(::GiftResponseMapper) bind ChannelRepository::class
    }
}
