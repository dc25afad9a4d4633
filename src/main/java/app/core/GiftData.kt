package app.core

/** Events from a gift bubble of the chat room: the bubble's tap and its outgoing container's events. */
typealias GiftData = GiftMessageEvent
