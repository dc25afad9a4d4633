package app.core

import kotlinx.coroutines.flow.StateFlow

/** The premium-message gift picker as its host sees it: the gift picked for the message, if any. */
interface ChatComponent {
    val currentChat: StateFlow<Gift?>
}
