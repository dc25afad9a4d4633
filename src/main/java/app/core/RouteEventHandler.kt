/*
 * Turns view events into navigation by delegating NavigatorWithScope to the given navigator. A
 * report click opens block-and-report with an empty string and MediaSource2.Report.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

internal class RouteEventHandler(
    private val navigator: NavigatorWithScope<OpenAction>,
    args: Args,
) : KoinComponent, NavigatorWithScope<OpenAction> by navigator {

    class Args

    val state = MutableStateFlow(CallReportCallButtonUIState())

    fun handleEvent(event: ViewEvent) =
        when (event) {
            ViewEvent.ReportClicked ->
                navigate(
                    OpenAction.OpenBlockAndReport("", MediaSource2.Report),
                )
        }
}
