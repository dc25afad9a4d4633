/*
 * Connects a BlockAndReportViewModel to a Decompose component. The view model's UI state is
 * exposed as state, and UI events are forwarded to it. Its dismiss and result streams are passed
 * on to the onClose and onCallback lambdas supplied by the parent. The view model is resolved from
 * Koin with the application-wide scope from AppContainer and the navigation args.
 */
package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class DefaultBlockAndReportComponent(
    componentContext: ComponentContext,
    private val args: BlockAndReportArgs,
    val onClose: () -> Unit,
    val onCallback: (ReportResult) -> Unit
) : app.core.BlockAndReportComponent(componentContext) {
    /**
     * Resolved from Koin during construction, so AppContainer must already be registered when this
     * component is created.
     */
    private val appScope: CoroutineScope = get<AppContainer>().scope

    // Survives configuration changes in the instance keeper; created through Koin on first access
    private val store: BlockAndReportViewModel = instanceKeeper.getOrCreate {
        get<BlockAndReportViewModel> { parametersOf(appScope, args) }
    }

    override val state: StateFlow<BlockAndReportUiState> = store.uiState

    private val callbacks: SharedFlow<ReportResult> = store.results

    override fun handleEvent(event: BlockAndReportEvent) {
        store.handleEvent(event)
    }

    init {
        // launch is ComponentBase's own, in the component's lifecycle scope
        launch {
            // The two streams get separate child coroutines so they are collected at the same
            // time; one sequential collect would never reach the second while the first flow stays
            // active.
            launch {
                store.dismissEvents.collect {
                    onClose()
                }
            }
            launch {
                store.results.collect { value ->
                    onCallback(value)
                }
            }
        }
    }
}
