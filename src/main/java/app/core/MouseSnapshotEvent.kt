/*
 * IncrementalSnapshot element holding pointer data, with time stored as x and other as y.
 */
package app.core

class MouseSnapshotEvent(
    mouseInteractionData: PointerEventData,
    time: Long,
    other: Long
) : ElementBase(
    key = ElementKinds.IncrementalSnapshot.value(),
    x = time,
    data = mouseInteractionData,
    y = other
)
