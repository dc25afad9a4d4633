/*
 * Collects a unit-valued exit signal and leaves the screen, either by finishing MainActivity or by
 * sending its task to the back, depending on resumeFromCallNotification.
 */
package ai.lola.app

import kotlinx.coroutines.flow.FlowCollector
import app.core.TaggedLogger
import app.core.d

class ExitActivityCollector(
    private val activity: MainActivity,
) : FlowCollector<Unit> {
    private suspend fun handleExit(unit: Unit) {
        // Only an explicit false minimizes; true or an unknown state finishes the activity
        if (activity.resumeFromCallNotification != false) {
            TaggedLogger.DefaultLogger.d("MainActivity") { "Finish activity" }
            activity.finish()
        } else {
            TaggedLogger.DefaultLogger.d("MainActivity") { "Minimize activity" }
            // Passing true lets the task move even when this activity is not its root; the
            // activity stays alive behind other apps.
            activity.moveTaskToBack(true)
        }
    }

    /**
     * Each emitted Unit triggers exactly one exit decision; the value itself carries no data.
     */
    override suspend fun emit(value: Unit) = handleExit(value)
}
