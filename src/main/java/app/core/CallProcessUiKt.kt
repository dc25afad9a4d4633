/*
 * Draws the in-call screen from the component's state and sends each user action back to it as a
 * CallProcessEvent through onAction. Screen state is read from component.errors and one-shot
 * requests from component.loading, and each request is acknowledged through onEffect once handled.
 * The keyboard's visibility goes out as KeyboardState and comes back as
 * callProcessInputUIState.isKeyboardVisible, which then drives the layout. A ConstraintSet built
 * from the current flags places every child by its layoutId string. Controls are hidden by linking
 * them past a parent edge, not by removing them.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.touchlab.kermit.Logger
import kotlinx.coroutines.delay

/**
 * Size of the small video tile that sits inside the camera preview slot; both the remote and local
 * video use it when they are not full-screen.
 */
val videoWidth = 90.dp
val videoHeight = 160.dp
/**
 * Horizontal room kept free at the end of the message list so text does not run under the preview
 * column: 16dp gap + 90dp tile + 16dp end margin = 122dp.
 */
val pipSpan = 16.dp + videoWidth + 16.dp

/**
 * The ConstraintSet below is rebuilt from uiState on each recomposition, so a change to uiVisible,
 * isKeyboardVisible, isViolationVisible or reversedVideoViews moves the children on the next
 * layout pass.
 */
@Suppress("LongMethod")
@Composable
fun CallProcessUI(component: CallProcessComponent, modifier: Modifier = Modifier) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val uiState by component.errors.collectAsStateWithLifecycle()
    val viewState by component.loading.collectAsStateWithLifecycle()
    // Method references, so each child lambda below goes through the component's single entry
    // point.
    val onEvent = component::onAction
    val onStateEventConsumed = component::onEffect

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Starts as false until the flow emits; the effect below is keyed on the value, so it runs
    // once on first composition (sending false) and again on every change.
    val isKeyboardShown by keyboardAsFlow().collectAsState(initial = false)
    LaunchedEffect(isKeyboardShown) {
        onEvent(CallProcessEvent.KeyboardState(isKeyboardShown))
    }

    // Handles the focus request: the effect's onConsumed callback reports FocusInput back through
    // onEffect.
    EventEffect(
        event = viewState.focusInput,
        onConsumed = { onStateEventConsumed(CallScreenStateEvent.FocusInput.INSTANCE) },
        action = {
            runCatching {
                Logger.d("CallProcessUI: EventEffect focusInput triggered")
                // Give the input animation time to settle before focusing
                if (uiState.callProcessInputUIState.addToFavoriteAnimationState != AddToFavoriteState.None) {
                    Logger.d("CallProcessUI: Waiting for animation to finish...")
                    delay(1000L)
                }
                Logger.d("CallProcessUI: Requesting focus...")
                // focusRequester is the one passed to CallInput below, so this targets that input
                // field.
                focusRequester.requestFocus()
                // 200ms between focus and keyboard, then 300ms more before the component is told
                // the focus step has finished.
                delay(200L)
                Logger.d("CallProcessUI: Showing keyboard...")
                // The controller can be null; in that case no keyboard is shown but the sequence
                // still continues.
                keyboardController?.show()
                delay(300L)
                Logger.d("CallProcessUI: Triggering TriggerRequestFocus...")
                // Sent last, after focus and keyboard, so the component sees it only once both
                // steps have run.
                onEvent(CallProcessEvent.CallProcessInput(CallInputEvent.TriggerRequestFocus))
            }.onFailure { error ->
                Logger.e("CallProcessUI: Error in EventEffect: ${error.message}")
            }
        },
    )

    // Clearing focus takes focus off the input; any failure is caught and dropped without logging.
    EventEffect(
        event = viewState.hideKeyboard,
        onConsumed = { onStateEventConsumed(CallScreenStateEvent.HideKeyboard.INSTANCE) },
        action = { runCatching { focusManager.clearFocus() } },
    )

    // The outer Box lets the debug text be drawn on top of the whole ConstraintLayout.
    Box(modifier = modifier.fillMaxSize()) {
        @Suppress("LongMethod")
        ConstraintLayout(
            constraintSet = ConstraintSet {
                // Each string must equal the layoutId of a child below; the Kotlin val name does
                // not matter, for example callBadgePremium binds to "callBadgeStream".
                val endCallButton = createRefFor("endCallButton")
                val reportCallButton = createRefFor("reportCallButton")
                val callBadge = createRefFor("callBadge")
                val callBadgePremium = createRefFor("callBadgeStream")
                val callInputWithGiftButton = createRefFor("callInputWithGiftButton")
                val giftsLine = createRefFor("giftsLine")
                val callViolation = createRefFor("callViolation")
                val messages = createRefFor("messages")
                val giftMessage = createRefFor("giftMessage")
                val cameraPreview = createRefFor("callCameraPreview")
                val timer = createRefFor("callTimer")
                val remoteVideo = createRefFor("remoteVideo")
                val localVideo = createRefFor("localVideo")
                val blur = createRefFor("callBlur")
                val callStarted = createRefFor("callStarted")
                val giftButton = createRefFor("giftButton")
                val buttonOffer = createRefFor("buttonOffer")
                val audioRoom = createRefFor("audioroom")
                val connectionStatus = createRefFor("connectionStatus")
                val bigVideoContainer = createRefFor("bigVideoContainer")
                val giftOverlay = createRefFor("gift3dVideoOverlay")
                val desiredGiftIcon = createRefFor("desiredGiftIcon")
                val bottomGradient = createRefFor("bottomGradient")

                createEndBarrier(cameraPreview)
                // The barrier sits at whichever of the two tops is higher. When the gifts line is
                // pushed below the screen, the barrier falls back to the input's top.
                val topFragments = createTopBarrier(callInputWithGiftButton, giftsLine)

                // The tap-catching area spans from the top of the screen down to that barrier, so
                // it never covers the input or the gifts line.
                constrain(bigVideoContainer) {
                    bottom.linkTo(topFragments)
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }

                constrain(giftOverlay) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.matchParent
                    height = Dimension.matchParent
                }

                // With the UI shown, the gradient spans from the top of the message list to the
                // bottom edge. With the UI hidden, it collapses to zero height at the bottom edge.
                constrain(bottomGradient) {
                    if (uiState.uiVisible) {
                        top.linkTo(messages.top)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    } else {
                        top.linkTo(parent.bottom)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.value(0.dp)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }

                // reversedVideoViews swaps the two video slots. When false, the remote video fills
                // the screen at translationZ -1, behind everything else. When true, it shrinks to
                // the 90x160dp tile pinned to the camera preview's edges.
                constrain(remoteVideo) {
                    if (uiState.callVideosUIState.reversedVideoViews) {
                        translationZ = 0.dp
                        end.linkTo(cameraPreview.end)
                        bottom.linkTo(cameraPreview.bottom)
                        start.linkTo(cameraPreview.start)
                        top.linkTo(cameraPreview.top)
                        width = Dimension.value(videoWidth)
                        height = Dimension.value(videoHeight)
                    } else {
                        translationZ = (-1).dp
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.matchParent
                        height = Dimension.matchParent
                    }
                }

                // The mirror image of remoteVideo: exactly one of the two is full-screen and the
                // other sits in the tile, for either value of the flag.
                constrain(localVideo) {
                    if (uiState.callVideosUIState.reversedVideoViews) {
                        translationZ = (-1).dp
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.matchParent
                        height = Dimension.matchParent
                    } else {
                        translationZ = 0.dp
                        end.linkTo(cameraPreview.end)
                        bottom.linkTo(cameraPreview.bottom)
                        start.linkTo(cameraPreview.start)
                        top.linkTo(cameraPreview.top)
                        width = Dimension.value(videoWidth)
                        height = Dimension.value(videoHeight)
                    }
                }

                // Only the 4dp start margin is set here; the distance from the status bar comes
                // from statusBarsPadding on the child.
                constrain(endCallButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, 4.dp)
                }

                constrain(desiredGiftIcon) {
                    top.linkTo(endCallButton.bottom, 32.dp)
                    start.linkTo(parent.start, 16.dp)
                }

                // Linking both top and bottom to the end-call button centers this badge vertically
                // on that button, 12dp after its end.
                constrain(callBadgePremium) {
                    start.linkTo(endCallButton.end, 12.dp)
                    top.linkTo(endCallButton.top)
                    bottom.linkTo(endCallButton.bottom)
                }

                // The badge is centered in the space between the end-call and report buttons and
                // shares their vertical center.
                constrain(callBadge) {
                    top.linkTo(endCallButton.top, 0.dp)
                    bottom.linkTo(endCallButton.bottom, 0.dp)
                    end.linkTo(reportCallButton.start)
                    start.linkTo(endCallButton.end)
                }

                constrain(reportCallButton) {
                    top.linkTo(parent.top, 0.dp)
                    end.linkTo(parent.end, 4.dp)
                }

                // When hidden, the bottom edge is tied to the parent's top, which places the whole
                // view above the visible area.
                constrain(callViolation) {
                    if (uiState.uiVisible) {
                        top.linkTo(endCallButton.bottom, 8.dp)
                    } else {
                        bottom.linkTo(parent.top)
                    }
                }

                // When hidden, the view's end sits on the parent's start, so it lies off the left
                // edge. Its top follows the violation banner only while that banner is shown.
                constrain(giftMessage) {
                    if (uiState.uiVisible) {
                        start.linkTo(parent.start, 4.dp)
                    } else {
                        end.linkTo(parent.start)
                    }
                    if (uiState.isViolationVisible) {
                        top.linkTo(callViolation.bottom, 8.dp)
                    } else {
                        top.linkTo(endCallButton.bottom, 8.dp)
                    }
                    bottom.linkTo(messages.top, 8.dp)
                    // preferredWrapContent lets the height wrap its content but not grow past the
                    // space between the top link and the message list.
                    height = Dimension.preferredWrapContent
                    width = Dimension.wrapContent
                }

                // When shown, the list fills the width between a 16dp start margin and pipSpan; on
                // a 360dp-wide screen that is 360 - 16 - 122 = 222dp.
                constrain(messages) {
                    if (uiState.uiVisible) {
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, pipSpan)
                    } else {
                        end.linkTo(parent.start)
                    }
                    // The gifts line only stays on screen while the UI is shown and the keyboard
                    // is hidden; otherwise the list sits above the input instead.
                    if (uiState.uiVisible && !uiState.callProcessInputUIState.isKeyboardVisible) {
                        bottom.linkTo(giftsLine.top, 16.dp)
                    } else {
                        bottom.linkTo(callInputWithGiftButton.top, 16.dp)
                    }
                    width = Dimension.fillToConstraints
                }

                // The preview is the anchor for the video tile and the timer. Pushing it past the
                // right edge (start linked to parent.end) also moves the tile and timer off
                // screen.
                constrain(cameraPreview) {
                    if (uiState.uiVisible && !uiState.callProcessInputUIState.isKeyboardVisible) {
                        bottom.linkTo(giftsLine.top, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                    } else {
                        bottom.linkTo(callInputWithGiftButton.top, 16.dp)
                        start.linkTo(parent.end)
                    }
                }

                // The timer sits 4dp above the preview, with its width filled between the
                // preview's start and end, so it matches the preview's width.
                constrain(timer) {
                    if (uiState.uiVisible && !uiState.callProcessInputUIState.isKeyboardVisible) {
                        bottom.linkTo(cameraPreview.top, 4.dp)
                        start.linkTo(cameraPreview.start)
                        end.linkTo(cameraPreview.end)
                    } else {
                        start.linkTo(parent.end)
                    }
                    width = Dimension.fillToConstraints
                }

                // When hidden, its top sits on the parent's bottom, so it lies below the screen.
                constrain(giftsLine) {
                    if (uiState.uiVisible && !uiState.callProcessInputUIState.isKeyboardVisible) {
                        bottom.linkTo(callInputWithGiftButton.top, 8.dp)
                    } else {
                        top.linkTo(parent.bottom)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }

                // The input stays on screen while the keyboard is up; only hiding the UI pushes it
                // below the bottom edge.
                constrain(callInputWithGiftButton) {
                    if (uiState.uiVisible) {
                        bottom.linkTo(parent.bottom)
                    } else {
                        top.linkTo(parent.bottom)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }

                constrain(blur) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }

                constrain(callStarted) {
                    if (uiState.uiVisible) {
                        top.linkTo(callBadgePremium.bottom)
                        start.linkTo(callBadgePremium.start)
                    } else {
                        bottom.linkTo(parent.top)
                        end.linkTo(parent.start)
                    }
                }

                constrain(giftButton) {
                    start.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }

                // Placed 16dp below the report button, 8dp from the end.
                constrain(buttonOffer) {
                    top.linkTo(reportCallButton.bottom, 16.dp)
                    end.linkTo(parent.end, 8.dp)
                }

                // Covers the remote video's bounds, so it follows that video between full-screen
                // and the tile.
                constrain(audioRoom) {
                    bottom.linkTo(remoteVideo.bottom)
                    start.linkTo(remoteVideo.start)
                    end.linkTo(remoteVideo.end)
                    top.linkTo(remoteVideo.top)
                }

                // Placed 32dp below the end-call button, at the same height as the desired gift
                // icon, and centered across the full width.
                constrain(connectionStatus) {
                    top.linkTo(endCallButton.bottom, 32.dp)
                    centerHorizontallyTo(parent)
                }
            },
            modifier = Modifier.fillMaxSize(),
        ) {
            // An empty box that only catches taps over the video area and reports them as
            // ToggleUI.
            Box(
                modifier = Modifier
                    .layoutId("bigVideoContainer")
                    .clickableNoRipple { onEvent(CallProcessEvent.ToggleUI) },
            )
            // Rounded corners are applied only while the remote video is the small tile.
            CallRemoteVideo(
                modifier = Modifier
                    .layoutId("remoteVideo")
                    .conditional(uiState.callVideosUIState.reversedVideoViews) {
                        clip(RoundedCornerShape(12.dp))
                    },
                uiState = uiState.remoteVideo,
                obtainEvent = { onEvent(CallProcessEvent.RemoteVideo(it)) },
            )
            // Clipped only while the local video is the tile, which is when reversedVideoViews is
            // false. The activity, view and id from the child go straight into an
            // InitializeLocalVideo event.
            LocalVideo(
                modifier = Modifier
                    .layoutId("localVideo")
                    .conditional(!uiState.callVideosUIState.reversedVideoViews) {
                        clip(RoundedCornerShape(12.dp))
                    },
                initializeLocalVideoView = { activity, view, viewId ->
                    onEvent(CallProcessEvent.CallVideos(CallActionEvent.InitializeLocalVideo(activity, view, viewId)))
                },
            )
            // Shades from transparent at the top to black at 48% alpha at the bottom, behind the
            // messages and input.
            Box(
                modifier = Modifier
                    .layoutId("bottomGradient")
                    .imePadding()
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black.copy(0.48f)),
                        ),
                    ),
            )
            // statusBarsPadding comes before layoutId, so the button is drawn below the status bar
            // while the constraint still anchors it to the parent's top.
            CallEndCallButton(
                modifier = Modifier
                    .statusBarsPadding()
                    .layoutId("endCallButton"),
                uiState = uiState.endCallButton,
                obtainEvent = { onEvent(CallProcessEvent.EndCallButton(it)) },
            )

            // Shown only when the role has SendGift and a desired gift exists. It fades out while
            // the keyboard is visible, and a click reports "call" as the source.
            if (AccountRole.hasPermission(LocalAccountRole.current, Permission.SendGift)) {
                uiState.desiredGiftIcon?.let { gift ->
                    AnimatedVisibility(
                        visible = !uiState.callProcessInputUIState.isKeyboardVisible,
                        modifier = Modifier.layoutId("desiredGiftIcon"),
                    ) {
                        DesiredGiftIcon(
                            uiState = gift,
                            onClick = { onEvent(CallProcessEvent.DesiredGiftIcon(DesiredGiftIconEvent.Click("call"))) },
                        )
                    }
                }
            }

            CallReportCallButton(
                uiState = uiState.reportCallButton,
                obtainEvent = { onEvent(CallProcessEvent.ReportCallButton(it)) },
                modifier = Modifier.statusBarsPadding().layoutId("reportCallButton"),
            )

            // Both branches use the "callBadge" slot. The convert-to-private button wins when
            // visible. The type badge appears only otherwise and only with ViewDetailedCallInfo;
            // with neither, the slot stays empty.
            when {
                uiState.convertToPrivateButtonVisible -> {
                    ConvertToPrivateCta(
                        uiState.convertToPrivateIsStreamer,
                        uiState.convertToPrivatePartnerPrice,
                        uiState.convertToPrivateInFlight,
                        uiState.convertToPrivateLocked,
                        { onEvent(CallProcessEvent.ConvertToPrivate) },
                        Modifier
                            .statusBarsPadding()
                            .layoutId("callBadge")
                            .padding(top = 8.dp)
                            .zIndex(11f),
                    )
                }
                AccountRole.hasPermission(
                    LocalAccountRole.current,
                    Permission.ViewDetailedCallInfo,
                ) -> {
                    CallTypeBadge(
                        uiState = uiState.callTypeBadge,
                        // The badge sends no events.
                        obtainEvent = {},
                        modifier = Modifier.statusBarsPadding().layoutId("callBadge"),
                    )
                }
            }

            // Needs ViewDetailedCallInfo to be composed at all. isViolationVisible both animates
            // it here and moves giftMessage in the constraints.
            if (AccountRole.hasPermission(LocalAccountRole.current, Permission.ViewDetailedCallInfo)) {
                AnimatedVisibility(
                    visible = uiState.isViolationVisible,
                    modifier = Modifier.layoutId("callViolation"),
                ) {
                    CallViolation()
                }
            }
            CallGiftMessages(
                uiState = uiState.giftMessages,
                // The gift messages send no events.
                obtainEvent = {},
                modifier = Modifier.layoutId("giftMessage"),
            )
            // Tapping the message list toggles the UI, the same as tapping the video area.
            MessageList(
                uiState = uiState.plainMessages,
                obtainEvent = { onEvent(CallProcessEvent.PlainMessages(it)) },
                modifier = Modifier
                    .layoutId("messages")
                    .clickableNoRipple { onEvent(CallProcessEvent.ToggleUI) },
            )
            CallCameraPreview(
                modifier = Modifier
                    .layoutId("callCameraPreview")
                    .clickableNoRipple {
                        // Tapping the preview flips control visibility.
                        onEvent(CallProcessEvent.ToggleUI)
                    },
                uiState = uiState.cameraPreview,
                obtainEvent = { onEvent(CallProcessEvent.CallScreenCameraPreview(it)) },
            )

            // Without ViewDetailedCallInfo no timer is composed, and the "callTimer" constraint
            // has no child to place. zIndex 2 keeps it above the video tile.
            if (AccountRole.hasPermission(LocalAccountRole.current, Permission.ViewDetailedCallInfo)) {
                CallTimer(
                    uiState.callTimer,
                    // The timer sends no events.
                    obtainEvent = {},
                    modifier = Modifier.zIndex(2f).layoutId("callTimer"),
                )
            }
            // navigationBarsPadding and imePadding lift the input above the system bar and the
            // keyboard. The same focusRequester used by the focus effect is passed in here.
            CallInput(
                modifier = Modifier
                    .layoutId("callInputWithGiftButton")
                    .navigationBarsPadding()
                    .imePadding(),
                uiState = uiState.callProcessInputUIState,
                obtainEvent = { onEvent(CallProcessEvent.CallProcessInput(it)) },
                focusRequester = focusRequester,
            )
            // The gift is wrapped with "call" as its source, the same as the desired gift icon.
            GiftLine(
                state = uiState.giftLine,
                onGiftClick = { onEvent(CallProcessEvent.GiftLine(CallGiftAction.ClickGift(it, "call"))) },
                modifier = Modifier.layoutId("giftsLine"),
            )
            LowBalanceOffer(
                uiState = uiState.timerOffer,
                obtainEvent = { onEvent(CallProcessEvent.TimerOffer(it)) },
                modifier = Modifier.layoutId("buttonOffer"),
            )

            // The blur is composed only while its state says visible and the remote video is
            // full-screen (reversedVideoViews false).
            if (uiState.blur
                .visible && !uiState.callVideosUIState.reversedVideoViews
            ) {
                CallBlur(
                    uiState = uiState.blur,
                    obtainEvent = { onEvent(CallProcessEvent.Blur(it)) },
                    modifier = Modifier.layoutId("callBlur"),
                )
            }

            // zIndex 8 draws the overlay above most children; only the convert-to-private button
            // (zIndex 11) is higher. The overlay can toggle the call UI itself.
            CallGift3dVideoOverlay(
                modifier = Modifier.zIndex(8f).layoutId("gift3dVideoOverlay"),
                onToggleCallUi = { onEvent(CallProcessEvent.ToggleUI) },
            )
        }

        // Shown only in debug builds, and only when the text is not null or blank.
        if (isDebug()) {
            // Padding order matters: the 8dp and 48dp paddings offset the box 56dp below the
            // status bar on top, the background is drawn after them, and the inner 10x8dp padding
            // sits inside that background.
            uiState.selfReportDebugText.takeUnless { it.isNullOrBlank() }?.let { debugInfo ->
                Text(
                    text = debugInfo,
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(8.dp)
                        .padding(top = 48.dp)
                        .background(
                            color = Color.Black.copy(alpha = 0.65f),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                        .zIndex(10f),
                    color = Color.White,
                )
            }
        }
    }
    (component as? BottomSheetNavigator)?.let { bottomSheetSlot(it) }
}
