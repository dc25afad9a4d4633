/*
 * Hands the entity logic the view model's router as its CallHistoryNavigationContext.
 */
package app.core

class ScreenRouteSink(viewModel: CallHistoryViewModel) : CallHistoryNavigationContext, NavigatorWithScope<Route> by viewModel.router
