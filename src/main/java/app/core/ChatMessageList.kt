/*
 * Declares a ChatMessage list type with no members of its own.
 */
package app.core

interface ChatMessageList : List<ChatMessage>
