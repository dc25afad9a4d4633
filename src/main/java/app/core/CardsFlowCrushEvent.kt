package app.core

/** What the crush card screen's buttons send to its view model. */
sealed interface CardsFlowCrushEvent {
    data object ClickBack : CardsFlowCrushEvent
    data object ClickSendMessage : CardsFlowCrushEvent
}
