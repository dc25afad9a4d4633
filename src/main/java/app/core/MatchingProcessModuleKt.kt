/*
 * Builds the matching-process Koin module list: its own module first, then the app-wide,
 * default-call and call-process modules.
 */
package app.core

import ai.lola.app.feature.matching_process.ui.root.MatchingRootViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

fun getMatchingProcessModules(): List<Module> = listOf(matchingProcessModuleKt()) + AppModule.modules + defaultCallModule() + callProcessModule()

fun matchingProcessModuleKt(): Module = org.koin.dsl.module(createdAtStart = false, { declareDefinitions() })

private fun Module.declareDefinitions(): Unit {
    // Registered as a factory, so each lookup builds a new view model from the registered
    // CallService and Matcher.
    factory<MatchingRootViewModel>(qualifier = null) { parametersHolder ->
        MatchingRootViewModel(
            callService = get<CallService>(null, null),
            matcher = get<Matcher>(null, null)
        )
    }.onOptions(null)
}
