package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The onboarding name step names its base BaseComponent4; it is [UiStateComponent] (uiState plus
 * handleEvent), each subclass narrowing the state flow to its own state.
 */
typealias BaseComponent4 = UiStateComponent<StateFlow<*>>
