package ai.lola.app.feature.call.data

/** The delivery state of a message: the app's one message status. */
typealias ChatMessageStatus = app.core.MessageStatus
