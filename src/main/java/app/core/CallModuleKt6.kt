package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

public val callModule: Module
    get() = module {
        // InterestApi and Settings must be declared in a loaded module or resolution fails.
        single<InterestService> {
            InterestRepository(get<InterestApi>(), get<Settings>())
        }
    }
