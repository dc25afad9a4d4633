/*
 * Registers crash-reporting singletons in a Koin module: a Crashlytics logger built from Firebase,
 * CrashlyticsManager, and CrashlyticsUseCase.
 */
package app.core

import com.google.firebase.Firebase
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

fun callModuleKt3() = module {
    single { Firebase.createCrashlyticsLogger() }

    singleOf(::CrashlyticsManager) {
        // The same CrashlyticsManager instance is also returned to anything that asks for
        // CrashReporter.
        secondaryTypes += CrashReporter::class
    }

    singleOf(::CrashlyticsUseCase) withOptions {
        // Built as soon as Koin starts rather than on first injection.
        createdAtStart()
    }
}
