package app.core

import kotlinx.coroutines.flow.MutableStateFlow

internal class RouteEventHandler(
    private val navigator: RouteDispatcher<OpenAction>,
    args: Args,
) : KoinComponent, RouteDispatcher<OpenAction> by navigator {

    class Args

    val state = MutableStateFlow(CallReportUiState())

    /**
     * This when is an expression with no else, so every ViewEvent case must be handled here before
     * it compiles.
     */
    fun handleEvent(event: ViewEvent) =
        when (event) {
            ViewEvent.ReportClicked ->
                navigate(
                    OpenAction.OpenBlockAndReport("", MediaSource.Report),
                )
        }
}
