/*
 * Koin module that supplies a new ProfileBioViewModel on each request, resolving its constructor
 * dependency.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun authModule(): Module = createAuthModule()

fun createAuthModule(): Module = module {
    factory<ProfileBioViewModel> { ProfileBioViewModel(get()) }
}
