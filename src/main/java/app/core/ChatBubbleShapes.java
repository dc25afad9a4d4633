/*
 * Picks the shape for a chat item from its message type.
 */
package app.core;

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem;
import androidx.compose.ui.graphics.Shape;

public abstract class ChatBubbleShapes {
    public static final Shape shapeFor(ChatItem item) {
        ChatItem.MessageDirection type;
        ChatItem.Message chatItem = item instanceof ChatItem.Message ? (ChatItem.Message) item : null;
        // Only a Message whose type is PhotoMediaType gets the photo shape; non-message items, a
        // null type or any other type fall back to the bubble shape.
        return ((chatItem == null || (type = chatItem.getType()) == null) ? null : type) instanceof ChatItem.MessageDirection.PhotoMediaType ? ChatShapeDefaults.photoShape() : ChatShapeDefaults.bubbleShape();
    }
}
