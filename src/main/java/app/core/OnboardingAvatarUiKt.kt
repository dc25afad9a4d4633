/*
 * Renders an onboarding screen for picking a profile picture, driven by the state flow that
 * CaptureComponent exposes. OnboardingAvatarUI collects that state and wraps the component's
 * onEvent as one callback. It hands both to a top bar, a bottom bar and a content area inside a
 * Scaffold. Every tap is sent back as an OnboardingAvatarEvent and nothing changes state locally.
 * The content area chooses one image source by priority, overlays option buttons or a loading
 * veil, and shows an error line or instructions below.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
fun OnboardingAvatarUI(component: CaptureComponent, modifier: Modifier = Modifier) {
    // Delegating through collectAsState makes this composable recompose whenever the component
    // emits, and the children always get the latest snapshot.
    val uiState by component.state.collectAsState()
    // A bound reference such as component::onEvent is a new object each time it is evaluated.
    // Remembering it keyed on component gives the children the same callback across recompositions
    // until the component instance changes.
    val onEvent = remember(component) { component::onEvent }

    Scaffold(
        modifier = modifier,
        topBar = { AvatarTopBar(onEvent, uiState) },
        bottomBar = { AvatarBottomBar(onEvent, uiState) },
        content = { paddingValues ->
            AvatarContent(onEvent, uiState, paddingValues)
        }
    )

    // This is composed after the Scaffold as a sibling, not inside its content; what it shows is
    // decided by bottomSheetSlot.
    bottomSheetSlot(component)
}

@Composable
private fun AvatarTopBar(
    onEvent: (OnboardingAvatarEvent) -> Unit,
    uiState: OnboardingAvatarUiState
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OnboardingTopAppBar(
            onBackClick = { onEvent(OnboardingAvatarEvent.Back) }
        )

        OnboardingSubtitle(
            text = uiState.topBarText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
        )
    }
}

@Composable
private fun AvatarBottomBar(
    onEvent: (OnboardingAvatarEvent) -> Unit,
    uiState: OnboardingAvatarUiState
) {
    // The inner enabled flag follows isLoading, while the outer parameter stays true. Whatever
    // label bottomButtonText holds, a click always sends Retry.
    LolaButton(
        uiState = ButtonUiState.Text(
            title = uiState.bottomButtonText,
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
            enabled = !uiState.isLoading
        ),
        onClick = { onEvent(OnboardingAvatarEvent.Retry) },
        modifier = Modifier
            .padding(16.dp)
            .navigationBarsPadding(),
        enabled = true
    )
}

@Composable
private fun AvatarContent(
    onEvent: (OnboardingAvatarEvent) -> Unit,
    uiState: OnboardingAvatarUiState,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(64.dp))

        // The box is 16dp taller than the 300dp picture. Bottom-aligned 52dp option buttons
        // therefore start at 316 - 52 = 264dp and overlap the lower 36dp of the circle.
        Box(
            modifier = Modifier.height(316.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Sources are checked in order: the user's cropped photo, then the remote mascot URL,
            // then the bundled mascot resource. If avatarData and mascotDisplayUrl are both set,
            // only the photo is shown.
            when {
                uiState.avatarData != null -> {
                    // The !! is covered by the branch condition on this same uiState. Crop fills
                    // the circle with the photo, while the mascot branch below uses Fit so the
                    // whole mascot stays visible.
                    AsyncImage(
                        model = { uiState.avatarData!!.croppedMediaData.bytes },
                        contentDescription = ofResource(Res.string.profile_pic_description).compose(),
                        modifier = Modifier
                            .clickableSingle { onEvent(OnboardingAvatarEvent.Click) }
                            .clip(CircleShape)
                            .size(300.dp),
                        contentScale = ContentScale.Crop,
                        size = ImageSizePreset.MediumSize,
                    )
                }
                uiState.mascotDisplayUrl != null -> {
                    AsyncImage(
                        model = { uiState.mascotDisplayUrl },
                        contentDescription = ofResource(Res.string.mascot_description).compose(),
                        modifier = Modifier
                            .clickableSingle { onEvent(OnboardingAvatarEvent.Click) }
                            .clip(CircleShape)
                            .size(300.dp),
                        contentScale = ContentScale.Fit,
                        size = ImageSizePreset.MediumSize,
                    )
                }
                else -> {
                    Image(
                        painter = painterResource(uiState.mascotAvatarResource),
                        contentDescription = ofResource(Res.string.image).compose(),
                        modifier = Modifier
                            .clickableSingle { onEvent(OnboardingAvatarEvent.Click) }
                            .clip(CircleShape)
                            .size(300.dp)
                    )
                }
            }

            // Option buttons are hidden during loading so no Select can be sent mid-operation.
            // With an empty list the Row is not composed at all.
            if (uiState.avatarButtons.isNotEmpty() && !uiState.isLoading) {
                Row(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    uiState.avatarButtons.forEach { option ->
                        AvatarButton(
                            option = option,
                            onClick = { onEvent(OnboardingAvatarEvent.Select(option)) }
                        )
                    }
                }
            }

            // Declared after the image and buttons, this veil is drawn on top of them. Its size
            // and the TopCenter alignment match the 300dp picture, so it dims the circle exactly.
            if (uiState.isLoading) {
                Box(
                    modifier = Modifier
                        .size(300.dp)
                        .background(Color.Black.copy(alpha = 0.6f), shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // An error takes precedence over instructions. When there is no error and showInstructions
        // is false, this area stays empty.
        if (uiState.errorMessage != null) {
            ErrorMessage(text = uiState.errorMessage?.compose() ?: "")
        } else if (uiState.showInstructions) {
            Instructions()
        }

        // The weighted spacer takes all leftover column height, which keeps the picture and text
        // pinned toward the top.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Draws a 52dp circular button with a card fill and a 1dp stroke ring. The icon comes from the
 * option and is tinted with the same stroke color. clickableSingle is applied after the background
 * and border, so the whole circle responds.
 */
@Composable
private fun AvatarButton(
    modifier: Modifier = Modifier,
    option: AvatarOption,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(52.dp)
            .background(
                color = AppTheme.colors.optional.card,
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = AppTheme.colors.optional.stroke,
                shape = CircleShape
            )
            .clickableSingle(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        LolaIcon(
            uiState = IconUiState(
                token = IconUiState.IconToken.VectorToken(option.createImageVector()),
                size = IconUiState.IconSize.LargeSize,
                tint = AppTheme.colors.optional.stroke,
            )
        )
    }
}

/**
 * Puts a small warning-tinted attention icon 8dp to the left of the message, both centered
 * vertically.
 */
@Composable
private fun ErrorMessage(
    modifier: Modifier = Modifier,
    text: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LolaIcon(
            uiState = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.CameraIcon.dialogAttentionIcon),
                size = IconUiState.IconSize.SmallSize,
                tint = AppTheme.colors.brand.warning,
            )
        )
        Text(
            text = text,
            color = AppTheme.colors.brand.warning,
            style = AppTheme.typography.body1.regular,
        )
    }
}

/**
 * Emits two centered texts and a spacer with no wrapping layout of its own, so they stack inside
 * the caller's Column.
 */
@Composable
private fun Instructions(modifier: Modifier = Modifier) {
    Text(
        text = ofResource(Res.string.instructions_instructions).compose(),
        color = AppTheme.colors.font.secondary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body1.regular,
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text(
        text = ofResource(Res.string.instructions_secondary).compose(),
        color = AppTheme.colors.font.secondary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body1.regular,
    )
}
