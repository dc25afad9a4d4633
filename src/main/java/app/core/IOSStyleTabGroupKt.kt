/*
 * Draws a bottom tab bar in one of two layouts, chosen by
 * BottomBarStyleFlags.current().isIosStyle(): a plain colored Row, or the Material3 NavigationBar.
 * In both cases the caller's content lambda runs in a TabGroupScope built from a boolean and the
 * scope of the active layout. Each tab calls PlatformNavigationItem on a TabItemScope, whose own
 * isIosStyle() picks either a custom Column with throttled clicks or a standard NavigationBarItem.
 * bottomBarPadding gives page content a bottom inset that matches the chosen style.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 平台感知的底部导航/Tab栏
 * 
 * 使用示例：
 * ```kotlin
 * PlatformBottomNavigation(
 *     modifier = Modifier.fillMaxWidth()
 * ) {
 *     // 循环渲染tab项
 * }
 * ```
 */
@Composable
fun PlatformBottomNavigation(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable TabGroupScope.() -> Unit
) {
    // The flag is read on each composition. The iOS branch takes no tonalElevation or windowInsets
    // and handles the system bar through navigationBarsPadding instead.
    if (BottomBarStyleFlags.current().isIosStyle()) {
        // iOS风格：纯色背景
        IOSStyleBottomNavigation(
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor
        ) {
            // Both branches build a TabGroupScope for the same content lambda: true with the
            // TabBoxScope here, and false with the RowScope in the Material branch.
            PlatformBottomNavigationContent(content, this)
        }
    } else {
        // 原生Material3导航栏
        NavigationBar(
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            windowInsets = windowInsets
        ) {
            PlatformBottomNavigationRowContent(content, this)
        }
    }
}

/**
 * iOS风格的底部导航栏
 * 
 * 特点：
 * - 纯色背景，无阴影/分隔线
 * - 适配系统导航栏内边距
 */
@Composable
fun IOSStyleBottomNavigation(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable TabBoxScope.() -> Unit
) {
    // The background comes before navigationBarsPadding, so the color fills the area behind the
    // system navigation bar while the tabs sit above it. selectableGroup groups the tabs for
    // accessibility.
    Row(
        modifier = modifier
            .background(containerColor)
            .fillMaxWidth()
            .selectableGroup()
            .navigationBarsPadding(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The Row's RowScope is wrapped in TabBoxScopeImpl so the content receives a TabBoxScope.
        content(TabBoxScopeImpl(this))
    }
}

/**
 * 平台感知的底部导航内容
 */
@Composable
private fun PlatformBottomNavigationContent(
    content: @Composable TabGroupScope.() -> Unit,
    boxScope: TabBoxScope
) {
    content(TabGroupScope(true, boxScope))
}

/**
 * 带Row适配的内容
 */
@Composable
private fun PlatformBottomNavigationRowContent(
    content: @Composable TabGroupScope.() -> Unit,
    rowScope: RowScope
) {
    content(TabGroupScope(false, rowScope))
}

/**
 * 平台感知的导航栏Tab项
 */
@Composable
fun TabItemScope.PlatformNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable BoxScope.(Modifier) -> Unit,
    modifier: Modifier = Modifier,
    selectedIcon: @Composable BoxScope.(Modifier) -> Unit = icon,
    enabled: Boolean = true,
    label: @Composable () -> Unit,
    alwaysShowLabel: Boolean = true,
    colors: NavigationBarItemColors = NavigationBarItemDefaults.colors()
) {
    // Here isIosStyle() is called on the TabItemScope receiver, not on BottomBarStyleFlags.
    if (isIosStyle()) {
        // iOS风格
        val itemColor = if (selected) {
            AppTheme.colors.brand.primary
        } else {
            AppTheme.colors.font.secondary
        }
        
        CompositionLocalProvider(LocalContentColor provides itemColor) {
            PlatformNavigationItemContent(
                itemScope = this,
                modifier = modifier,
                enabled = enabled,
                onClick = onClick,
                selected = selected,
                selectedIcon = selectedIcon,
                icon = icon,
                label = label
            )
        }
    } else {
        // 原生Material3样式
        NavigationBarItem(
            selected = selected,
            onClick = onClick,
            icon = {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.Center
                ) {
                    // In this branch the icon lambdas get a plain Modifier. The iOS branch instead
                    // passes matchParentSize so the icon fills its 28dp box.
                    if (selected) {
                        selectedIcon(this, Modifier)
                    } else {
                        icon(this, Modifier)
                    }
                }
            },
            modifier = modifier,
            enabled = enabled,
            label = {
                ProvideTextStyle(AppTheme.typography.body2.regular) { label() }
            },
            alwaysShowLabel = alwaysShowLabel,
            colors = colors
        )
    }
}

/**
 * iOS风格底部导航项内容
 */
@Composable
private fun PlatformNavigationItemContent(
    itemScope: TabItemScope,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    selected: Boolean,
    selectedIcon: @Composable BoxScope.(Modifier) -> Unit,
    icon: @Composable BoxScope.(Modifier) -> Unit,
    label: @Composable () -> Unit
) {
    // remember keeps one throttler per item across recompositions. Without it, each recomposition
    // would create a fresh throttler and lose its state.
    val clickThrottle = remember { createThrottler(ClickThrottle.DEFAULT) }
    
    // weight(1f) is resolved through itemScope, so each tab takes an equal share of the row width.
    // The clickable comes before the padding, so the padded area is also part of the touch target.
    Column(
        modifier = modifier
            .alpha(1f)
            .then(
                with(itemScope) {
                    Modifier
                        .clickable(
                            enabled = enabled,
                            role = Role.Tab,
                            onClick = { dispatchClick(clickThrottle, onClick) }
                        )
                        .weight(1f)
                }
            )
            .padding(top = 6.dp, bottom = 1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon area is a fixed 28dp box. With 6dp top padding, 3dp spacer and 1dp bottom
        // padding, each item is 38dp tall plus the label height.
        Box(
            modifier = Modifier.size(28.dp),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                selectedIcon(this, Modifier.matchParentSize())
            } else {
                icon(this, Modifier.matchParentSize())
            }
        }
        
        Spacer(Modifier.height(3.dp))
        
        // The label style starts from body2.regular and overrides only the font size (10sp) and
        // the letter spacing (-0.24sp).
        ProvideTextStyle(
            AppTheme.typography.body2.regular.copy(
                fontSize = 10.sp,
                letterSpacing = (-0.24).sp
            )
        ) {
            label()
        }
    }
}

/**
 * The click goes through the throttler, which decides whether onClick runs for this tap.
 */
private fun dispatchClick(clickThrottle: ClickThrottle, onClick: () -> Unit) {
    clickThrottle.throttle { onClick() }
}

@Composable
private fun ProvideTextStyle(style: TextStyle, content: @Composable () -> Unit) {
    // This replaces LocalTextStyle outright instead of merging with the inherited style, so only
    // the fields set in the given style apply.
    CompositionLocalProvider(LocalTextStyle provides style, content = content)
}

/**
 * 为页面内容添加底部间距，避免内容被Tab栏遮挡
 */
fun Modifier.bottomBarPadding(): Modifier {
    // Unlike the composables, this is a plain Modifier extension, so the flag is read when the
    // modifier is built. For example, iOS style gives 50dp of bottom padding and Material style
    // gives 80dp.
    val extraSpace = if (BottomBarStyleFlags.current().isIosStyle()) {
        50.dp
    } else {
        80.dp
    }
    return this.padding(bottom = extraSpace)
}
