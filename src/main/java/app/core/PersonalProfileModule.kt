package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** The personal profile screen: [ProfileViewModel], a new one for each [PersonalProfileComponent]. */
fun personalProfileModule(): Module = module {
    factory { ProfileViewModel(get(), get(), get()) }
}
