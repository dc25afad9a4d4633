/*
 * Maps a boolean to a toggle state, reusing one shared Disabled instance.
 */
package app.core

sealed class ToggleState {
    object Enabled : ToggleState()
    class Disabled : ToggleState()

    companion object {
        private val disabled = Disabled()

        fun of(enabled: Boolean): ToggleState =
            if (enabled) Enabled else disabled
    }
}
