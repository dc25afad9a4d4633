/*
 * Builds the tabbed main screen: a Scaffold whose body shows the active child of the component's
 * child stack and whose bottom bar holds one navigation item per tab. The bar reads two sources of
 * state: the Decompose child stack decides which item is selected, and the component's state flow
 * supplies badge data. Clicks are forwarded to component methods. Access checks from
 * LocalAccessChecks decide whether the my-fans and coin-shop items appear and whether the home
 * item shows as matching, so the bar holds four to six items. Every item takes its colours from
 * one shared helper, so all of them follow the same platform style.
 */
package ai.lola.app.feature.tabs.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState

import app.core.AccessChecks
import app.core.AccessPermission
import app.core.AppTheme
import app.core.CallScreenComponent
import app.core.ChatsHubUI
import app.core.CoinShopScreen
import app.core.ExploreStreamerRole
import app.core.ExploreUserRoleUI
import app.core.FollowingAndFollowersUI
import app.core.HomeUI
import app.core.MyFansUI
import app.core.ScreenComponent
import app.core.ChatsIcon
import app.core.NavigationBarCoins
import app.core.navigationBarFollowings
import app.core.Home
import app.core.IconSet
import app.core.LocalAccessChecks
import app.core.navigationBarMatching
import app.core.navigationBarMyFans
import app.core.getNavigationBarOnlineUsers
import app.core.PlatformBottomNavigation
import app.core.PlatformNavigationItem
import app.core.Res
import app.core.coin_shop_badge
import app.core.compose
import app.core.ofResource
import app.core.ofText
import app.core.platformStyle
import app.core.tab_chats
import app.core.tab_coin_shop
import app.core.tab_following
import app.core.tab_home
import app.core.tab_home_icon
import app.core.tab_matching
import app.core.tab_matching_icon
import app.core.tab_my_fans
import app.core.tab_online_users

/**
 * The bar goes in the Scaffold's bottom slot and the child content fills the body; the caller's
 * modifier is applied only to the Scaffold, not to the children.
 */
@Composable
internal fun TabsUI(component: TabsComponent, modifier: Modifier = Modifier) {
    Scaffold(
        modifier = modifier,
        bottomBar = { LolaBottomBar(component, Modifier.fillMaxWidth()) },
    ) { contentPadding ->
        // The content is drawn without applying the scaffold padding.
        Children(component, Modifier)
    }
}

@Composable
private fun Children(component: TabsComponent, modifier: Modifier = Modifier) {
    // The fade runs for 1 millisecond, so switching tabs swaps content almost at once while still
    // going through stack animation. Each child type maps to its own full-size screen. The sixth
    // child is split further by the runtime type of its component, and because CallScreenComponent
    // is tested first, a component matching both types gets ExploreUserRoleUI.
    Children(stack = component.childStack, modifier = modifier, animation = stackAnimation(fade(tween(1)))) { created ->
        when (val child = created.instance) {
            is TabsComponent.Child.FirstChild -> ChatsHubUI(child.component, Modifier.fillMaxSize())
            is TabsComponent.Child.SecondChild -> CoinShopScreen(child.component, Modifier.fillMaxSize())
            is TabsComponent.Child.ThirdChild -> FollowingAndFollowersUI(child.component, Modifier.fillMaxSize())
            is TabsComponent.Child.FourthChild -> HomeUI(child.component, Modifier.fillMaxSize())
            is TabsComponent.Child.FifthChild -> MyFansUI(child.component, Modifier.fillMaxSize())
            is TabsComponent.Child.SixthChild -> when (val explore = child.component) {
                is CallScreenComponent -> ExploreUserRoleUI(explore, Modifier.fillMaxSize())
                is ScreenComponent -> ExploreStreamerRole(explore, Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Shared colours for every bar item: selected text and icons use brand primary, and unselected
 * ones use white at 68% alpha, the same value the bar passes to PlatformBottomNavigation.
 */
@Composable
internal fun lolaNavigationBarColor(): NavigationBarItemColors {
    // With material navigation the selection indicator is drawn in brand primary; otherwise it is
    // transparent, so only the coloured icon and label mark the selected tab.
    val indicatorTransparent = if (platformStyle().materialNavigation) {
        AppTheme.colors.brand.primary
    } else {
        Color.Transparent
    }
    return NavigationBarItemDefaults.colors(
        selectedTextColor = AppTheme.colors.brand.primary,
        selectedIconColor = AppTheme.colors.brand.primary,
        indicatorColor = indicatorTransparent,
        unselectedTextColor = Color.White.copy(alpha = 0.68f),
        unselectedIconColor = Color.White.copy(alpha = 0.68f),
    )
}

/**
 * Reads the active child and the UI state, then lays out the items in a fixed order: following,
 * online users, home or matching, my fans, coin shop and chats. The fourth and fifth items appear
 * only when their permissions are granted.
 */
@Composable
private fun LolaBottomBar(component: TabsComponent, modifier: Modifier = Modifier) {
    // subscribeAsState recomposes the bar whenever the stack's active child changes, so each
    // item's selected flag follows navigation, including navigation not started from the bar.
    val activeChild = component.childStack.subscribeAsState().value.active.instance
    // collectAsState recomposes the bar on each new state, which keeps both badges current.
    val uiState = component.stateFlow.collectAsState().value

    // Providing null for LocalRippleConfiguration turns off the ripple for every item inside this
    // block.
    @Suppress("CompositionLocalAllowlist")
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        val tabBarUnselectedColor = Color.White.copy(alpha = 0.68f)
        // Material navigation uses the library's default navigation bar insets; other styles use a
        // fixed 16 dp bottom inset and no top inset.
        val tabbarWindowInsets = if (platformStyle().materialNavigation) {
            NavigationBarDefaults.windowInsets
        } else {
            WindowInsets(top = 0.dp, bottom = 16.dp)
        }
        PlatformBottomNavigation(
            modifier,
            Color.Transparent,
            tabBarUnselectedColor,
            0.dp,
            tabbarWindowInsets,
        ) {
            // Selected while ThirdChild is active; a click calls showHome. Each item pairs one
            // child type for its selected state with one component method for its click, and these
            // pairs do not follow the order in which the children are numbered.
            PlatformNavigationItem(
                selected = activeChild is TabsComponent.Child.ThirdChild,
                onClick = component::showHome,
                icon = { Icon(IconSet.navigationBarFollowings, contentDescription = null, modifier = it) },
                label = { Text(compose(ofResource(Res.string.tab_following)), textAlign = TextAlign.Center) },
                colors = lolaNavigationBarColor(),
            )
            // Selected while SixthChild is active, the child whose screen varies with its
            // component type; a click calls showOnlineUsers.
            PlatformNavigationItem(
                selected = activeChild is TabsComponent.Child.SixthChild,
                onClick = component::showOnlineUsers,
                icon = { Icon(IconSet.getNavigationBarOnlineUsers(), contentDescription = null, modifier = it) },
                label = { Text(compose(ofResource(Res.string.tab_online_users)), textAlign = TextAlign.Center) },
                colors = lolaNavigationBarColor(),
            )

            // The home tab turns into the matching tab when that access is granted.
            val accessChecks = LocalAccessChecks.current
            // Keyed on the AccessChecks instance, so the permission is checked again only when a
            // different instance is provided, not on every recomposition.
            val isMatchingTab = remember(accessChecks) {
                AccessChecks.isGranted(accessChecks, AccessPermission.BaseTabIsMatching)
            }
            // Selected while FourthChild is active; a click calls showFollows. Unlike the other
            // items, this icon gets a content description, taken from the matching or home icon
            // string so it agrees with the icon shown.
            PlatformNavigationItem(
                selected = activeChild is TabsComponent.Child.FourthChild,
                onClick = component::showFollows,
                icon = {
                    Icon(
                        if (isMatchingTab) IconSet.navigationBarMatching else IconSet.Outlined.Home,
                        compose(ofResource(if (isMatchingTab) Res.string.tab_matching_icon else Res.string.tab_home_icon)),
                        it,
                    )
                },
                label = {
                    Text(
                        compose(ofResource(if (isMatchingTab) Res.string.tab_matching else Res.string.tab_home)),
                        textAlign = TextAlign.Center,
                    )
                },
                colors = lolaNavigationBarColor(),
            )

            // This check, like the coin-shop one, is not remembered and runs on each recomposition
            // of the bar. With ViewMyFans denied, the item is left out entirely rather than shown
            // disabled.
            if (AccessChecks.isGranted(LocalAccessChecks.current, AccessPermission.ViewMyFans)) {
                PlatformNavigationItem(
                    selected = activeChild is TabsComponent.Child.FifthChild,
                    onClick = component::showFans,
                    icon = { Icon(IconSet.navigationBarMyFans, contentDescription = null, modifier = it) },
                    label = { Text(compose(ofResource(Res.string.tab_my_fans)), textAlign = TextAlign.Center) },
                    colors = lolaNavigationBarColor(),
                )
            }

            // Shown only when BuyCoins is granted; selected while SecondChild is active, and a
            // click calls refresh.
            if (AccessChecks.isGranted(LocalAccessChecks.current, AccessPermission.BuyCoins)) {
                PlatformNavigationItem(
                    selected = activeChild is TabsComponent.Child.SecondChild,
                    onClick = component::refresh,
                    icon = {
                        BadgedBox(
                            badge = {
                                if (uiState.freeCoinsAvailable || uiState.superDealAvailable) {
                                    // Free coins take priority over a super deal. With both flags
                                    // true the badge uses the success colour; with only
                                    // superDealAvailable true it uses the warning colour.
                                    Badge(
                                        containerColor = if (uiState.freeCoinsAvailable) {
                                            AppTheme.colors.brand.success
                                        } else {
                                            AppTheme.colors.brand.warning
                                        },
                                    ) {
                                        // Example: with freeCoinsAvailable true the literal "Free"
                                        // is shown, uppercased to "FREE"; otherwise the
                                        // coin_shop_badge string is shown, also uppercased.
                                        val badgeText = compose(
                                            if (uiState.freeCoinsAvailable) ofText("Free") else ofResource(Res.string.coin_shop_badge),
                                        ).uppercase()
                                        // On compact-badge platforms the text is 8 sp instead of
                                        // 10 sp, keeping the short label inside the small badge.
                                        Text(
                                            badgeText,
                                            style = AppTheme.typography.body1.regular.copy(
                                                fontSize = if (platformStyle().compactBadges) 8.sp else 10.sp,
                                            ),
                                            color = AppTheme.colors.font.invert,
                                        )
                                    }
                                }
                            },
                            modifier = it,
                        ) {
                            Icon(IconSet.IconGroup.NavigationBarCoins, contentDescription = null)
                        }
                    },
                    label = { Text(compose(ofResource(Res.string.tab_coin_shop)), textAlign = TextAlign.Center) },
                    colors = lolaNavigationBarColor(),
                )
            }

            // Selected while FirstChild is active; a click calls reset. A badge appears only when
            // hideUnreadCounter is false and unreadMessagesTotalLabel is non-null; otherwise the
            // icon shows with no badge.
            PlatformNavigationItem(
                selected = activeChild is TabsComponent.Child.FirstChild,
                onClick = component::reset,
                icon = {
                    BadgedBox(
                        badge = {
                            if (!uiState.hideUnreadCounter) {
                                // The label is displayed exactly as given, so how the unread count
                                // is formatted is decided wherever the state is built.
                                uiState.unreadMessagesTotalLabel?.let { badgeText ->
                                    Badge(containerColor = AppTheme.colors.brand.warning) {
                                        // Unlike the coin badge, this text is centred and not
                                        // uppercased, and its sizes are 10 sp on compact platforms
                                        // and 12 sp otherwise.
                                        Text(
                                            badgeText,
                                            style = AppTheme.typography.body1.regular.copy(
                                                fontSize = if (platformStyle().compactBadges) 10.sp else 12.sp,
                                            ),
                                            color = AppTheme.colors.font.invert,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                }
                            }
                        },
                        modifier = it,
                    ) {
                        Icon(IconSet.ChatsIcon, contentDescription = null)
                    }
                },
                label = { Text(compose(ofResource(Res.string.tab_chats)), textAlign = TextAlign.Center) },
                colors = lolaNavigationBarColor(),
            )
        }
    }
}
