/*
 * Builds the Compose screen for rating a conversation. The screen has a top bar with the coin
 * balance and a close action, and a body with the user's avatar and name, a five-star row, and
 * then gift choices or a thank-you text. A bottom bar holds the action buttons.
 * RateConversationRootUI collects the component's state once and passes that uiState and a single
 * event callback down to every section. The sections hold no screen state of their own: they only
 * turn taps into RateConversationRootEvent values. The rated flag drives two AnimatedContent
 * switches, one in the body and one in the bottom bar, so both change on the same state update.
 * Only the stars keep local state, which is per-index animation values.
 */
package app.core

import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Wraps the action buttons in a full-width column. AnimatedContent keyed on isRated animates
 * between the two-button layout shown before rating and the single done button shown after it,
 * each time isRated changes.
 */
@Composable
fun ActionButtonsSection(
    isRated: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    onAction: (RateConversationRootEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // navigationBarsPadding comes before padding(16.dp), so the 16 dp gap is measured from the top
    // of the system navigation inset rather than from the screen edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedContent(
            targetState = isRated
        ) { rated ->
            actionButtonsContent(onAction, isEnabled, isLoading, rated)
        }
    }
}

/**
 * Declared as an extension on AnimatedContentScope, so it can only be called inside an
 * AnimatedContent content lambda. It branches on the isRated value handed to it for that content,
 * so the outgoing and incoming content each draw their own branch during the transition.
 */
@Composable
fun AnimatedContentScope.actionButtonsContent(
    onAction: (RateConversationRootEvent) -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
    isRated: Boolean,
) {
    // Before rating there are two buttons, submit and close. After rating there is a single done
    // button. Close sends CloseRequested while done sends Dismiss, so the two exits reach the
    // component as different events.
    if (!isRated) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the submit button passes isEnabled and isLoading into its uiState. The separate
            // enabled argument is passed as true on all three buttons.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = UiText.of(StringResourcesRToU.FifthResource.value),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                    enabled = isEnabled,
                    loading = isLoading
                ),
                onClick = {
                    onAction(RateConversationRootEvent.SubmitRating)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = true
            )

            Spacer(Modifier.height(12.dp))
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = UiText.of(Res.string.close),
                    style = ButtonUiState.Style.Tint,
                    layout = ButtonUiState.Layout.Large
                ),
                onClick = {
                    onAction(RateConversationRootEvent.CloseRequested)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = true
            )
        }
    } else {
        // Replaces both earlier buttons once the rating is stored, and is the only way to send
        // Dismiss from this section.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = UiText.of(StringResources.done),
                style = ButtonUiState.Style.Tint,
                layout = ButtonUiState.Layout.Large
            ),
            onClick = {
                onAction(RateConversationRootEvent.Dismiss)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = true
        )
    }
}

/**
 * Draws one gift as a square tile, with its height taken from the width the caller's weight gives
 * it. clip comes before clickable so the touch feedback stays inside the rounded shape. The border
 * is added through then only when the tile is selected. Padding is applied last, so the image and
 * price sit 12 dp inside the border.
 */
@Composable
private fun GiftOptionItem(
    gift: Gift,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(shape = AppTheme.shapes.large)
            .clickable(onClick = onClick)
            .background(color = AppTheme.colors.optional.card, shape = AppTheme.shapes.large)
            .then(
                if (isSelected) Modifier.border(2.dp, AppTheme.colors.brand.primary, AppTheme.shapes.large)
                else Modifier
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image centered in the remaining space
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The model is passed as a lambda returning the icon URL. fillMaxSize(0.7f) limits the
            // image to 70% of the weighted box in each direction, and Fit keeps its aspect ratio.
            AsyncImage(
                model = { gift.iconUrl },
                contentDescription = gift.name,
                modifier = Modifier.fillMaxSize(0.7f),
                contentScale = ContentScale.Fit,
            )
        }
        
        // The price is shown with toString and no formatting, so a price of 1500 reads "1500",
        // next to a 12 dp coin icon.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Image(
                painter = rememberVectorPainter(IconSet.IconGroup.Coin),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            Text(
                text = gift.price.toString(),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.body1.regular
            )
        }
    }
}

/**
 * Renders nothing when availableGifts is empty and shows at most the first three gifts. Each tile
 * has weight 1, so the three tiles share the row width left after two 16 dp gaps. A tile is
 * highlighted when its id equals selectedGift's id, so a different instance with the same id still
 * matches, and a null selectedGift highlights none. With five gifts and the fourth one selected,
 * tiles 0 to 2 show and none is highlighted.
 */
@Composable
fun GiftSelectionSection(
    coinAmounts: List<Int>?,
    selectedCoinAmount: Int?,
    availableGifts: List<Gift>,
    selectedGift: Gift?,
    onIndexSelected: (Int) -> Unit,
    onGiftSelected: (Gift) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gift Cards
        if (availableGifts.isNotEmpty()) {
            // Show only the first 3 gifts
            val giftsToDisplay = availableGifts.take(3)
            
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top
            ) {
                giftsToDisplay.forEach { gift ->
                    val isSelected = selectedGift?.id == gift.id
                    
                    GiftOptionItem(
                        gift = gift,
                        isSelected = isSelected,
                        onClick = { onGiftSelected(gift) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * The appreciation text is always shown. The gift picker and the 24 dp gap above it appear only
 * when the account role from LocalAccountRole has the SendGift permission. While uiState.isLoading
 * is true, a spinner takes the picker's place. Choosing a gift sends SelectGift, and the coin
 * callback sends SetCoins with the index it receives.
 */
@Composable
private fun GiftsSection(
    scope: ColumnScope,
    uiState: RateConversationRootUiState,
    onEvent: (RateConversationRootEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = compose(UiText.of(createShowYourAppreciationString())),
            color = AppTheme.colors.font.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body1.regular
        )
        
        if (AccountRole.hasPermission(LocalAccountRole.current, Permission.SendGift)) {
            Spacer(Modifier.height(24.dp))
            if (uiState.isLoading) {
                CircularProgressIndicator(color = AppTheme.colors.brand.primary)
            } else {
                GiftSelectionSection(
                    coinAmounts = uiState.coinAmounts,
                    selectedCoinAmount = uiState.selectedCoinAmount,
                    availableGifts = uiState.availableGifts,
                    selectedGift = uiState.selectedGift,
                    onIndexSelected = { idx -> onEvent(RateConversationRootEvent.SetCoins(idx)) },
                    onGiftSelected = { gift -> onEvent(RateConversationRootEvent.SelectGift(gift)) }
                )
            }
        }
    }
}

/**
 * Collects the component's state flow so every emission recomposes the tree, and uses
 * component::obtainEvent as the one callback shared by the top bar, body and bottom bar.
 */
@Composable
fun RateConversationRootUI(
    component: RateConversationRootComponent,
    modifier: Modifier = Modifier,
) {
    val uiState by component.observeState().collectAsState()
    val onEvent = component::obtainEvent

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            RootScaffoldContent(onEvent, uiState)
        },
        bottomBar = {
            RootBottomBar(onEvent, uiState)
        },
        containerColor = AppTheme.colors.optional.background
    ) { paddingValues ->
        RootBodyContent(onEvent, uiState, paddingValues)
    }

    // Emitted after the Scaffold and driven by uiState.loading, which is a different field from
    // the isLoading flag that GiftsSection reads.
    LoadingIndicator(uiState.loading, modifier = Modifier.fillMaxSize())
}

/**
 * The navigation icon sends CloseRequested, the same event as the close button in the bottom bar.
 * The coin balance shows uiState.userCoins, and its click handler does nothing.
 */
@Composable
private fun RootScaffoldContent(
    onEvent: (RateConversationRootEvent) -> Unit,
    uiState: RateConversationRootUiState
) {
    LolaCenterAlignedTopAppBarSlot(
        title = { Text(text = compose(UiText.of(ColorResources.createRateConversation()))) },
        onNavigationClick = { onEvent(RateConversationRootEvent.CloseRequested) },
        actions = {
            AnimatedCoinsBalance(
                modifier = Modifier.padding(end = 4.dp),
                number = uiState.userCoins,
                onClick = {}
            )
        }
    )
}

/**
 * isEnabled is fixed to true here, so the submit button's enabled state never follows uiState. Its
 * loading state follows uiState.loading.
 */
@Composable
private fun RootBottomBar(
    onEvent: (RateConversationRootEvent) -> Unit,
    uiState: RateConversationRootUiState
) {
    ActionButtonsSection(
        isRated = uiState.rated,
        isLoading = uiState.loading,
        isEnabled = true,
        onAction = onEvent
    )
}

/**
 * Only the scaffold's top and bottom insets are applied. The horizontal padding is a fixed 16 dp
 * instead of the scaffold's side values. The trailing weighted spacer takes the leftover height,
 * so the sections stay packed at the top.
 */
@Composable
private fun RootBodyContent(
    onEvent: (RateConversationRootEvent) -> Unit,
    uiState: RateConversationRootUiState,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(32.dp))

        UserProfileSection(uiState.user)

        Spacer(Modifier.height(16.dp))

        StarRatingSection(
            rating = uiState.rating,
            onRatingChanged = { idx -> onEvent(RateConversationRootEvent.SelectRating(idx)) }
        )

        Spacer(Modifier.height(24.dp))

        HorizontalDivider(color = AppTheme.colors.optional.stroke)

        Spacer(Modifier.height(24.dp))

        // this@Column is passed down so the animated content receives the body column's scope. The
        // branch is chosen from the animated isRated value, not read again from uiState.
        AnimatedContent(
            targetState = uiState.rated
        ) { isRated ->
            RootAnimatedContent(this@Column, onEvent, uiState, isRated)
        }

        Spacer(Modifier.weight(1f))
    }
}

/**
 * Uses the isRated argument from AnimatedContent rather than uiState.rated, so the exiting branch
 * keeps showing its old content while it animates out.
 */
@Composable
private fun RootAnimatedContent(
    scope: ColumnScope,
    onEvent: (RateConversationRootEvent) -> Unit,
    uiState: RateConversationRootUiState,
    isRated: Boolean
) {
    if (!isRated) {
        GiftsSection(scope, uiState, onEvent)
    } else {
        Text(
            text = compose(UiText.of(StringResourcesRToU.ThanksForYourAppreciation.value)),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle1.regular
        )
    }
}


/**
 * Draws five tappable stars. The star at zero-based index i counts as selected when i < rating, so
 * rating 3 lights stars 0, 1 and 2. Rating 0 lights none, and any rating of 5 or more lights all
 * five. Tapping a star passes its zero-based index, so the third star calls onRatingChanged(2).
 */
@Composable
fun StarRatingSection(
    rating: Int,
    onRatingChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // remember calls inside repeat are keyed by their call position in each iteration. Because
        // the count is always 5, each star keeps its own Animatable values across recompositions.
        repeat(5) { index ->
            val scale = remember { Animatable(initialValue = 1f) }
            val alpha = remember { Animatable(initialValue = 1f) } // Начальная непрозрачность
            val translationY = remember { Animatable(initialValue = 0f) }
            val pulseScale = remember { Animatable(initialValue = 1f) }
            val isSelected = index < rating
            
            // The colour fades over 200 ms between the brand colour and the muted colour. The
            // label includes the index so each star's animation can be told apart.
            val tint by animateColorAsState(
                targetValue = if (isSelected) {
                    AppTheme.colors.brand.primary
                } else {
                    AppTheme.colors.font.muted
                },
                animationSpec = tween(200),
                label = "star_tint_$index"
            )

            // Keyed on isSelected, so a change cancels any bounce still running and starts a new
            // one. The delay staggers the stars by 80 ms each: star 0 starts at once, star 4 waits
            // 320 ms. On deselection this effect snaps the star back to its resting scale and offset.
            LaunchedEffect(isSelected) {
                if (isSelected) {
                    val delay = index * 80L
                    delay(delay)
                    
                    // Each animateTo suspends until it finishes, so these steps run one after
                    // another. The star rises 8 px over 70 ms, springs to 1.2× scale, drops to -4
                    // px, shrinks back to 1× over 80 ms, and settles at 0 px.
                    translationY.animateTo(-8f, tween(70))
                    scale.animateTo(1.2f, spring(dampingRatio = 0.4f, stiffness = 600f))
                    alpha.animateTo(1f, tween(100))
                    translationY.animateTo(-4f, spring(dampingRatio = 0.7f, stiffness = 800f))
                    scale.animateTo(1f, tween(80))
                    translationY.animateTo(0f, spring(dampingRatio = 0.8f, stiffness = 1000f))
                } else {
                    scale.snapTo(1f)
                    alpha.snapTo(1f)
                    translationY.snapTo(0f)
                }
            }

            // A second effect with the same key, running at the same time as the bounce and
            // without its stagger delay. The endless loop stops only because LaunchedEffect
            // cancels its coroutine when isSelected changes or the star leaves the composition.
            LaunchedEffect(isSelected) {
                // Если не выбрано, просто сбрасываем и выходим
                if (!isSelected) {
                    pulseScale.snapTo(1f)
                    return@LaunchedEffect
                }

                // Если выбрано, запускаем пульсацию навсегда
                while (true) {
                    // One pulse cycle goes from 1.0 to 1.05 and back, 1000 ms each way, so it
                    // lasts 2 s.
                    pulseScale.animateTo(
                        targetValue = 1.05f,
                        animationSpec = tween(durationMillis = 1000)
                    )
                    pulseScale.animateTo(
                        targetValue = 1.0f,
                        animationSpec = tween(durationMillis = 1000)
                    )
                }
            }

            // The bounce and pulse scales multiply, so at their peaks the star is drawn at 1.2 ×
            // 1.05 = 1.26. graphicsLayer changes only drawing, so neighbouring stars keep their 48
            // dp slots and do not shift. The content description uses index + 1, giving the
            // numbers 1 to 5.
            Icon(
                imageVector = if (isSelected) AppIcons.Default.RateConversationStarSelected else with(RateConversationStarIcon) { IconSet.IconGroup.getRateConversationStar },
                contentDescription = compose(UiText.of(app.core.resources.strings.IconMapper3.initStarN(), index + 1)),
                modifier = Modifier
                    .size(48.dp)
                    .graphicsLayer(
                        scaleX = scale.value * pulseScale.value,
                        scaleY = scale.value * pulseScale.value,
                        alpha = alpha.value,
                        translationY = translationY.value
                    )
                    .composed {
                        // The interaction source is remembered inside composed, and indication is
                        // null, so a tap shows no ripple and only reports the index.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onRatingChanged(index) }
                    },
                tint = tint
            )
        }
    }
}


/**
 * Shows a 124 dp avatar clipped to a circle, loaded with the large size preset. The caption joins
 * the name and age values with ", ", so a name value N with age 30 reads "N, 30".
 */
@Composable
fun UserProfileSection(
    user: RateConversationUserModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Avatar(
            modifier = Modifier
                .size(124.dp)
                .clip(CircleShape),
            imageModel = { user.avatar.url },
            cdnResizeOptions = ImageSizePreset.LargeSize,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = user.name.value + ", " + user.age.value,
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle1.emphasized
        )
    }

}
