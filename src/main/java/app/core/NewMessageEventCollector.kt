/*
 * Forwards every new message event to notifyScrollToLatestIncoming, tagging the request with the
 * event's message id and recipients.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal fun NewMessageEventCollector(
    chatRoomLogic: ChatRoomLogic,
): FlowCollector<NewMessageEvent> =
    FlowCollector { value ->
        chatRoomLogic.notifyScrollToLatestIncoming(
            source = "newMessageEvent",
            detail = "msgId=${value.messageId} recipients=${value.recipients}",
        )
    }
