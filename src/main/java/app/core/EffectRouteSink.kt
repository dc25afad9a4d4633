/*
 * Gives the empty-state logic the view model's router, typed as a UserAction4.
 */
package app.core

class EffectRouteSink(viewModel: CallHistoryViewModel) : UserAction4<Route>, NavigatorWithScope<Route> by viewModel.router
