package app.core

/**
 * Either hidden, or visible with a URL, coin count, prompt tags and 3D flag.
 */
sealed interface VisibilityState {
    data object Gone : app.core.VisibilityState
    data class Visible(val url: String, val coins: Int, val prompts: List<Tag>, val is3d: Boolean) : app.core.VisibilityState
}
