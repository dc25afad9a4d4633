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

val videoWidth = 90.dp
val videoHeight = 160.dp
/**
 * Space kept free at the right edge for the small video tile: 16 dp margin, 90 dp tile, 16 dp
 * margin, 122 dp in all. Messages end this far from the edge so they never run under the tile.
 */
val pipSpan = 16.dp + videoWidth + 16.dp

@Suppress("LongMethod")
@Composable
fun CallProcessUI(component: CallProcessComponent, modifier: Modifier = Modifier) {
    val uiState by component.errors.collectAsStateWithLifecycle()
    val viewState by component.loading.collectAsStateWithLifecycle()
    val onEvent = component::obtainEvent
    val onStateEventConsumed = component::obtainStateEventConsumed

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // This flow starts at false, so the first composition reports a hidden keyboard before any
    // real value arrives.
    val isKeyboardShown by keyboardAsFlow().collectAsState(initial = false)
    // Keyed on the value, so the event fires on first composition and then only when visibility
    // actually changes.
    LaunchedEffect(isKeyboardShown) {
        onEvent(CallProcessEvent.KeyboardVisibilityChanged(isKeyboardShown))
    }

    // Runs once for each focusInput event. The steps are ordered: focus first, because the
    // keyboard only opens for a focused field, then TriggerRequestFocus once the keyboard has had
    // time to appear. The longest path waits 1000 + 200 + 300 = 1500 ms before the last event.
    // Errors are logged and not thrown again, so a failed request still lets the event be
    // consumed.
    EventEffect(
        event = viewState.focusInput,
        onConsumed = { onStateEventConsumed(CallScreenStateEventConsumed.FocusInput) },
        action = {
            runCatching {
                Logger.d("CallProcessUI: EventEffect focusInput triggered")
                // Give the input animation time to settle before focusing
                if (uiState.inputState.animationState != InputAnimationState.Idle) {
                    Logger.d("CallProcessUI: Waiting for animation to finish...")
                    delay(1000L)
                }
                Logger.d("CallProcessUI: Requesting focus...")
                // requestFocus throws if the FocusRequester is not attached to a composable yet.
                // runCatching keeps that from ending the effect unlogged.
                focusRequester.requestFocus()
                delay(200L)
                Logger.d("CallProcessUI: Showing keyboard...")
                keyboardController?.show()
                delay(300L)
                Logger.d("CallProcessUI: Triggering TriggerRequestFocus...")
                onEvent(CallProcessEvent.Input(CallInputEvent.TriggerRequestFocus))
            }.onFailure { error ->
                Logger.e("CallProcessUI: Error in EventEffect: ${error.message}")
            }
        },
    )

    // Clearing focus takes focus away from the input field, and that is what closes the keyboard.
    // A failure is ignored and no log line is written.
    EventEffect(
        event = viewState.hideKeyboard,
        onConsumed = { onStateEventConsumed(CallScreenStateEventConsumed.HideKeyboard) },
        action = { runCatching { focusManager.clearFocus() } },
    )

    Box(modifier = modifier.fillMaxSize()) {
        @Suppress("LongMethod")
        ConstraintLayout(
            constraintSet = ConstraintSet {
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
                // The big tap container stops at the higher of the input row and the gifts line.
                // Taps that land on those controls are therefore not taken as screen clicks.
                val topFragments = createTopBarrier(callInputWithGiftButton, giftsLine)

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

                // Hidden controls collapse the gradient to 0 dp at the bottom edge. Visible, it
                // stretches from the top of the messages to the bottom of the screen.
                constrain(bottomGradient) {
                    if (uiState.isControlsVisible) {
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

                // remoteVideo and localVideo always take opposite roles. One fills the parent at
                // translationZ -1, behind every other child whatever their declaration order. The
                // other is sized 90 x 160 dp and pinned to cameraPreview's bounds, so it moves
                // wherever the preview moves, including off-screen.
                constrain(remoteVideo) {
                    if (uiState.videoLayout.isSwapped) {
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

                constrain(localVideo) {
                    if (uiState.videoLayout.isSwapped) {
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

                constrain(endCallButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, 4.dp)
                }

                constrain(desiredGiftIcon) {
                    top.linkTo(endCallButton.bottom, 32.dp)
                    start.linkTo(parent.start, 16.dp)
                }

                constrain(callBadgePremium) {
                    start.linkTo(endCallButton.end, 12.dp)
                    top.linkTo(endCallButton.top)
                    bottom.linkTo(endCallButton.bottom)
                }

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

                // Hidden elements are not removed. Their edges are linked just outside the parent
                // (bottom to top, end to start, start to end, top to bottom), so they stay
                // composed and keep their state while off-screen.
                constrain(callViolation) {
                    if (uiState.isControlsVisible) {
                        top.linkTo(endCallButton.bottom, 8.dp)
                    } else {
                        bottom.linkTo(parent.top)
                    }
                }

                constrain(giftMessage) {
                    if (uiState.isControlsVisible) {
                        start.linkTo(parent.start, 4.dp)
                    } else {
                        end.linkTo(parent.start)
                    }
                    // Must agree with the violation banner's visibility. If the banner is hidden,
                    // anchoring here would leave a gap where it was.
                    if (uiState.isViolationVisible) {
                        top.linkTo(callViolation.bottom, 8.dp)
                    } else {
                        top.linkTo(endCallButton.bottom, 8.dp)
                    }
                    bottom.linkTo(messages.top, 8.dp)
                    // preferredWrapContent lets the gift message shrink when the space down to the
                    // messages is smaller than its content.
                    height = Dimension.preferredWrapContent
                    width = Dimension.wrapContent
                }

                constrain(messages) {
                    if (uiState.isControlsVisible) {
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, pipSpan)
                    } else {
                        end.linkTo(parent.start)
                    }
                    // An expanded input moves giftsLine off-screen, so messages must anchor to the
                    // input row instead. The same condition appears in cameraPreview, timer and
                    // giftsLine; if one copy changes, the others must change with it.
                    if (uiState.isControlsVisible && !uiState.inputState.isExpanded) {
                        bottom.linkTo(giftsLine.top, 16.dp)
                    } else {
                        bottom.linkTo(callInputWithGiftButton.top, 16.dp)
                    }
                    width = Dimension.fillToConstraints
                }

                // With controls hidden or the input expanded, the preview's start edge is tied to
                // the parent's end edge, which pushes it past the right edge. The small video tile
                // goes with it, because its edges are linked to the preview.
                constrain(cameraPreview) {
                    if (uiState.isControlsVisible && !uiState.inputState.isExpanded) {
                        bottom.linkTo(giftsLine.top, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                    } else {
                        bottom.linkTo(callInputWithGiftButton.top, 16.dp)
                        start.linkTo(parent.end)
                    }
                }

                constrain(timer) {
                    if (uiState.isControlsVisible && !uiState.inputState.isExpanded) {
                        bottom.linkTo(cameraPreview.top, 4.dp)
                        start.linkTo(cameraPreview.start)
                        end.linkTo(cameraPreview.end)
                    } else {
                        start.linkTo(parent.end)
                    }
                    // The timer is exactly as wide as the preview it sits 4 dp above.
                    width = Dimension.fillToConstraints
                }

                constrain(giftsLine) {
                    if (uiState.isControlsVisible && !uiState.inputState.isExpanded) {
                        bottom.linkTo(callInputWithGiftButton.top, 8.dp)
                    } else {
                        top.linkTo(parent.bottom)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }

                constrain(callInputWithGiftButton) {
                    if (uiState.isControlsVisible) {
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
                    if (uiState.isControlsVisible) {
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

                constrain(buttonOffer) {
                    top.linkTo(reportCallButton.bottom, 16.dp)
                    end.linkTo(parent.end, 8.dp)
                }

                constrain(audioRoom) {
                    bottom.linkTo(remoteVideo.bottom)
                    start.linkTo(remoteVideo.start)
                    end.linkTo(remoteVideo.end)
                    top.linkTo(remoteVideo.top)
                }

                constrain(connectionStatus) {
                    top.linkTo(endCallButton.bottom, 32.dp)
                    centerHorizontallyTo(parent)
                }
            },
            modifier = Modifier.fillMaxSize(),
        ) {
            // An empty box that only catches taps over the video area and reports them as
            // ScreenClicked.
            Box(
                modifier = Modifier
                    .layoutId("bigVideoContainer")
                    .semanticsDismiss { onEvent(CallProcessEvent.ScreenClicked) },
            )
            // Only the tile gets rounded corners: the remote video when swapped, the local video
            // when not swapped.
            CallRemoteVideo(
                modifier = Modifier
                    .layoutId("remoteVideo")
                    .conditional(uiState.videoLayout.isSwapped) {
                        clip(RoundedCornerShape(12.dp))
                    },
                video = uiState.remoteVideo,
                onVideoState = { onEvent(CallProcessEvent.RemoteVideo(it)) },
            )
            LocalVideo(
                modifier = Modifier
                    .layoutId("localVideo")
                    .conditional(!uiState.videoLayout.isSwapped) {
                        clip(RoundedCornerShape(12.dp))
                    },
                onVideo = { view, width, height ->
                    onEvent(CallProcessEvent.LocalVideo(view, width, height))
                },
            )
            // imePadding lifts the gradient's bottom by the keyboard height, so it stays lined up
            // with the input row, which is padded the same way.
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
            CallEndCallButton(
                modifier = Modifier
                    .statusBarsPadding()
                    .layoutId("endCallButton"),
                state = uiState.endCallButton,
                onEvent = { onEvent(CallProcessEvent.EndCall(it)) },
            )

            if (CurrentAccount.hasPermission(LocalCurrentAccount.current, AccessPermission.SendGift)) {
                // Shown only when the account may send gifts and a desired gift exists. It hides
                // while the input is expanded.
                uiState.desiredGift?.let { gift ->
                    AnimatedVisibility(
                        visible = !uiState.inputState.isExpanded,
                        modifier = Modifier.layoutId("desiredGiftIcon"),
                    ) {
                        AnimatedCallButton(
                            gift = gift,
                            onClick = { onEvent(CallProcessEvent.DesiredGiftClicked(gift)) },
                        )
                    }
                }
            }

            CallReportCallButton(
                report = uiState.reportButton,
                onReport = { onEvent(CallProcessEvent.Report(it)) },
                modifier = Modifier.statusBarsPadding().layoutId("reportCallButton"),
            )

            // A stream badge wins over the call type badge. Without stream or permission, nothing
            // takes the callBadge slot.
            when {
                uiState.isStream -> {
                    ConvertToPrivateCta(
                        uiState.isStreamLive,
                        uiState.streamViewers,
                        uiState.isStreamPaid,
                        uiState.isStreamPremium,
                        { onEvent(CallProcessEvent.StreamBadgeClicked) },
                        Modifier
                            .statusBarsPadding()
                            .layoutId("callBadge")
                            .padding(top = 8.dp)
                            .zIndex(11f),
                    )
                }
                CurrentAccount.hasPermission(
                    LocalCurrentAccount.current,
                    AccessPermission.ViewDetailedCallInfo,
                ) -> {
                    CallTypeBadge(
                        type = uiState.callInfo,
                        onEvent = { onEvent(CallProcessEvent.CallInfo(it)) },
                        modifier = Modifier.statusBarsPadding().layoutId("callBadge"),
                    )
                }
            }

            if (CurrentAccount.hasPermission(LocalCurrentAccount.current, AccessPermission.ViewDetailedCallInfo)) {
                AnimatedVisibility(
                    visible = uiState.isViolationVisible,
                    modifier = Modifier.layoutId("callViolation"),
                ) {
                    CallWarning()
                }
            }
            CallGiftMessages(
                message = uiState.giftMessage,
                onCancelled = { onEvent(CallProcessEvent.GiftMessage(it)) },
                modifier = Modifier.layoutId("giftMessage"),
            )
            CallPlainMessages(
                question = uiState.messages,
                onResponse = { onEvent(CallProcessEvent.Messages(it)) },
                modifier = Modifier
                    .layoutId("messages")
                    .semanticsDismiss { onEvent(CallProcessEvent.ScreenClicked) },
            )
            CallPreview(
                modifier = Modifier
                    .layoutId("callCameraPreview")
                    .semanticsDismiss {
                        // Tapping the preview flips control visibility based on the state at the
                        // moment of the tap.
                        onEvent(CallProcessEvent.ControlsVisibilityChanged(!uiState.isControlsVisible))
                    },
                videoComplete = uiState.cameraPreview,
                onVideoSurfaceCreated = { onEvent(CallProcessEvent.CameraPreview(it)) },
            )

            if (CurrentAccount.hasPermission(LocalCurrentAccount.current, AccessPermission.ViewDetailedCallInfo)) {
                CallTimer(
                    uiState.timer,
                    onTimer = { onEvent(CallProcessEvent.Timer(it)) },
                    modifier = Modifier.zIndex(2f).layoutId("callTimer"),
                )
            }
            // Navigation bar and keyboard padding keep the input above both. The gifts line,
            // messages and preview are chained to the input's top edge, so they rise with it.
            CallInput(
                modifier = Modifier
                    .layoutId("callInputWithGiftButton")
                    .navigationBarsPadding()
                    .imePadding(),
                inputState = uiState.inputState,
                onEvent = { onEvent(CallProcessEvent.Input(it)) },
                focusRequester = focusRequester,
            )
            CallGiftsLine(
                gifts = uiState.giftsLine,
                onGift = { onEvent(CallProcessEvent.GiftsLine(it)) },
                owner = "call",
                modifier = Modifier.layoutId("giftsLine"),
            )
            CallLowBalanceOffer(
                offer = uiState.offer,
                onOffer = { onEvent(CallProcessEvent.Offer(it)) },
                modifier = Modifier.layoutId("buttonOffer"),
            )

            // Blur is drawn only when the remote video is the full-screen one (not swapped).
            if (uiState.blur
                .isEnabled && !uiState.videoLayout.isSwapped
            ) {
                CallBlur(
                    settings = uiState.blur,
                    onBlur = { onEvent(CallProcessEvent.Blur(it)) },
                    modifier = Modifier.layoutId("callBlur"),
                )
            }

            // zIndex 8 places the gift overlay above the videos and controls. Only the debug text,
            // at 10, sits higher.
            CallGift3dOverlay(
                modifier = Modifier.zIndex(8f).layoutId("gift3dVideoOverlay"),
                onClose = { onEvent(CallProcessEvent.Gift3dVideoFinished) },
            )
        }

        // Shown only in debug builds with the setting on, and only when the text is not null or
        // blank.
        if (isDebugBuild() && debugSettings().showCallDebugInfo) {
            uiState.debugInfo.takeUnless { it.isNullOrBlank() }?.let { debugInfo ->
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
    // Placed after the Box, outside the constraint layout, so nothing here constrains it.
    MessageHost(component)
}
