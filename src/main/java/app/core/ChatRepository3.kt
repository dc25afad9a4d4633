package app.core

/** The chat-room code's name for the chat repository interface (ChatRepository2 implements it). */
typealias ChatRepository3 = ChatRepository
