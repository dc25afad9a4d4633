package app.core

/** A part of a call that routes on, and is told when the call's remote side has gone. */
interface CallLifecycleListener : NavigatorWithScope<Route> {
    fun refresh()
}

/** Finishes the call when it has ended on the other side; [refresh] forwards to [finishCall]. */
interface CallEndHandler : CallLifecycleListener {
    fun finishCall()

    override fun refresh() = finishCall()
}
