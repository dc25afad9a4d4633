package app.core

/**
 * Delegates every route to the view model's router, which must be set before this is created.
 */
class ScreenRouteSink(viewModel: CallHistoryViewModel) : CallHistoryNavigationContext, RouteDispatcher2<Route> by viewModel.router
