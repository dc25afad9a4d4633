package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * One shared AgoraEngineContext, its constructor argument resolved from Koin.
 */
fun appModuleKt3(): Module = module {
    single { AgoraEngineContext(get()) }
}
