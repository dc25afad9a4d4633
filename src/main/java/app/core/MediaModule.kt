/*
 * Registers in a Koin module how OnlineUsersViewModel gets built.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun mediaModule(): Module = createMediaModule()

fun createMediaModule(): Module = module {

    // Factory makes a new instance on each request; each get() resolves one constructor argument
    // by type.
    factory<OnlineUsersViewModel> {
        OnlineUsersViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

}
