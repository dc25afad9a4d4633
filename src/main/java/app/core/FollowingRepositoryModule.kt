package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun callModuleKt2(): Module = module {
    // Koin's single makes one shared instance per container, and bind also lets it be resolved as
    // FollowingAndFollowersRepository.
    single { 
        FollowingRepositoryImpl(get<AppContainer>().scope, get(),get()) 
    }.onOptions {
        bind<FollowingAndFollowersRepository>()
    }
}
