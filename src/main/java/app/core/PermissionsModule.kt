package app.core

import android.content.Context
import dev.icerock.moko.permissions.PermissionsController
import org.koin.dsl.module

// Provides a singleton PermissionsController built from the injected Context.
fun permissionsModule() = module {
    // Resolution fails unless a Context is bound in the Koin graph.
    single<PermissionsController> { PermissionsController(get<Context>()) }
}
