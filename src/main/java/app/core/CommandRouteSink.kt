/*
 * Lends the view model's router to the dialog controller as an AnalyticsSink.
 */
package app.core

class CommandRouteSink(viewModel: CallHistoryViewModel) : AnalyticsSink<Route>, NavigatorWithScope<Route> by viewModel.router
