/*
 * Draws the home screen from the component's state flow and sends every user action back to it as
 * a HomeUiEvent through dispatchEvent. A two-page horizontal pager fills the screen. Page 0 shows
 * the card flow with top and bottom fade strips when the role allows it, and otherwise the
 * matching start area. Users cannot swipe the pager, so pages change only when
 * state.currentPageIndex changes, for example after the OnTogglePage event sent by GenderFilter's
 * toggle. The top bar and either the gender filter or the streamer rules are drawn over the pager,
 * and the bottom sheet and dialog slots are composed after it.
 */
package app.core

import app.core.AccountRole.AccessChecks.hasPermission
import app.core.AccountRole.AccessChecks.isGuest

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

/**
 * Builds the top bar with the avatar, user name, an optional guest indicator and the coin balance;
 * each tap is turned into its own HomeUiEvent for onEvent.
 */
@Composable
private fun HomeTopAppBar(
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit
) {
    LolaTopAppBar(
        title = {
            // Left side items: avatar, space, title
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image model is passed as a lambda that reads state.avatar when it is called,
                // not as a value fixed at this call.
                Avatar(
                    imageModel = { state.avatar },
                    cdnResizeOptions = ImageSizePreset.ThumbnailSize,
                    modifier = Modifier
                        .size(40.dp)
                        .clickableSingle(onClick = { onEvent(HomeUiEvent.OnClickMyProfile) }),
                )
                Spacer(Modifier.width(16.dp))

                Text(
                    text = state.userName.toUiText().compose(),
                    style = AppTheme.typography.h4,
                    color = AppTheme.colors.font.default,
                    textAlign = TextAlign.Start
                )
            }
        },
        actions = {
            // Right side items: guest mode indicator, coins balance
            if (LocalAccountRole.current.isGuest) {
                // Shown only when the current account role is a guest; tapping it asks the
                // component to open the guest mode modal.
                GuestModeIndicatorButton(
                    Modifier.padding(end = 12.dp),
                    onClick = { onEvent(HomeUiEvent.TriggerGuestModeModal) }
                )
            }

            AnimatedCoinsBalance(
                Modifier.padding(end = 4.dp),
                number = state.balance,
                onClick = { onEvent(HomeUiEvent.OnClickBalance) }
            )
        }
    )
}

@Composable
fun HomeUI(
    component: MediaPickerPreviewComponent,
    modifier: Modifier = Modifier
) {
    // Keyed on component, so the same function reference is reused across recompositions and is
    // rebuilt only if a different component is passed in.
    val onEvent = remember(component) { component::dispatchEvent }
    // Each new state emitted by the component's flow triggers a recomposition of this screen with
    // the latest HomeUiState.
    val state by component.stateFlow.collectAsState()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF0D0D0D)),
        contentAlignment = Alignment.TopStart
    ) {
        // initialPage is read only when the pager state is first created; the page count lambda
        // always returns 2, and later index changes are applied by the effect below.
        val pagerState = rememberPagerState(
            initialPage = state.currentPageIndex,
        ) { 2 }

        // Restarts whenever currentPageIndex changes, cancelling any scroll animation still
        // running, and animates to the new page; because user scrolling is disabled, this is the
        // only way the pager moves.
        LaunchedEffect(state.currentPageIndex) {
            pagerState.animateScrollToPage(state.currentPageIndex)
        }

        // Page 0 shows the cards only with the ViewCardFlow permission; without it, both page 0
        // and page 1 fall through to the matching start area.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = false
        ) { index ->
            when (index == 0 && LocalAccountRole.current.hasPermission(AccessPermission.ViewCardFlow)) {
                true -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CardsFlowMatchingCards(
                        uiState = state.cards,
                        obtainEvent = { cardsEvent -> onEvent(HomeUiEvent.OnCardEvent(cardsEvent)) },
                        modifier = Modifier.fillMaxSize()
                    )

                    // Top fade strip, from black to transparent at 88% opacity, lying under the
                    // top bar drawn later; its height is the status bar inset plus 88dp, e.g. a
                    // 24dp inset gives 112dp.
                    Box(
                        Modifier
                            .alpha(0.88f)
                            .align(alignment = Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 64.dp + 24.dp)
                            .background(Brush.verticalGradient(listOf(Color.Black, Color.Transparent)))
                    )
                    // Bottom fade strip, from transparent to black; its height is the navigation
                    // bar inset plus 60dp when DisableSwipeNavigation is on, or 84dp otherwise,
                    // plus 24dp, e.g. a 48dp inset with the flag off gives 48 + 84 + 24 = 156dp.
                    Box(
                        Modifier
                            .alpha(0.88f)
                            .align(alignment = Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(
                                WindowInsets.navigationBars.asPaddingValues()
                                    .calculateBottomPadding() + (if (featureFlags().DisableSwipeNavigation) 60.dp else 84.dp) + 24.dp
                            )
                            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                    )
                }

                else -> // Swipe Area
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding()
                            .addTopPadding()
                            .navigationBarsPadding()
                            .bottomBarPadding(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The cropped background image is drawn first so the outline animation and
                        // the column below paint on top of it.
                        Image(
                            painter = painterResource(Res.drawable.bg_home_screen),
                            contentDescription = null, // decorative element
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        AnimatedCircleOutline(true, Modifier.fillMaxSize())

                        // Start Matching Section
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Three weight-1 children share the height left by the unweighted
                            // children: an empty top third, then the start button, a middle third
                            // with the rewards widget centred by its own spacers, an empty bottom
                            // third, and finally the bottom action row at its natural height.
                            Spacer(Modifier.weight(1f))

                            MatchingStartButton {
                                onEvent(HomeUiEvent.OnClickStartMatching)
                            }

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(Modifier.weight(1f))

                                DailyMatchRewardsWidget(
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                    uiState = state.dailyMatchRewardsWidgetUiState
                                ) { event -> onEvent(HomeUiEvent.DailyMatchRewardsWidget(event)) }

                                Spacer(Modifier.weight(1f))
                            }

                            Spacer(Modifier.weight(1f))

                            // Holds the left-hand button row at BottomStart and the online-now
                            // widget, which places itself at BottomEnd through its BoxScope
                            // receiver.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Row(
                                    modifier = Modifier.align(Alignment.BottomStart), // Always bottom-left
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Box {
                                        // Call History
                                        LolaButton(
                                            uiState = ButtonUiState.Icon(
                                                icon = IconUiState(
                                                    token = IconUiState.IconToken.VectorToken(IconSet.CallHistoryIncoming),
                                                    size = IconUiState.IconSize.LargeSize,
                                                    tint = AppTheme.colors.icon.default
                                                ),
                                                layout = ButtonUiState.Layout.XLarge,
                                                style = ButtonUiState.Style.Tint
                                            ),
                                            onClick = { onEvent(HomeUiEvent.OnClickCallHistory) },
                                        )

                                        // A 6dp warning-coloured dot inset 8dp from the top-end
                                        // corner of the call history button; it is declared after
                                        // the button so it draws over it.
                                        if (state.hasMissedCallBadge) {
                                            // The badge element
                                            Box(
                                                modifier = Modifier
                                                    .padding(8.dp)
                                                    .size(6.dp)
                                                    .align(Alignment.TopEnd)
                                                    .background(AppTheme.colors.brand.warning, CircleShape)
                                            )
                                        }
                                    }

                                    // Beauty filters
                                    if (state.beautyFiltersEnabled)
                                        // The beauty filters button is composed only while
                                        // state.beautyFiltersEnabled is true, so the row then
                                        // holds just the call history button.
                                        LolaButton(
                                            uiState = ButtonUiState.Icon(
                                                icon = IconUiState(
                                                    token = IconUiState.IconToken.VectorToken(IconSet.IconGroup.effectsIcon),
                                                    size = IconUiState.IconSize.LargeSize,
                                                    tint = AppTheme.colors.icon.default
                                                ),
                                                layout = ButtonUiState.Layout.XLarge,
                                                style = ButtonUiState.Style.Tint
                                            ),
                                            onClick = { onEvent(HomeUiEvent.OnClickBeautyFilters) },
                                        )
                                }

                                OnlineNowWidget(
                                    onClick = { onEvent(HomeUiEvent.OnClickOnlineUsers) }
                                )
                            }
                        }
                    }
            }
        }

        // Declared after the pager inside the same Box, so the top bar and filter controls draw
        // over both pages.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            HomeTopAppBar(state, onEvent)

            when {
                // Roles with UseGenderFilter get the page toggle and gender filter; all other
                // roles see the streamer rules card in the same centred spot.
                LocalAccountRole.current.hasPermission(AccessPermission.UseGenderFilter) -> GenderFilter(
                    Modifier.align(Alignment.CenterHorizontally), state, onEvent
                )

                else -> StreamerRules(Modifier.align(Alignment.CenterHorizontally), onEvent)
            }
        }
    }

    // Called outside the full-screen Box, after it, so whatever these slots render is not clipped
    // to or laid out by that Box.
    bottomSheetSlot(component)
    DialogSlot(component)
}

/**
 * Renders a tappable "online now" badge at the bottom-end of the parent box only for roles with
 * ViewOnlineNowBadge; for other roles it composes nothing. The click uses a remembered interaction
 * source with a null indication, so taps show no ripple.
 */
@Composable
private fun BoxScope.OnlineNowWidget(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    return when {
        with(LocalAccountRole.current) {
            hasPermission(AccessPermission.ViewOnlineNowBadge)
        } -> {
            Box(
                modifier = modifier
                    .align(Alignment.BottomEnd)
                    // Clickable without ripple indication
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick() }
                        )
                    },
                contentAlignment = Alignment.TopCenter
            ) {
                // Picks one of ten drawables at random once; remember keeps the same pick across
                // recompositions, and a new one is drawn only when this widget leaves composition
                // and comes back.
                val res = remember {
                    listOf(
                        Res.drawable.online_now_1,
                        Res.drawable.online_now_2,
                        Res.drawable.online_now_3,
                        Res.drawable.online_now_4,
                        Res.drawable.online_now_5,
                        Res.drawable.online_now_6,
                        Res.drawable.online_now_7,
                        Res.drawable.online_now_8,
                        Res.drawable.online_now_9,
                        Res.drawable.online_now_10
                    ).random()
                }

                // The pill starts 24dp down while the 48dp image is top-aligned, so the image
                // overlaps the pill's top edge by 24dp. The text's 34dp top padding starts it at
                // 24 + 34 = 58dp, which is 10dp below the image's bottom edge.
                Box(
                    Modifier
                        .padding(top = 24.dp)
                        .background(AppTheme.colors.brand.active, AppTheme.shapes.medium),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = 18.dp, top = 34.dp, end = 18.dp, bottom = 16.dp)
                            .align(Alignment.Center),
                        text = Res.string.screenTitle.toUiText().compose().uppercase(),
                        style = AppTheme.typography.h4,
                        color = AppTheme.colors.font.default
                    )
                }
                Image(
                    modifier = Modifier
                        .height(48.dp)
                        .align(Alignment.TopCenter),
                    painter = painterResource(res),
                    contentDescription = null
                )
            }
        }

        else -> {}
    }
}

/**
 * Renders one rule line, a 24dp attention icon followed by the text, with a 12dp gap between them
 * and both centred vertically.
 */
@Composable
fun StreamerRule(text: UiText, onEvent: ((HomeUiEvent) -> Unit)? = null) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = IconSet.CameraIcon.dialogAttentionIcon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = text.compose(),
            style = AppTheme.typography.body1.regular
        )
    }
}

/**
 * Builds a rounded card with a title and three rules that sends OnClickMatchingRules when tapped,
 * with no ripple. The first 16dp padding becomes a margin outside the background and the second
 * pads the content inside it. Because clickable comes after both paddings, the tap target is the
 * area inside them.
 */
@Composable
fun StreamerRules(modifier: Modifier = Modifier, obtainEvent: (HomeUiEvent) -> Unit) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .background(AppTheme.colors.optional.card, AppTheme.shapes.medium)
            .padding(16.dp)
            // Clickable without ripple indication
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { obtainEvent(HomeUiEvent.OnClickMatchingRules) }
                )
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = Res.string.title.toUiText().compose(),
            style = AppTheme.typography.h4
        )

        StreamerRule(text = Res.string.rulesOne.toUiText(), onEvent = obtainEvent)
        StreamerRule(text = Res.string.rulesTwo.toUiText(), onEvent = obtainEvent)
        StreamerRule(text = Res.string.rulesThree.toUiText(), onEvent = obtainEvent)
    }
}

/**
 * Builds the page toggle, checked while page 1 is current, and a gender filter picker whose source
 * depends on the page. On page 0 it shows the card flow filter converted with toGenderOption. On
 * page 1 it shows selectedGenderFilter as it is. Both pickers send the same OnToggleGenderFilter
 * event, which carries no page index.
 */
@Composable
fun GenderFilter(modifier: Modifier = Modifier, uiState: HomeUiState, obtainEvent: (HomeUiEvent) -> Unit) {
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Page toggle
        CameraVideoToggle(
            checked = uiState.currentPageIndex == 1,
            onToggle = { obtainEvent(HomeUiEvent.OnTogglePage) }
        )

        // Gender filter
        if (uiState.currentPageIndex == 0) {
            GenderFilterUI(
                onClick = { obtainEvent(HomeUiEvent.OnToggleGenderFilter) },
                filterOption = uiState.selectedCardsFlowGenderFilter.toGenderOption()
            )
        } else {
            GenderFilterUI(
                onClick = { obtainEvent(HomeUiEvent.OnToggleGenderFilter) },
                genderFilter = uiState.selectedGenderFilter
            )
        }
    }
}
