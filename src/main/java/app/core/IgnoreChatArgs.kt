/*
 * Bundles a chat id and user name as one value-compared argument object.
 */
package app.core

data class IgnoreChatArgs(val chatId: String, val userName: String)
