/*
 * Supplies the composable slots that a tabs screen plugs in: navigation icons, centered labels and
 * a renderer for the active child. Icon lambdas that take a Modifier leave size and placement to
 * the caller. The two badge lambdas take no Modifier and wrap their icon in a centered Box at a
 * fixed 24 dp. Every content description and label is resolved from a tab string resource through
 * ofResource and compose, so the icon and label of one tab share a key. childCreatedLambda picks
 * the screen by the child's subtype, and only HomeUI and the explore screens receive fillMaxSize.
 */
package ai.lola.app.feature.tabs.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.Child

import app.core.Res
import app.core.CallScreenComponent
import app.core.ChatsHubUI
import app.core.CoinShopScreen
import app.core.ColorResources
import app.core.ExploreStreamerRole
import app.core.ExploreUserRoleUI
import app.core.FollowingAndFollowersUI
import app.core.HomeUI
import app.core.IconSet
import app.core.MyFansUI
import app.core.navigationBarMyFans
import app.core.navigationBarFollowings
import app.core.getNavigationBarOnlineUsers
import app.core.ChatsIcon
import app.core.NavigationBarCoins
import app.core.ScreenComponent
import app.core.tab_chats
import app.core.tab_coin_shop
import app.core.tab_following
import app.core.tab_my_fans
import app.core.tab_online_users
import app.core.compose
import app.core.ofResource

/**
 * Composable content used by the tabs screen: navigation item icons, badge icons,
 * centered tab labels and the content of the active tab.
 */
object TabsUiComposables {

    /**
     * Online-users icon; its content description uses tab_online_users, the key centeredTextThree
     * displays, so renaming that tab's resource touches both.
     */
    internal val tabIcon: @Composable BoxScope.(modifier: Modifier) -> Unit = { modifier ->
        Icon(
            imageVector = IconSet.getNavigationBarOnlineUsers(),
            contentDescription = ofResource(Res.string.tab_online_users).compose,
            modifier = modifier,
        )
    }

    /**
     * Despite the name, this draws the my-fans icon, paired with centeredTextFive through
     * tab_my_fans.
     */
    internal val tabIconAlternate: @Composable BoxScope.(modifier: Modifier) -> Unit = { modifier ->
        Icon(
            imageVector = IconSet.navigationBarMyFans,
            contentDescription = ofResource(Res.string.tab_my_fans).compose,
            modifier = modifier,
        )
    }

    /**
     * Without a Modifier parameter the caller cannot resize or offset this icon; the inner Box
     * only centers it.
     */
    internal val badgedBoxIcon: @Composable BoxScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // Fixed at 24 dp whatever space the surrounding BoxScope offers; tab_coin_shop matches
            // centeredTextTwo.
            Icon(
                imageVector = IconSet.IconGroup.NavigationBarCoins,
                contentDescription = ofResource(Res.string.tab_coin_shop).compose,
                modifier = Modifier.size(24.dp),
            )
        }
    }

    /**
     * Same layout as badgedBoxIcon, but for chats, matching centeredTextFour through tab_chats.
     */
    internal val badgedBoxIconAlt: @Composable BoxScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = IconSet.ChatsIcon,
                contentDescription = ofResource(Res.string.tab_chats).compose,
                modifier = Modifier.size(24.dp),
            )
        }
    }

    /**
     * Following icon; the caller's modifier goes straight to Icon, and tab_following matches
     * centeredTextOne.
     */
    internal val platformItemIcon: @Composable BoxScope.(modifier: Modifier) -> Unit = { modifier ->
        Icon(
            imageVector = IconSet.navigationBarFollowings,
            contentDescription = ofResource(Res.string.tab_following).compose,
            modifier = modifier,
        )
    }

    /**
     * The Text gets no width modifier, so TextAlign.Center only shows across wrapped lines or when
     * the caller gives it more width than the text needs.
     */
    internal val centeredTextOne: @Composable () -> Unit = {
        Text(
            text = ofResource(Res.string.tab_following).compose,
            textAlign = TextAlign.Center
        )
    }

    internal val centeredTextTwo: @Composable () -> Unit = {
        Text(
            text = ofResource(Res.string.tab_coin_shop).compose,
            textAlign = TextAlign.Center
        )
    }

    internal val centeredTextThree: @Composable () -> Unit = {
        Text(
            text = ofResource(Res.string.tab_online_users).compose,
            textAlign = TextAlign.Center
        )
    }

    internal val centeredTextFour: @Composable () -> Unit = {
        Text(
            text = ofResource(Res.string.tab_chats).compose,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Label numbers do not follow the child numbers in childCreatedLambda: for example, FirstChild
     * renders ChatsHubUI, whose label is centeredTextFour. For SixthChild, a CallScreenComponent
     * gets ExploreUserRoleUI and a ScreenComponent gets ExploreStreamerRole.
     */
    internal val centeredTextFive: @Composable () -> Unit = {
        Text(
            text = ofResource(Res.string.tab_my_fans).compose,
            textAlign = TextAlign.Center
        )
    }

    // Renders the screen of the currently active tab child.
    internal val childCreatedLambda: @Composable (Child.Created<*, TabsComponent.Child>) -> Unit = { created ->
        when (val instance = created.instance) {
            is TabsComponent.Child.FifthChild -> MyFansUI(instance.component)
            is TabsComponent.Child.FirstChild -> ChatsHubUI(instance.component)
            is TabsComponent.Child.FourthChild -> HomeUI(
                component = instance.component,
                modifier = Modifier.fillMaxSize()
            )
            is TabsComponent.Child.SecondChild -> CoinShopScreen(instance.component)
            is TabsComponent.Child.SixthChild -> when (val exploreComponent = instance.component) {
                is CallScreenComponent -> ExploreUserRoleUI(
                    component = exploreComponent,
                    modifier = Modifier.fillMaxSize()
                )
                is ScreenComponent -> ExploreStreamerRole(
                    component = exploreComponent,
                    modifier = Modifier.fillMaxSize()
                )
            }
            is TabsComponent.Child.ThirdChild -> FollowingAndFollowersUI(instance.component)
        }
    }
}
