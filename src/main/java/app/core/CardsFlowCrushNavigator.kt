package app.core

import ai.lola.app.feature.cards_flow.ui.crush.navigation.CardsFlowCrushArgs

/**
 * Opens the cards-flow crush screen with [CardsFlowCrushArgs]; the screen that owns the navigation
 * stack supplies it. Callers either call [navigate] or invoke it directly.
 */
fun interface CardsFlowCrushNavigator {
    fun navigate(args: CardsFlowCrushArgs)
    operator fun invoke(args: CardsFlowCrushArgs) = navigate(args)
}

/** The home screen's name for the same callback. */
typealias CardsFlowNavigation = CardsFlowCrushNavigator
