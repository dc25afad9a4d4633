/*
 * ElementBase with the IncrementalSnapshot kind ordinal, carrying a TouchMoveRequest, timestamp
 * and id.
 */
package app.core

internal class MouseInteractionEvent(mouseInteractionData: TouchMoveRequest, timestamp: Long, id: Long) :
    ElementBase(kind = ElementKinds.IncrementalSnapshot.getOrdinal(), timestamp, data = mouseInteractionData, id)
