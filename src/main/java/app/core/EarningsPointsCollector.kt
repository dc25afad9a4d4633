/*
 * Turns a running total of earned points into system chat messages. When the total rises and the
 * store's account role has EarnPoints, the gain is shown for 15 seconds.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.FlowCollector

class EarningsPointsCollector : FlowCollector<Int> {
    private val lastEarned: Ref.IntRef
    private val store: CallProcessStore

    constructor(lastEarned: Ref.IntRef, store: CallProcessStore) {
        this.lastEarned = lastEarned
        this.store = store
    }

    override suspend fun emit(value: Int) {
        // Only a growth of the earned points is announced
        val delta = value - lastEarned.element
        // Example: previous 40 and new 55 give delta 15, so the message names 15; 55 followed by
        // 50 gives -5 and no message.
        if (delta > 0) {
            if (AccountRole.hasPermission(
                    store.accountRole,
                    Permission.EarnPoints
                )
            ) {
                try {
                    val template =
                        StringKeys.ResourceScope.getYouHaveEarnedPoints()
                    val text = MessageResolver.resolve(template, delta)
                    store.messageSender.sendMessage(
                        text,
                        15.seconds,
                        AlertKind.System.INSTANCE
                    )
                } catch (e: Exception) {
                    store.logger.e { "CallProcessVideoInstance: Error sending earnings system message: ${e.message}" }
                }
            }
        }
        // Runs even without permission or after a failed send, so the next delta is measured from
        // this total.
        lastEarned.element = value
    }
}
