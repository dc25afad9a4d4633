package app.core

/**
 * Where the bio being edited stands: [Editing] while a bio waits for moderation, [Saved] with the
 * character count when the text is valid, [Empty] for blank text and [Idle] once the text runs
 * over the limit.
 */
sealed interface BioState {
    data object Idle : BioState

    data object Empty : BioState

    data object Editing : BioState

    data class Saved(val characterCount: Int, val maxCharacters: Int) : BioState
}
