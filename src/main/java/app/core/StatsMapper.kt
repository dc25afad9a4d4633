/*
 * Copies a BaseEvent's owner, type, action, label and purchaseId into a ChannelEvent.
 */
package app.core

fun BaseEvent.toStats(): ChannelEvent =
    ChannelEvent(owner = owner, type = type, action = action, label = label, purchaseId = purchaseId)
