/*
 * Builds the bottom input bar of a call screen. It has a chat button, a middle area and a gift
 * button. The middle area shows the other person's card with a plus or check favourite button, or,
 * while the keyboard is visible, a pill text field with a send button. CallInput keeps the local
 * AddToFavoriteState, moves it from None to PlusIconTransform when the UI state asks, and passes
 * it down with isFallowing. Both plus-button variants turn the pair into show and icon flags by
 * the same rule. Every user action leaves as a CallInputEvent through obtainEvent. The text field
 * keeps its own TextFieldValue in step with the message text it receives.
 */
package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Entry point of the bar. With the keyboard hidden, it lays out the chat icon, the weighted middle
 * area and the gift button. With the keyboard shown, the middle area takes the whole row and only
 * the bottom padding is kept, because CallInputWithSendButton adds its own 16dp horizontal
 * padding.
 */
@Composable
fun CallInput(
    modifier: Modifier = Modifier,
    uiState: CallProcessInputUIState,
    obtainEvent: (CallInputEvent) -> Unit,
    focusRequester: FocusRequester
) {
    // Keyed on the name, so showing a different person resets the local favourite state to
    // None.
    var addToFavoriteAnimationState by remember(uiState.name) {
        mutableStateOf<AddToFavoriteState>(AddToFavoriteState.None)
    }

    // Only the None to PlusIconTransform step happens here, and only while the flag is true. Any
    // other state is left alone, and clearing the flag changes nothing.
    LaunchedEffect(uiState.animateAddedToFavourite) {
        if (uiState.animateAddedToFavourite && addToFavoriteAnimationState == AddToFavoriteState.None) {
            addToFavoriteAnimationState = AddToFavoriteState.PlusIconTransform
        }
    }

    // Both keys force a fresh read of uiState.isFallowing. A change of the local state alone
    // re-reads the same value and logs it.
    val isFavorite by remember(uiState.isFallowing, addToFavoriteAnimationState) {
        // The log call runs inside the remember calculation, so it prints only when one of the
        // keys changes, not on every recomposition.
        Logger.d("Plus button debug: isFavorite:${uiState.isFallowing}; addToFavoriteAnimationState: $addToFavoriteAnimationState")
        mutableStateOf(uiState.isFallowing)
    }

    // Its minimum height is IconBoxSize, the same 56dp as the chat and gift buttons, so the row
    // does not collapse below them when the middle content is shorter.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = IconBoxSize)
            .conditional(!uiState.isKeyboardVisible) {
                padding(bottom = 8.dp).padding(horizontal = 16.dp)
            }
            .conditional(uiState.isKeyboardVisible) {
                padding(bottom = 8.dp)
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The chat button is shown only while the keyboard is hidden. The gift button below
        // follows the same rule, so an open keyboard leaves the middle area alone in the row.
        if (!uiState.isKeyboardVisible) {
            ChatIcon(
                modifier = Modifier,
                onClick = { obtainEvent(CallInputEvent.ChatClicked) }
            )
        }
        // weight(1f) gives the middle area all the width left after the fixed 56dp side buttons
        // and the 8dp gaps.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // isFavorite goes in as enabled, and the local animation state goes in as favourite.
            // Avatar clicks send CallInputEvent.Idle and plus-button clicks send CheckEligibility,
            // so this composable only reports intents and never changes the favourite status
            // itself.
            AnimatedFavouriteCallMessageInput(
                modifier = Modifier,
                onEvent = obtainEvent,
                state = uiState,
                requester = focusRequester,
                enabled = isFavorite,
                favourite = addToFavoriteAnimationState,
                onFavouriteChange = { addToFavoriteAnimationState = it },
                onAttach = { obtainEvent(CallInputEvent.CheckEligibility) },
                onChanged = { obtainEvent(CallInputEvent.MessageChanged(it)) },
                onSend = { obtainEvent(CallInputEvent.SendMessage) },
                onAvatarClick = { obtainEvent(CallInputEvent.Idle) }
            )
        }
        if (!uiState.isKeyboardVisible) {
            // The arguments are positional: first the 56dp circular card-coloured modifier, then
            // the click handler that sends GiftClicked.
            AnimatedGiftButton(
                Modifier
                    .size(IconBoxSize)
                    .background(AppTheme.colors.optional.card, CircleShape),
                { obtainEvent(CallInputEvent.GiftClicked) }
            )
        }
    }
}

/**
 * Layout used while the keyboard is open. It shows a 48dp avatar with a small plus or check badge,
 * a pill-shaped text field with a send button, and a gift button.
 */
@Composable
private fun CallInputWithSendButton(
    state: CallProcessInputUIState,
    onEvent: (CallInputEvent) -> Unit,
    onTextChanged: (String) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    favourite: AddToFavoriteState,
    onAttach: () -> Unit
) {
    // This requester is local and belongs to the real message field. The requester passed into
    // CallInput is attached to the hidden 1dp field in AnimatedFavouriteCallMessageInput instead.
    val focusRequester = remember { FocusRequester() }

    // && binds tighter than ||. The result is false when (enabled and not PlusIconTransform) or the state is
    // FavoriteHiding or InputAppearing, and true otherwise. For example, enabled false with None gives
    // true, and enabled true with PlusIconTransform also gives true.
    val showPlusButton =
        if (enabled && !(favourite == AddToFavoriteState.PlusIconTransform) || listOf(AddToFavoriteState.FavoriteHiding, AddToFavoriteState.InputAppearing).contains(favourite)) false
        else true

    Row(
        modifier = modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(48.dp)
        ) {
            // The avatar is inert here. Avatar clicks are handled only in the card layout shown
            // while the keyboard is hidden.
            Avatar(modifier = Modifier.matchParentSize(), name = state.avatar, onClick = { })

            // visible picks the check icon and its spin, and enabled decides whether the button is
            // shown at all. With enabled false and PlusIconTransform, both are true: a spinning check is
            // shown.
            SmallPlusButtonTransformation(
                modifier = Modifier.align(Alignment.BottomEnd),
                visible = listOf(AddToFavoriteState.PlusIconTransform, AddToFavoriteState.FavoriteHiding, AddToFavoriteState.InputAppearing).contains(favourite) || !showPlusButton,
                enabled = showPlusButton,
                onClick = onAttach
            )
        }

        Spacer(Modifier.width(8.dp))

        // The pill shares the 80dp MaxInputHeight cap with the text field inside it. Longer text
        // scrolls inside the field instead of growing the bar.
        Row(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 48.dp, max = MaxInputHeight)
                .clip(CircleShape)
                .background(AppTheme.colors.optional.card, CircleShape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.weight(1f)
            ) {
                MessageTextFieldUpdated(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    text = state.message,
                    requester = focusRequester,
                    onValueChange = onTextChanged,
                    onSend = onSend
                )
            }
            // enabled is true while the message is blank. SendButton draws its icon and filled
            // background only when enabled is false, so they appear once there is non-blank text.
            SendButton(
                modifier = Modifier.padding(end = 8.dp),
                enabled = state.message.isBlank(),
                onClick = onSend
            )
        }

        AnimatedGiftButton(
            Modifier
                .padding(start = 8.dp)
                .size(48.dp)
                .background(AppTheme.colors.optional.card, CircleShape),
            { onEvent(CallInputEvent.GiftClicked) }
        )
    }

    // EventEffect receives state.requestFocus, a callback that sends ClearRequestFocus, and a
    // block that focuses the local field. runCatching absorbs any exception from requestFocus,
    // such as the requester not being attached to a laid-out field yet.
    EventEffect(state.requestFocus, { onEvent(CallInputEvent.ClearRequestFocus) }) {
        runCatching { focusRequester.requestFocus() }
    }
}

/**
 * Switches between the person card, shown with the keyboard hidden, and CallInputWithSendButton,
 * shown with the keyboard visible. Both sit in one ConstraintLayout. Each child is matched to its
 * constraints by a layoutId string, so those strings must stay identical to the createRefFor
 * names.
 */
@Composable
private fun AnimatedFavouriteCallMessageInput(
    modifier: Modifier,
    onEvent: (CallInputEvent) -> Unit,
    state: CallProcessInputUIState,
    requester: FocusRequester,
    enabled: Boolean,
    favourite: AddToFavoriteState,
    onFavouriteChange: (AddToFavoriteState) -> Unit,
    onAttach: () -> Unit,
    onChanged: (String) -> Unit,
    onSend: () -> Unit,
    onAvatarClick: () -> Unit
) {
    var isFavourite by remember { mutableStateOf(false) }
    var isFavouriteAndAnimationEnded by remember { mutableStateOf(false) }
    val animatable = remember { Animatable(0f) }

    val scope = rememberCoroutineScope()
    // This holds the coroutine that runs the 0-to-1 animation. It lives in the remembered scope,
    // not inside the effect, so a restart of the effect does not cancel an animation that is
    // already running.
    var timerJob by remember { mutableStateOf<Job?>(null) }

    // Waits for the previous animation job before starting a new one.
    LaunchedEffect(key1 = state.animateAddedToFavourite) {
        // If the flag flips again mid-animation, the effect restarts and suspends here until the
        // earlier run finishes. The animations therefore play one after another and never snap
        // over each other.
        timerJob?.join()
        timerJob = scope.launch {
            animatable.snapTo(0f)
            animatable.animateTo(1f)
            // The value is written only after animateTo completes. It equals the key this effect
            // started with, so isFavourite reaches true or false only at the end of a full
            // animation.
            isFavourite = state.animateAddedToFavourite
        }
    }

    // Only a true isFavourite starts the timers. After 450ms, isFavouriteAndAnimationEnded is set,
    // and it is never reset to false in this composable.
    LaunchedEffect(isFavourite) {
        if (isFavourite) {
            delay(450)
            isFavouriteAndAnimationEnded = true
            delay(450 + 2500L)
        }
    }

    // True for every state except None and PlusIconTransform. It is recomputed only when favourite
    // changes.
    val isTransitionToInput by remember(favourite) {
        mutableStateOf(favourite != AddToFavoriteState.None && favourite != AddToFavoriteState.PlusIconTransform)
    }

    LaunchedEffect(enabled, isTransitionToInput) {
        Logger.d("Plus button debug: isFavouriteAndAnimationEnded:$enabled; transitionToInput: $isTransitionToInput")
    }

    // This uses the same rule as showPlusButton in CallInputWithSendButton. The two must stay in
    // step, because the card layout and the keyboard layout swap as the keyboard shows and hides.
    val showPlusButton =
        if (enabled && !(favourite == AddToFavoriteState.PlusIconTransform) || listOf(AddToFavoriteState.FavoriteHiding, AddToFavoriteState.InputAppearing).contains(favourite)) false
        else true

    // The set is rebuilt on each recomposition, because its last block depends on
    // isKeyboardVisible. Only one of rowId and mainTextFieldId is composed at a time, so the
    // barriers around them follow whichever one is present.
    val constraintSet = ConstraintSet {
        val rootId = createRefFor("rootId")
        val basicTextFieldId = createRefFor("basicTextFieldId")
        val mainTextFieldId = createRefFor("mainTextFieldId")
        val rowId = createRefFor("rowId")
        val startBarrier = createStartBarrier(mainTextFieldId, rowId)
        createEndBarrier(mainTextFieldId, rowId)
        val topBarrier = createTopBarrier(mainTextFieldId, rowId)
        val bottomBarrier = createBottomBarrier(mainTextFieldId, rowId)

        // With top and bottom linked to the parent, the card row is centred vertically in the
        // layout.
        constrain(rowId) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        // A chain of one element, linked to both parent edges, centres the row horizontally.
        constrain(createHorizontalChain(rowId)) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        constrain(rootId) {
            top.linkTo(topBarrier)
            bottom.linkTo(bottomBarrier)
            start.linkTo(startBarrier)
            end.linkTo(parent.end)

            this.width = Dimension.matchParent
            this.height = Dimension.fillToConstraints
        }

        // The hidden focus holder is pinned to the top-start corner of the keyboard-mode input
        // block.
        constrain(basicTextFieldId) {
            top.linkTo(mainTextFieldId.top)
            start.linkTo(mainTextFieldId.start)
            this.width = Dimension.wrapContent
        }

        // The input block is constrained only in keyboard mode, where it is anchored to the parent
        // bottom. In card mode it is not composed, so it needs no rule.
        if (state.isKeyboardVisible) {
            constrain(mainTextFieldId) {
                bottom.linkTo(parent.bottom)
                this.width = Dimension.fillToConstraints
            }
        }
    }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier.fillMaxWidth()
    ) {
        // Invisible 1dp text field that can hold the keyboard focus.
        BasicTextField(
            value = "",
            onValueChange = {},
            modifier = Modifier
                .layoutId("basicTextFieldId")
                .alpha(0f)
                .size(1.dp)
                .focusRequester(requester)
        )

        // This branch and the one at the bottom test the same flag in opposite ways, so exactly
        // one of the card row and the keyboard input is composed.
        if (!state.isKeyboardVisible) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.optional.card, CircleShape)
                    .layoutId("rowId"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping this avatar calls onAvatarClick, which CallInput maps to
                // CallInputEvent.Idle.
                Avatar(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                        .size(40.dp),
                    name = state.avatar,
                    onClick = onAvatarClick
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                ) {
                    // showCount is true, so the name, age and points column always renders here.
                    // hidden is tied to isFallowing.
                    FavoriteBody(
                        name = state.name,
                        age = state.age,
                        points = state.balance,
                        modifier = Modifier.fillMaxWidth(),
                        showCount = true,
                        onClick = {},
                        hidden = state.isFallowing
                    )
                }
                // With enabled true and None, showPlusButton is false, so the button is
                // hidden. With enabled false, it is shown as a plus. PlusIconTransform, FavoriteHiding and InputAppearing
                // show the check.
                PlusButtonTransformation(
                    modifier = Modifier,
                    visible = listOf(AddToFavoriteState.PlusIconTransform, AddToFavoriteState.FavoriteHiding, AddToFavoriteState.InputAppearing).contains(favourite) || !showPlusButton,
                    enabled = showPlusButton,
                    onClick = onAttach
                )
            }
        }

        if (state.isKeyboardVisible) {
            // enabled and favourite are forwarded unchanged, so the small badge beside the avatar
            // follows the same plus and check rules as the card's button.
            CallInputWithSendButton(
                state = state,
                onEvent = onEvent,
                onTextChanged = onChanged,
                onSend = onSend,
                modifier = Modifier.layoutId("mainTextFieldId"),
                enabled = enabled,
                favourite = favourite,
                onAttach = onAttach
            )
        }
    }
}

/**
 * Draws nothing when showCount is false. Otherwise it shows name and age, then either the points
 * row or an AnimatedVisibility driven by !hidden, depending on the role's permission.
 */
@Composable
private fun FavoriteBody(
    name: String?,
    age: Int,
    points: Int,
    modifier: Modifier,
    showCount: Boolean,
    onClick: () -> Unit,
    hidden: Boolean
) {
    if (showCount) {
        Column(modifier = modifier.clickableNoRipple(onClick)) {
            UserNameAge(name, age, style = AppTheme.typography.body1.regular, color = AppTheme.colors.font.default)

            Spacer(Modifier.size(2.dp))
            // The points icon and count appear only when the current account role, read from
            // LocalAccountRole, has Permission.EarnPoints.
            if (AccountRole.hasPermission(LocalAccountRole.current, Permission.EarnPoints)) {
                Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(Res.drawable.ic_point),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    Text(
                        text = points.toString(),
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.body2.regular
                    )
                }
            } else {
                AnimatedVisibility(!hidden) {
                    Text(
                        text = "",
                        style = AppTheme.typography.body2.regular
                    )
                }
            }
        }
    }
}

/**
 * By default the keyboard capitalizes sentences, autocorrects and shows a Send action. The field
 * wraps onto several lines and scrolls vertically once its content passes MaxInputHeight.
 */
@Composable
private fun MessageTextFieldUpdated(
    modifier: Modifier = Modifier,
    text: String = "",
    requester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        autoCorrectEnabled = true,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Send
    ),
    onValueChange: (String) -> Unit,
    onSend: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val scrollState = rememberScrollState()
    // A change of the incoming text that differs from the field's own text rebuilds the value with
    // the cursor at its end. Text echoed back after onValueChange keeps the current cursor.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            )
        )
    }
    LaunchedEffect(text) {
        if (textFieldValue.text != text) {
            textFieldValue = TextFieldValue(text = text, selection = TextRange(text.length))
        }
    }

    // This reads the local value, not the text parameter, so the hint and the send guard react to
    // typing at once, before the parent echoes the new message back.
    val isTextFieldEmpty = textFieldValue.text.isBlank()

    val scope = rememberCoroutineScope()

    Box(modifier = modifier) {
        // Each edit updates the local value first and then reports only the plain text upward. The
        // IME Send action calls onSend only while the local text is not blank.
        BasicTextField(
            value = textFieldValue,
            onValueChange = {
                textFieldValue = it
                onValueChange(it.text)
                if (it.selection.end == it.text.length) {
                    // The field scrolls to the bottom only when the cursor sits at the end, as it
                    // does when typing at the end of the text. An edit in the middle leaves the
                    // scroll position alone.
                    scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = MaxInputHeight)
                .focusRequester(requester)
                .verticalScroll(scrollState),
            textStyle = AppTheme.typography.body1.regular.copy(color = AppTheme.colors.font.default),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onSend = { if (!isTextFieldEmpty) onSend() }),
            singleLine = false,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(AppTheme.colors.brand.primary)
        )
        // The hint is drawn over the field in the same Box and only while the local text is blank.
        if (isTextFieldEmpty) {
            Text(
                text = stringResource(Res.string.text_message_hint),
                color = AppTheme.colors.font.muted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.subtitle1.regular
            )
        }
    }
}

/**
 * 40dp is the outer size of the card's plus button. Its inner 8dp padding leaves 24dp, exactly the
 * icon size.
 */
private val ButtonSize = 40.dp
private val SmallButtonSize = 20.dp
private val SpacingSmall = 8.dp
private val SendButtonSize = 32.dp
private val SpacingMedium = 16.dp
/**
 * This 56dp size is shared by the chat button, the gift button and the minimum height of the whole
 * bar.
 */
private val IconBoxSize = 56.dp
/**
 * The cap applies to both the pill row and the text field. Content taller than 80dp scrolls inside
 * the field.
 */
private val MaxInputHeight = 80.dp

/**
 * enabled shows or hides the whole button with a fade and a horizontal expand or shrink. visible
 * picks the check over the plus and drives the spin.
 */
@Composable
private fun PlusButtonTransformation(
    modifier: Modifier,
    visible: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val animatedRotation by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(500),
        finishedListener = {}
    )
    // The 0-to-1 animation over 500ms becomes one full counter-clockwise turn. At the halfway
    // point, 0.5 times -360 gives -180 degrees.
    val rotation = animatedRotation * -360

    AnimatedVisibility(
        visible = enabled,
        modifier = modifier,
        enter = fadeIn() + expandHorizontally(),
        exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.CenterHorizontally, clip = false)
    ) {
        // clickableSingle comes before the paddings, so the touch area includes the 8dp end and
        // vertical margins around the 40dp circle.
        Box(
            modifier = Modifier
                .clickableSingle { onClick() }
                .padding(end = 8.dp)
                .padding(vertical = 8.dp)
                .size(ButtonSize)
                .clip(CircleShape)
                .background(AppTheme.colors.brand.primary, CircleShape)
                .padding(SpacingSmall),
            contentAlignment = Alignment.Center
        ) {
            // When visible flips, the old icon scales out while the new one scales in.
            AnimatedContent(
                visible,
                modifier = Modifier.align(Alignment.Center),
                transitionSpec = {
                    scaleIn().togetherWith(scaleOut())
                },
            ) { isFavoriteIcon ->
                Icon(
                    imageVector = if (isFavoriteIcon) IconSet.Check else IconScope.getPlusIcon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).graphicsLayer {
                        // Rotation is applied only while visible is true. When visible turns
                        // false, the icon stands upright at once instead of spinning back as
                        // animatedRotation falls.
                        if (visible) {
                            this.rotationZ = rotation
                        }
                    },
                    tint = AppTheme.colors.font.invert
                )
            }
        }
    }
}

/**
 * This is a 20dp badge version of the plus button, with the same show, icon and spin rules. It has
 * no padding, so the touch area is just the 20dp circle, and the icon is 12dp.
 */
@Composable
fun SmallPlusButtonTransformation(
    modifier: Modifier,
    visible: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val animatedRotation by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(500),
        finishedListener = {}
    )
    val rotation = animatedRotation * -360

    AnimatedVisibility(
        visible = enabled,
        modifier = modifier,
        enter = fadeIn() + expandHorizontally(),
        exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.CenterHorizontally, clip = false)
    ) {
        Box(
            modifier = Modifier
                .clickableSingle { onClick() }
                .size(SmallButtonSize)
                .clip(CircleShape)
                .background(AppTheme.colors.brand.primary, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            AnimatedContent(
                visible,
                modifier = Modifier.align(Alignment.Center),
                transitionSpec = {
                    scaleIn().togetherWith(scaleOut())
                },
            ) { isFavouriteIcon ->
                Icon(
                    imageVector = if (isFavouriteIcon) IconSet.Check else IconScope.getPlusIcon,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp).graphicsLayer {
                        if (visible) {
                            this.rotationZ = rotation
                        }
                    },
                    tint = AppTheme.colors.font.invert
                )
            }
        }
    }
}

/**
 * Wraps AsyncImage in a Box that takes the caller's modifier. The click handler is attached to the
 * image through clickableNoRipple.
 */
@Composable
private fun Avatar(
    modifier: Modifier,
    name: String?,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        AsyncImage(
            model = { name },
            modifier = Modifier.clickableNoRipple(onClick),
        )
    }
}

@Composable
private fun UserNameAge(
    name: String?,
    age: Int?,
    style: TextStyle,
    color: Color
) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val displayName = remember(name) { name ?: "User" }
        // A non-null age becomes a suffix such as ", 25" after the name, and a null name falls
        // back to "User". For example, a null name with age 25 reads "User, 25".
        val displayAge = remember(age) { if (age != null) ", $age" else "" }
        // weight(1f, fill = false) lets a long name shrink and ellipsize while the age text keeps
        // its full width.
        Text(
            text = displayName,
            modifier = Modifier.weight(1f, fill = false),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
        Text(
            text = displayAge,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
    }
}

/**
 * The filled circle and the send icon are drawn only when enabled is false. The click handler is
 * attached in both cases.
 */
@Composable
private fun SendButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(SendButtonSize)
            .conditional(!enabled) { background(AppTheme.colors.brand.primary, CircleShape) }
            .clickableNoRipple(onClick),
        contentAlignment = Alignment.Center
    ) {
        if (!enabled) {
            Icon(
                imageVector = IconSet.SendMessage,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.font.muted
            )
        }
    }
}

/**
 * The 56dp circle holds a 28dp icon with 12dp padding on each side, 52dp in total, centred in the
 * box.
 */
@Composable
private fun ChatIcon(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clickableSingle { onClick() }
            .background(AppTheme.colors.optional.card, CircleShape)
            .clip(CircleShape)
            .size(IconBoxSize)
    ) {
        Icon(
            imageVector = IconSet.chatIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(12.dp)
                .size(28.dp)
                .align(Alignment.Center),
            tint = AppTheme.colors.font.default
        )
    }
}
