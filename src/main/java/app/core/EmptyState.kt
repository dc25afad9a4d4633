package app.core

/** State of the chat hub's empty list; ChatHubEmptyState builds its texts from the session. */
data object EmptyState
