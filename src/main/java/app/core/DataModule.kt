package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Each read builds a new Module through createModule.
 */
val dataModule: Module
    get() = createDataModule()

fun createDataModule(): Module =
    module {
        // Matching ViewModel
        factoryOf(::MatchingViewModel)
        // The streamer match count it reads for the presence check, kept in the shared preferences file
        single<StreamerMatchStore> { StreamerMatchCountStore(get()) }
    }
