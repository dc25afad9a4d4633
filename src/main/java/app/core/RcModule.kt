/*
 * Koin module giving a fresh RcViewModel per request; contextModule4 just returns createRcModule.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

public fun contextModule4(): Module {
    return createRcModule()
}

public fun createRcModule(): Module {
    return module {
        factory<RcViewModel>(definition = RcViewModelFactory())
    }
}
