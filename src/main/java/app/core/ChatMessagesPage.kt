package app.core

/** The list endpoints' page (data plus cursors) is the PagedResponse shape. */
typealias ChatMessagesPage<T> = PagedResponse<T>
