/*
 * Avatar display state: either Gone, or Visible with a list of prompt strings and an avatar
 * string.
 */
package app.core

sealed interface AvatarState {
    data object Gone : AvatarState
    data class Visible(val prompts: List<String>, val avatar: String) : AvatarState
}
