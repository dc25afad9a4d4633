package app.core

/**
 * The app-tracking permission prompt the onboarding IDFA step asks for. The step is iOS-only
 * ([isIdfaSupported]); Android has no such prompt, so the current platform's request answers false
 * (tracking not granted) without asking.
 */
interface TrackingPermission {
    suspend fun request(): Boolean
}

object FlagProviders {
    fun current(): TrackingPermission = NoTrackingPrompt

    private object NoTrackingPrompt : TrackingPermission {
        override suspend fun request(): Boolean = false
    }
}
