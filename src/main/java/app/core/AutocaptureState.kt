/*
 * Turns a set of enabled analytics features and interaction options into flat flags plus an
 * ordered list of interaction kinds. The session, lifecycle, screen-view and deep-link flags are
 * plain membership tests on the set.
 */
package app.core

internal data class AutocaptureState(
    val sessions: Boolean,
    val appLifecycles: Boolean,
    val screenViews: Boolean,
    val deepLinks: Boolean,
    val interactions: List<AutocaptureInteraction>,
) {
    companion object {
        fun fromAutocapture(autocapture: Set<AnalyticsFeature>, interactionsOptions: InteractionsOptions): AutocaptureState = AutocaptureState(
            sessions = AnalyticsFeature.SESSIONS in autocapture,
            appLifecycles = AnalyticsFeature.APP_LIFECYCLES in autocapture,
            screenViews = AnalyticsFeature.SCREEN_VIEWS in autocapture,
            deepLinks = AnalyticsFeature.DEEP_LINKS in autocapture,
            interactions = buildList {
                // When present, element interactions always come first in the list.
                if (AnalyticsFeature.ELEMENT_INTERACTIONS in autocapture) add(AutocaptureInteraction.ElementInteraction)
                // Rage and dead clicks each need the frustration feature and their own enabled
                // option; for example, frustration on with only deadClick enabled yields
                // [DeadClick].
                if (AnalyticsFeature.FRUSTRATION_INTERACTIONS in autocapture) {
                    if (interactionsOptions.rageClick.enabled) add(AutocaptureInteraction.RageClick)
                    if (interactionsOptions.deadClick.enabled) add(AutocaptureInteraction.DeadClick)
                }
            },
        )
    }
}
