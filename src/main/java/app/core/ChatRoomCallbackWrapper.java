/*
 * Adapts a callback and a call chat state into a one-argument Kotlin function for chat-room event
 * handling.
 */
package app.core;

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem;

import kotlin.jvm.functions.Function1;

public final class ChatRoomCallbackWrapper implements Function1 {
    public final Function1 callback;
    public final ChatItem.CallChatUiState handler;

    public ChatRoomCallbackWrapper(Function1 function1, ChatItem.CallChatUiState callChatUiState) {
        this.callback = function1;
        this.handler = callChatUiState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        ChatItem.CallChatUiState callChatUiState = this.handler;
        // The incoming argument is used only for this check and is not passed on to the dispatch.
        ColorUtils2.check(obj);
        // Returns whatever dispatchCallEvent returns, with a null third argument every time.
        return ChatMessageDefaults.dispatchCallEvent(function1, callChatUiState, null);
    }
}
