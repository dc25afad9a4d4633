package app.core

import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Registers the coroutine-owning singletons.
 */
fun coroutineModule() = module {
    declareCoroutineDefinitions()
}

fun Module.declareCoroutineDefinitions() {
    // createdAtStart makes Koin build these three singletons eagerly when it starts, instead of on
    // first injection.
    single { createJobHolder() } withOptions { createdAtStart() }
    single { createSupervisedScopeA() } withOptions { createdAtStart() }
    single { createSupervisedScopeC() } withOptions { createdAtStart() }
}

/**
 * Creates the [AppScope] with its own supervisor job.
 */
fun Scope.createJobHolder(): AppScope {
    // Each holder gets its own fresh SupervisorJob. A failing child does not cancel its siblings,
    // and cancelling one holder leaves the other two running.
    return AppScope(
        SupervisorJob(),
        get()
    )
}

/**
 * Creates the [SupervisedTaskRunner] with its own supervisor job.
 */
fun Scope.createSupervisedScopeA(): SupervisedTaskRunner {
    return SupervisedTaskRunner(
        SupervisorJob(),
        get()
    )
}

/**
 * Creates the [SupervisedJobWatcher] with its own supervisor job.
 */
fun Scope.createSupervisedScopeC(): SupervisedJobWatcher {
    return SupervisedJobWatcher(
        SupervisorJob(),
        get()
    )
}
