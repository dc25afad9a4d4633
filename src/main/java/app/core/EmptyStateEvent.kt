package app.core

/**
 * Events of the empty-state widget: Initial when the screen asks for its first state, ActionClick
 * when the widget's button is pressed.
 */
sealed interface EmptyStateEvent {
    data object Initial : EmptyStateEvent
    data object ActionClick : EmptyStateEvent
}
