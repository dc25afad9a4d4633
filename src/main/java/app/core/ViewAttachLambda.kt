/*
 * Given a view id, removes that id from the capturer's map if the view is detached and sets a
 * shared counter once the map is empty; otherwise it waits for an attach-state change.
 */
package app.core

import android.view.View

class ViewAttachLambda(
    private val view: View,
    private val owner: AttachOwner
) : (Int) -> Unit {
    override fun invoke(viewId: Int) {
        if(!view.isAttachedToWindow) {
            owner.viewCapturer.nodeIdMap.value.remove(viewId)
            if (owner.viewCapturer.nodeIdMap.value.isEmpty()) {
                PendingCounterHolder.counter.value.set(10)
            }
            return
        }
        val listener = ViewAttachListener(view, owner, viewId)
        view.addOnAttachStateChangeListener(listener)
    }
}
