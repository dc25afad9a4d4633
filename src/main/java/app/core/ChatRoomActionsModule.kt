package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

val modules: List<Module>
    get() = chatRoomActionsModule() +
            createCountriesModule()

/**
 * A factory builds a new ChatRoomActionsUseCase (the location picker) on every injection and never shares one.
 */
fun chatRoomActionsModule() = module {
    factory {
        ChatRoomActionsUseCase(
            personalProfileRepository = get(),
            countriesRepository = get(),
            selectedCountryCode = getOrNull<Location>()?.value
        )
    }
}
