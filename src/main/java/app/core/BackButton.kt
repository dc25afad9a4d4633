/*
 * Builds centered top app bars on Material3's CenterAlignedTopAppBar. Both public variants pass a
 * title, an optional back button and trailing actions into one private core. The core fills in
 * height, window insets, colors and scroll behavior, then forwards everything to Material3. The
 * variants differ only in how the title is given, as a slot or as UiText drawn in the theme's
 * emphasized subtitle style, and in the back icon each draws.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A centered top app bar with a title slot, an optional back button and actions.
 *
 * Uses a transparent container color.
 */
@Composable
fun LolaCenterAlignedTopAppBarSlot(
    title: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    CenterAlignedTopAppBarCore(
        modifier = modifier,
        title = title,
        navigationIcon = {
            if (onNavigationClick != null) {
                // The back button exists only when onNavigationClick is non-null; with null the
                // navigation slot composes nothing.
                IconButton(onClick = onNavigationClick) { BackIcon() }
            }
        },
        actions = { actions() },
    )
}

/**
 * Centered top app bar showing [title] as text, with an optional back button and actions.
 */
@Composable
fun LolaCenterAlignedTopAppBar(
    title: UiText,
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Unlike the slot variant, the title here is always a single Text styled with
    // subtitle1.emphasized.
    CenterAlignedTopAppBarCore(
        modifier = modifier,
        title = {
            Text(
                text = title.compose(),
                style = AppTheme.typography.subtitle1.emphasized,
            )
        },
        navigationIcon = {
            if (onNavigationClick != null) {
                // Same null rule as the slot variant, but this one draws the left chevron instead
                // of the arrow.
                IconButton(onClick = onNavigationClick) { ChevronBackIcon() }
            }
        },
        actions = { actions() },
    )
}

// ── Core ──

/**
 * Core app bar wrapping Material3 [CenterAlignedTopAppBar].
 *
 * Provides defaults for navigation, actions, height, insets, colors
 * and scroll behavior.
 */
@Composable
private fun CenterAlignedTopAppBarCore(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = lolaTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Arguments are passed by position, so they must follow Material3's parameter order; title and
    // navigationIcon have the same type, so swapping them would still compile but put the title in
    // the icon slot.
    CenterAlignedTopAppBar(
        title,
        modifier,
        navigationIcon,
        actions,
        expandedHeight,
        windowInsets,
        colors,
        scrollBehavior,
    )
}

/** Top app bar colors with a transparent container. */
@Composable
private fun transparentTopAppBarColors(): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent,
    )

/**
 * Arrow-back icon used by the slot variant, drawn at the medium icon size in the theme's default
 * icon color.
 */
@Composable
private fun BackIcon() {
    Icon(
        IconScope.arrowBack,
        contentDescription = null,
        tint = AppTheme.colors.icon.default,
        modifier = Modifier.size(IconUiState.IconSize.MediumSize.sizeValue),
    )
}

/**
 * Chevron icon used by the text-title bar, with the same size and tint as BackIcon.
 */
@Composable
private fun ChevronBackIcon() {
    Icon(
        IconSet.ChevronLeft,
        contentDescription = null,
        tint = AppTheme.colors.icon.default,
        modifier = Modifier.size(IconUiState.IconSize.MediumSize.sizeValue),
    )
}
