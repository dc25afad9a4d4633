package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

val modules: List<Module>
    get() = chatRoomActionsModule() +
            createCountriesModule()

/**
 * A factory builds a new LocationPickerViewModel on every injection and never shares one.
 */
fun chatRoomActionsModule() = module {
    factory {
        LocationPickerViewModel(
            profileRepository = get(),
            followRepository = get(),
            initialLocation = get<Location>()?.data
        )
    }
}
