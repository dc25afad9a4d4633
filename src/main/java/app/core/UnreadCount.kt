package app.core

import kotlin.jvm.JvmInline

/** Number of a chat's messages the user has not read yet. */
@JvmInline
value class UnreadCount(val value: Int)
