/*
 * A closed set of four action events, so exhaustive when expressions must handle each one.
 */
package app.core

sealed interface CallActionEvent {
    data object StreamerClickHintClicked : CallActionEvent
    /**
     * The only variant that carries data.
     */
    data class InitializeLocalVideo(
        val activity: Any,
        val view: Any,
        val viewId: Int
    ) : CallActionEvent
    data object SwitchCamera : CallActionEvent
    data object OpenGemShop : CallActionEvent
}
