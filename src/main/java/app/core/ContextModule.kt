package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val contextModule: Module = module {
    // One shared AndroidContextService answers every WorkScheduler request, built with Koin's
    // Android context.
    single<WorkScheduler> {
        return@single AndroidContextService(androidContext())
    }
}

/**
 * The context-bound modules under the names the application start-up and AppModule read.
 */
object ContextModule {
    val module: Module get() = contextModule

    val rcModule: Module get() = createRcModule()

    fun allModules(): List<Module> = listOf(
        contextModule,
        contextModules(),
        DateFormatterModule.module(),
        shopStatePersistenceModule,
    )
}
