/*
 * Wraps Material 3 TopAppBar with app theming in two overloads. The convenience overload turns an
 * ImmutableSerializable title and a plain click callback into composable slots, then delegates to
 * the slot-based overload. That overload forwards everything to TopAppBar, using
 * lolaTopAppBarColors by default, which draws the bar transparently with icon and font colors from
 * LolaThemeAccessor.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Leaves expandedHeight, windowInsets, colors and scrollBehavior at the slot overload's defaults,
 * so callers needing those must use the slot overload directly.
 */
@Composable
fun LolaTopAppBar(
    title: ImmutableSerializable? = null,
    modifier: Modifier = Modifier,
    navigationIcon: (() -> Unit)? = null,
    actions: @Composable() (RowScope.() -> Unit) = {}
) {
    LolaTopAppBar(
        title = {
            // Title is only shown when one was given
            if (title != null) {
                // The title text is resolved through compose and styled as emphasized subtitle1
                // from the theme.
                Text(
                    text = compose(title),
                    style = LolaThemeAccessor.typography.subtitle1.emphasized
                )
            }
        },
        modifier = modifier,
        navigationIcon = {
            // Navigation button is only shown when a click handler was given
            if (navigationIcon != null) {
                // The AutoMirrored arrow flips direction in right-to-left layouts.
                IconButton(
                    onClick = navigationIcon,
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                )
            }
        },
        actions = {
            actions()
        }
    )
}

@Composable
fun LolaTopAppBar(
    title: @Composable() (() -> Unit) = {},
    modifier: Modifier = Modifier,
    navigationIcon: @Composable() (() -> Unit) = {},
    actions: @Composable() (RowScope.() -> Unit) = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = lolaTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // Arguments are passed by position, so they must keep TopAppBar's parameter order; swapping
    // title and navigationIcon would still compile because both are composable lambdas.
    TopAppBar(
        title,
        modifier,
        navigationIcon,
        actions,
        expandedHeight,
        windowInsets,
        colors,
        scrollBehavior
    )
}

/**
 * Both container colors are transparent, so a scroll behavior never changes the bar's background.
 */
@Composable
fun lolaTopAppBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor = Color.Transparent,
    scrolledContainerColor = Color.Transparent,
    navigationIconContentColor = LolaThemeAccessor.colors.icon.default,
    titleContentColor = LolaThemeAccessor.colors.font.default,
    actionIconContentColor = LolaThemeAccessor.colors.icon.default
)
