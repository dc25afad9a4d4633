/*
 * Koin module with one singleton ModelProblemRepositoryImpl, also bound to ModelProblemRepository
 * so both types resolve to that object.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

public fun lockerSyncModule(): Module {
    return module {
        single<ModelProblemRepositoryImpl>(definition = ModelProblemRepositoryFactory())
            .onOptions { bind<ModelProblemRepository>() }
    }
}
