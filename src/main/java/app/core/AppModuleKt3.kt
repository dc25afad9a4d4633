package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * One shared AppContextHolder2, its constructor argument resolved from Koin.
 */
fun appModuleKt3(): Module = module {
    single { AppContextHolder2(get()) }
}
