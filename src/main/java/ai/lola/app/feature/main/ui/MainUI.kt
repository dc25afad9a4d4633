/*
 * Renders the main navigation stack. It subscribes to the component's UI state and child stack,
 * keeps several paging feeds collected while it is composed, and shows the active MainChild as its
 * screen inside a ChildStack, with per-pair transitions taken from animator. Events go back
 * through component.dispatch, which reports the audio/video permission result whenever the
 * permissions controller or the profile role changes. The role comes from
 * uiState.personalProfileDomain, with AccountRole.None as the default, and is exposed to the whole
 * subtree through LocalPersonalProfileDomainState. A remembered previousChild lets navigation stop
 * media playback, except for the one pair that keepsPlayback allows.
 */
package ai.lola.app.feature.main.ui

import app.core.AccountRole
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomUI
import ai.lola.app.feature.edit_profile.ui.root.EditProfileRootUI
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootUI
import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootUI
import ai.lola.app.feature.photos.ui.root.PhotosRootUI
import ai.lola.app.feature.settings.ui.root.SettingsRootUI
import ai.lola.app.feature.stories.ui.root.NewPagerStoriesRootUI
import ai.lola.app.feature.stories.ui.root.StoriesRootUI
import ai.lola.app.feature.tabs.ui.TabsUI

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.cash.paging.compose.collectAsLazyPagingItems

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.scale
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimator
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.plus
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction

import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory

import app.core.CallHistoryUI
import app.core.CardsFlowCrushUI
import app.core.CoinShopScreen
import app.core.FeedRepository
import app.core.ChatRequestsUI
import app.core.RateConversationRootUI
import app.core.LocalPersonalProfileDomainState
import app.core.MediaPlaybackController
import app.core.MediaViewerUI
import app.core.MyFansUI
import app.core.NewStoriesRootUI
import app.core.FollowingAndFollowersUI
import app.core.MyFansRepository
import app.core.FeedFilter
import app.core.PermissionChecker
import app.core.Permission
import app.core.PermissionsUI
import app.core.PersonalProfileUiContent
import app.core.PrivateCallUI
import app.core.RemoteApi
import app.core.SpamFolderUI
import app.core.UserAccessState
import app.core.UserProfileContent
import app.core.beautyFiltersUi
import app.core.bottomSheetSlot
import app.core.customBackStackAnimation
import app.core.MatchingBanUI

import org.koin.compose.koinInject

/**
 * Both uiState and childStack are observed, so a stack change or a profile role change recomposes
 * this function and re-runs the feed collection, the effect keys and the child selection below.
 */
@Composable
fun MainUI(component: MainComponentBase, modifier: Modifier = Modifier) {
    // Keyed on component, so the bound dispatch reference is rebuilt only when a different
    // component instance is passed in.
    val obtainEvent = remember(component) { component::dispatch }
    val uiState by component.uiState.collectAsState()
    // The Decompose Value is turned into Compose state here. Its active.instance drives the
    // playback effect, and ChildStack below reads component.childStack itself.
    val childStack by component.childStack.subscribeAsState()

    val mediaPlaybackController = koinInject<MediaPlaybackController>()

    val remoteApi = koinInject<RemoteApi>()

    // This is always the top of the stack, i.e. the child currently on screen.
    val activeChild = childStack.active.instance
    // It starts as null, so the playback effect's first run never stops anything. It survives
    // recompositions and holds the child seen on the last effect run.
    var previousChild by remember { mutableStateOf<MainChild?>(null) }

    val permissionsControllerFactory = rememberPermissionsControllerFactory()
    // The controller is created once per factory instance and shared by BindEffect and the
    // permission check, so both work on the same object.
    val permissionsController = remember(permissionsControllerFactory) {
        permissionsControllerFactory.createPermissionsController()
    }

    // Paging flows are collected here for as long as the main screen is composed
    for ((_, pagingFlow) in koinInject<MyFansRepository>().getMap()) {
        // The returned LazyPagingItems are discarded. The calls exist only for their collection
        // side effect, and one call is made per map entry.
        pagingFlow.collectAsLazyPagingItems()
    }
    // The main feed is collected in every mode; the extra ("new") feed below is only collected
    // when the role is not limited. Limited roles lack ViewRealOnlineUsers, and their feed always
    // falls back to "all".
    val feedRepository = koinInject<FeedRepository>()
    feedRepository.getData().collectAsLazyPagingItems()
    // A missing profile is treated as AccountRole.None, so the result depends only on whether that
    // role holds ViewRealOnlineUsers. When the role changes, the conditional collection below
    // starts or stops on the next recomposition.
    val isLimited = !AccountRole.hasPermission(uiState.personalProfileDomain?.role ?: AccountRole.None, Permission.ViewRealOnlineUsers)
    if (!isLimited) {
        feedRepository.getData(FeedFilter.New.key).collectAsLazyPagingItems()
    }

    // The controller is bound to the current screen's lifecycle here, before the LaunchedEffect
    // below uses it for the permission check.
    BindEffect(permissionsController)

    // Taken from the current profile role, so this is the same value the provider further down
    // supplies.
    val userAccessState = uiState.personalProfileDomain?.role ?: AccountRole.None
    // This re-runs whenever the controller or the role changes. A role change can therefore
    // produce a new UpdatePermissionStatus even if the system permissions stayed the same.
    LaunchedEffect(permissionsController, userAccessState) {
        val granted = PermissionChecker.isAudioVideoGranted(permissionsController, userAccessState)
        // The boolean is passed to the component unchanged. The component's reducer decides what
        // it updates.
        obtainEvent(MainIntent.UpdatePermissionStatus(granted))
    }

    // This is keyed on the active instance, so it runs once per navigation to a different child,
    // not on every recomposition.
    LaunchedEffect(activeChild) {
        // The old value is copied before previousChild is overwritten on the last line. Reversing
        // that order would compare the child with itself.
        val previous = previousChild
        // Example: going from ChatRoomChild to HelpChild keeps playback. The reverse step,
        // HelpChild back to ChatRoomChild, stops it, because keepsPlayback checks direction.
        if (previous != null && !keepsPlayback(previous, activeChild)) {
            mediaPlaybackController.stop()
        }
        previousChild = activeChild
    }

    // Same expression as userAccessState, so descendants read the same role that the permission
    // check used.
    CompositionLocalProvider(
        LocalPersonalProfileDomainState provides (uiState.personalProfileDomain?.role ?: AccountRole.None),
    ) {
        Box(modifier = modifier.fillMaxSize(), Alignment.TopStart) {
            // The config predicate returns false for MatchingProcess, PrivateCall, Tabs,
            // SystemPermissions, Stories and CardsFlowCrush, and true for every other NavPoint.
            // What that flag changes is decided inside customBackStackAnimation.
            ChildStack(
                component.childStack,
                Modifier.fillMaxSize(),
                customBackStackAnimation(
                    component.backHandler,
                    component::handleBack,
                    { cnf ->
                        when (cnf) {
                            is DefaultMainComponent.NavPoint.MatchingProcess -> false
                            is DefaultMainComponent.NavPoint.PrivateCall -> false
                            is DefaultMainComponent.NavPoint.Tabs -> false
                            is DefaultMainComponent.NavPoint.SystemPermissions -> false
                            is DefaultMainComponent.NavPoint.Stories -> false
                            is DefaultMainComponent.NavPoint.CardsFlowCrush -> false
                            else -> true
                        }
                    },
                ) { child, otherChild, direction, isPredictiveBack ->
                    animator(child, otherChild, direction, isPredictiveBack)
                },
            ) {
                // Each MainChild type maps to exactly one screen here, except StoriesChild, which
                // branches. Adding a child type requires a branch here and, if it should animate,
                // a case in animator.
                when (val instance = it.instance) {
                    is MainChild.TabsChild ->
                        TabsUI(
                            instance.component,
                            Modifier.fillMaxSize()
                        )

                    is MainChild.WalletChild ->
                        PersonalProfileUiContent(
                            instance.component,
                            Modifier.fillMaxSize()
                        )

                    is MainChild.MatchingProcessChild -> MatchingProcessRootUI(
                        component = instance.component,
                        modifier = Modifier.fillMaxSize(),
                    )

                    is MainChild.MatchesChild -> MatchingBanUI(
                        instance.component,
                        Modifier.fillMaxSize()
                    )

                    is MainChild.PrivateCallChild -> PrivateCallUI(
                        instance.component,
                        Modifier.fillMaxSize()
                    )

                    is MainChild.CameraChild -> SpamFolderUI(
                        component = instance.component,
                        modifier = Modifier.fillMaxSize(),
                    )

                    is MainChild.AuthChild -> CallHistoryUI(
                        instance.component,
                        Modifier.fillMaxSize()
                    )

                    is MainChild.InboxChild -> ChatRequestsUI(
                        instance.component,
                        Modifier.fillMaxSize()
                    )

                    is MainChild.ChatRoomChild ->
                        ChatRoomUI(
                            instance.component,
                            Modifier.fillMaxSize()
                        )

                    is MainChild.EditProfileChild ->
                        EditProfileRootUI(
                            instance.component,
                            Modifier.fillMaxSize()
                        )

                    is MainChild.GalleryChild -> PermissionsUI(
                        instance.component,
                        Modifier.fillMaxSize()
                    )

                    is MainChild.NotificationsChild -> FollowingAndFollowersUI(
                        component = instance.component,
                        modifier = Modifier.fillMaxSize(),
                    )

                    is MainChild.SettingsChild ->
                        SettingsRootUI(
                            instance.component,
                            Modifier.fillMaxSize()
                        )

                    is MainChild.StoriesChild -> {
                        // The branch is chosen at composition time. Example: connected with 3
                        // users who have stories gives the pager, connected with 1 user gives
                        // NewStoriesRootUI, and disconnected gives StoriesRootUI regardless of the
                        // count.
                        if (remoteApi.isConnected()) {
                            // This reads the flow's current value directly instead of collecting
                            // it, and any count of 0 or 1 falls to the single-story screen.
                            if (instance.component.uiStateFlow.value.usersWithStories.size > 1) {
                                NewPagerStoriesRootUI(
                                    instance.component,
                                    Modifier.fillMaxSize()
                                )
                            } else {
                                NewStoriesRootUI(
                                    instance.component,
                                    Modifier.fillMaxSize()
                                )
                            }
                        } else {
                            StoriesRootUI(
                                instance.component,
                                Modifier.fillMaxSize()
                            )
                        }
                    }

                    is MainChild.PhotosChild -> PhotosRootUI(
                        component = instance.component,
                        modifier = Modifier.fillMaxSize(),
                    )

                    is MainChild.MapChild -> CoinShopScreen(
                        component = instance.component,
                        modifier = Modifier.fillMaxSize(),
                    )

                    is MainChild.OnboardingChild ->
                        beautyFiltersUi(
                            instance.component,
                            Modifier.fillMaxSize()
                        )

                    is MainChild.VpnChild ->
                        UserProfileContent(
                            instance.component,
                            Modifier.fillMaxSize()
                        )

                    is MainChild.FeedChild -> MyFansUI(
                        component = instance.component,
                        modifier = Modifier.fillMaxSize(),
                    )

                    is MainChild.MediaPickerChild -> MediaPickerRootUI(
                        instance.component,
                        Modifier.fillMaxSize()
                    )

                    is MainChild.ProfileSetupChild ->
                        CardsFlowCrushUI(
                            instance.component,
                            Modifier.fillMaxSize()
                        )

                    is MainChild.LanguageChild -> RateConversationRootUI(
                        component = instance.component,
                        modifier = Modifier.fillMaxSize(),
                    )

                    is MainChild.HelpChild -> MediaViewerUI(
                        component = instance.component,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            // It is placed after ChildStack inside the Box, so it draws on top of whatever child
            // is active.
            bottomSheetSlot(component)
        }
    }
}

/**
 * This is true for exactly one ordered pair. Every other change of active child, including the
 * same type replaced by a new instance, leads to a stop.
 */
private fun keepsPlayback(
    previous: MainChild,
    current: MainChild,
): Boolean = previous is MainChild.ChatRoomChild && current is MainChild.HelpChild

/**
 * child is the one being animated and otherChild is its counterpart in the transition. Each pair
 * is matched on child first, so Tabs→MatchingProcess uses both the Tabs row and the
 * MatchingProcess row. Pairs that are not listed return null, and customBackStackAnimation decides
 * how null is handled.
 */
private fun animator(
    child: Child.Created<*, *>,
    otherChild: Child.Created<*, *>,
    direction: Direction,
    isPredictiveBack: Boolean,
): StackAnimator? =
    when (child.instance) {
        is MainChild.TabsChild ->
            when (otherChild.instance) {
                is MainChild.PrivateCallChild ->
                    defaultAnimator()

                is MainChild.LanguageChild ->
                    defaultAnimator()

                is MainChild.MatchingProcessChild, is MainChild.NotificationsChild ->
                    fade(tween(0))

                is MainChild.ProfileSetupChild ->
                    fade(tween(0))

                is MainChild.StoriesChild ->
                    when (direction) {
                        // The Tabs child gets no animator when it enters in front of Stories. In
                        // the other three directions it uses the 200 ms fade.
                        Direction.ENTER_FRONT -> null
                        else -> defaultAnimator()
                    }

                else -> null
            }

        is MainChild.MatchingProcessChild ->
            when (otherChild.instance) {
                is MainChild.TabsChild -> fade() + scale()
                else -> null
            }

        is MainChild.PrivateCallChild ->
            when (otherChild.instance) {
                is MainChild.VpnChild -> null

                is MainChild.StoriesChild ->
                    defaultAnimator() + slide()

                else -> defaultAnimator()
            }

        is MainChild.LanguageChild ->
            defaultAnimator()

        is MainChild.NotificationsChild ->
            when (otherChild.instance) {
                is MainChild.TabsChild -> fade()

                else -> null
            }

        is MainChild.WalletChild ->
            when (otherChild.instance) {
                is MainChild.PrivateCallChild ->
                    defaultAnimator()

                is MainChild.LanguageChild ->
                    defaultAnimator()

                is MainChild.StoriesChild ->
                    when (direction) {
                        // In every direction the Wallet–Stories pair yields null, the same result
                        // as the else branch.
                        Direction.ENTER_BACK -> null
                        Direction.ENTER_FRONT -> null

                        Direction.EXIT_BACK -> null
                        Direction.EXIT_FRONT -> null
                    }

                else -> null
            }

        is MainChild.GalleryChild ->
            when (otherChild.instance) {
                is MainChild.StoriesChild ->
                    when (direction) {
                        // When Gallery enters in front of Stories it slides. In every other
                        // direction it falls back to the 200 ms fade.
                        Direction.ENTER_FRONT -> slide()
                        else -> defaultAnimator()
                    }

                else -> null
            }

        is MainChild.ChatRoomChild ->
            when (otherChild.instance) {
                is MainChild.PrivateCallChild ->
                    defaultAnimator()

                is MainChild.LanguageChild ->
                    defaultAnimator()

                else -> null
            }

        is MainChild.MapChild ->
            when (otherChild.instance) {
                is MainChild.PrivateCallChild ->
                    defaultAnimator()

                is MainChild.LanguageChild ->
                    defaultAnimator()

                else -> null
            }

        is MainChild.CameraChild ->
            when (otherChild.instance) {
                is MainChild.PrivateCallChild ->
                    defaultAnimator()

                is MainChild.LanguageChild ->
                    defaultAnimator()

                else -> null
            }

        is MainChild.StoriesChild ->
            when (otherChild.instance) {
                is MainChild.WalletChild -> null
                is MainChild.GalleryChild -> null

                else ->
                    when (direction) {
                        // Front transitions slide vertically, while back transitions use slide()
                        // with its default horizontal orientation. Example: when Stories enters
                        // over Tabs, Stories slides vertically, but when Tabs enters back over
                        // Stories, Stories slides horizontally.
                        Direction.ENTER_FRONT -> slide(orientation = Orientation.Vertical)
                        Direction.ENTER_BACK -> slide()

                        Direction.EXIT_FRONT -> slide(orientation = Orientation.Vertical)
                        Direction.EXIT_BACK -> slide()
                    }
            }

        is MainChild.MediaPickerChild ->
            when (otherChild.instance) {
                is MainChild.StoriesChild -> slide()

                else -> null
            }

        is MainChild.PhotosChild ->
            when (otherChild.instance) {
                is MainChild.PrivateCallChild ->
                    defaultAnimator()

                is MainChild.LanguageChild ->
                    defaultAnimator()

                else -> null
            }

        is MainChild.ProfileSetupChild ->
            fade() + scale()

        else -> null
    }

/**
 * Shared 200 ms fade for most pairs, as opposed to the tween(0) fades above, which finish in zero
 * milliseconds and so switch with no visible fade.
 */
private fun defaultAnimator() =
    fade(
        tween(durationMillis = 200),
    )
