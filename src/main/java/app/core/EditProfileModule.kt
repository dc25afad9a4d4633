package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 모든 Koin 모듈 목록
 */
fun editProfileModules(): List<Module> =
    editProfileModule() + servicesModule()

/**
 * CallHistoryViewModel 팩토리를 등록하는 Koin DI 모듈
 */
fun editProfileModule(): Module = module {
    // factory builds a new CallHistoryViewModel on every lookup, not a shared one.
    factory {
        CallHistoryViewModel(get())
    }
}
