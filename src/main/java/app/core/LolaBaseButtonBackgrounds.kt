/*
 * Pairs one background modifier for the enabled state with one for disabled.
 */
package app.core

internal data class LolaBaseButtonBackgrounds(
        val enabled: BackgroundModifier,
        val disabled: BackgroundModifier
)
