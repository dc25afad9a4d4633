/*
 * Merges the chat room scope and every chat action interface into one type.
 */
package app.core;

public interface ChatRoomContract extends ChatRoomScope, ChatMessageActions, ChatInputActions, ChatMediaActions, ChatGiftActions, ChatCallActions, ChatNavigationActions, ChatDialogActions {
}
