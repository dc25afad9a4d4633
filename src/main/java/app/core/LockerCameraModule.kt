/*
 * The getter calls createModule on every read, so each access builds a new Koin module that
 * supplies LockerCameraViewModel.
 */
package app.core

import ai.lola.app.feature.locker.ui.verification.navigation.VerificationArgs
import org.koin.core.module.Module
import org.koin.dsl.module

val verificationModule2: Module
    get() = lockerCameraModule()

fun lockerCameraModule() = module {
    factory {
        LockerCameraViewModel(
            args = get<VerificationArgs>(),
        )
    }
}
