/*
 * IllegalArgumentException subtype that carries only a message string.
 */
package app.core

class ChatArgumentException(message: String) : IllegalArgumentException(message)
