package app.core

import androidx.compose.foundation.layout.RowScope

/**
 * Row the bottom bar lays its items out in; items take their width through RowScope.weight.
 */
interface TabBoxScope : RowScope

internal class TabBoxScopeImpl(rowScope: RowScope) : TabBoxScope, RowScope by rowScope

/**
 * Receiver of PlatformNavigationItem: tells which bar (iOS style or Material) draws the items.
 */
interface TabItemScope : RowScope {
    fun isIosStyle(): Boolean
}

/**
 * Content scope of PlatformBottomNavigation, built with the bar's style and the row it fills.
 */
class TabGroupScope(
    private val iosStyle: Boolean,
    rowScope: RowScope,
) : TabItemScope, RowScope by rowScope {
    override fun isIosStyle(): Boolean = iosStyle
}
