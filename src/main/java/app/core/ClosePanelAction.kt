package app.core

/**
 * The action the confirm, dismiss and hang-up adapters hand to their callback: close the panel.
 */
data object ClosePanelAction
