package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun lockerModule(): Module = module {
    // Factory binding, so every injection gets a new IgnoreChatViewModel.
    factoryOf(::IgnoreChatViewModel)
}
