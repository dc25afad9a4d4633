/*
 * Shows a recorded video for confirmation: a 9:16 player with optional caption text, a progress
 * bar and back button on top, and either a bottom row (add text, publish) or a text-entry overlay.
 * VideoPreviewUI collects the component's state and passes it down, and VideoPreviewContent turns
 * each user action into a ComposerAction sent to component.dispatchEvent. One FocusRequester is
 * created in VideoPreviewUI and passed down through overlay, input area and container to the text
 * field, so the effects there can focus it. The overlay exists only while state.showTextInput is
 * true, and the two effects in VideoPreviewUI tie that flag to keyboard visibility.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Anchors itself to the bottom of the parent Box through the BoxScope receiver. The Row measures
 * the fixed 52dp add-text button first, so the main button's fillMaxWidth takes only the width
 * that remains.
 */
@Composable
private fun BoxScope.BottomControlsSection(
  buttonUiState: ButtonUiState,
  onAddText: () -> Unit,
  onButtonClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Row(
    modifier =
    modifier
      .align(Alignment.BottomCenter)
      .fillMaxWidth()
      .navigationBarPadding()
      .padding(horizontal = 16.dp, vertical = 8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    TextInputButton(onClick = onAddText)
    LolaButton(
      uiState = buttonUiState,
      onClick = onButtonClick,
      modifier = Modifier.fillMaxWidth(1f),
      enabled = true,
    )
  }
}

/**
 * Builds a 48dp pill with the text field taking all width left by the send button. The send button
 * gets isBlank from the text passed in, so whitespace-only input counts as blank and keeps it
 * inactive.
 */
@Composable
private fun InputFieldContainer(
  text: String,
  onTextChanged: (String) -> Unit,
  onSendClicked: () -> Unit,
  onFocusChanged: (Boolean) -> Unit,
  requester: FocusRequester,
  modifier: Modifier = Modifier
) {
  Row(
    modifier =
    modifier
      .height(48.dp)
      .background(
        LolaThemeAccessor.colors.optional.card,
        shape = CircleShape,
      )
      .border(1.dp, LolaThemeAccessor.colors.optional.strokeLight, CircleShape),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {
    // The whole weighted area is a tap target without ripple that focuses the field, because the
    // field itself can be much smaller than the pill.
    Box(
      modifier = Modifier.weight(1f).clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
      ) { requester.requestFocus() },
      contentAlignment = Alignment.TopStart,
    ) {
      VideoMessageTextField(
        text = text,
        requester = requester,
        onTextChanged = onTextChanged,
        modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp),
        onSend = onSendClicked,
        onFocusChanged = onFocusChanged,
      )
    }
    VideoSendButton(
      isBlank = text.isBlank(),
      onClick = onSendClicked,
      modifier = Modifier.padding(1.dp),
    )
  }
}

@Composable
private fun TextInputButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
  IconButton(onClick = onClick, modifier = modifier.size(52.dp)) {
    Icon(
      imageVector = IconSet.IconGroup.AddTextToStory,
      contentDescription = "Add Text",
      modifier = modifier,
      tint = LolaThemeAccessor.colors.icon.default,
    )
  }
}

/**
 * Covers the full screen so a tap anywhere outside the input area calls onDismiss; imePadding
 * lifts the input area above the software keyboard while it is open.
 */
@Composable
private fun TextInputOverlay(
  text: String,
  onTextChanged: (String) -> Unit,
  onSend: () -> Unit,
  onDismiss: () -> Unit,
  onFocusChanged: (Boolean) -> Unit,
  requester: FocusRequester,
  modifier: Modifier = Modifier
) {
  Box(
    modifier =
    modifier.fillMaxSize().clickable(
      interactionSource = remember { MutableInteractionSource() },
      indication = null,
    ) { onDismiss() },
    contentAlignment = Alignment.TopStart,
  ) {
    VideoTextInputArea(
      text = text,
      onTextChanged = onTextChanged,
      onSend = onSend,
      onFocusChanged = onFocusChanged,
      requester = requester,
      modifier = Modifier.align(Alignment.BottomCenter).imePadding(),
    )
  }
}

/**
 * drawStopIndicator is an empty lambda, so no stop dot is drawn at the end of the track; progress
 * is expected in the range 0 to 1.
 */
@Composable
private fun BoxScope.TopSection(
  progress: Float,
  onBack: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier =
    modifier
      .padding(top = 12.dp)
      .align(Alignment.TopCenter),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    LinearProgressIndicator(
      progress = { progress },
      modifier =
      Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(3.dp),
      color = Color.White,
      trackColor = Color.White.copy(alpha = 0.3f),
      drawStopIndicator = {},
    )
    LolaTopAppBar(
      title = {},
      navigationIcon = {
        IconButton(
          onClick = onBack,
          modifier = Modifier.size(48.dp),
        ) {
          Icon(imageVector = IconScope.arrowBack, contentDescription = null)
        }
      },
    )
  }
}

/**
 * Keeps its own TextFieldValue so cursor and selection survive recomposition, limits input to 70
 * characters, and only triggers onSend from the keyboard when the text is not blank. A placeholder
 * sits over the field while it is blank.
 */
@Composable
private fun VideoMessageTextField(
  text: String,
  requester: FocusRequester,
  onTextChanged: (String) -> Unit,
  onSend: () -> Unit,
  onFocusChanged: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  keyboardOptions: KeyboardOptions =
    KeyboardOptions(
      capitalization = KeyboardCapitalization.Sentences,
      autoCorrect = true,
      keyboardType = KeyboardType.Text,
      imeAction = ImeAction.Send,
    )
) {
  val interactionSource = remember { MutableInteractionSource() }
  val scroll = rememberScrollState()
  // Only a change arriving from the parent that differs from the local text rebuilds the value and
  // puts the cursor at the end. Edits passed up through onTextChanged keep their cursor position.
  var textFieldValue by
    remember { mutableStateOf(TextFieldValue(text, selection = TextRange(text.length))) }
  if (textFieldValue.text != text) {
    textFieldValue = TextFieldValue(text, selection = TextRange(text.length))
  }
  // Read during composition and captured by the KeyboardActions lambda, so the IME send key
  // follows the text as of the last composition.
  val isBlank = textFieldValue.text.isBlank()
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Pasting 100 characters keeps only the first 70; the same cut text is stored locally and
    // passed up, so when it comes back from the parent it equals the local text and the check
    // above does not move the cursor. heightIn with verticalScroll lets multi-line text grow to
    // 80dp and then scroll inside.
    BasicTextField(
      value = textFieldValue,
      onValueChange = { value ->
        val newText = value.text.take(70)
        textFieldValue = value.copy(text = newText)
        onTextChanged(newText)
      },
      modifier =
      Modifier
        .heightIn(max = 80.dp)
        .focusRequester(requester)
        .onFocusChanged { focusState -> onFocusChanged(focusState.isFocused) }
        .verticalScroll(scroll),
      textStyle =
      LolaThemeAccessor.typography.subtitle2.regular.copy(color = LolaThemeAccessor.colors.font.default),
      keyboardOptions = keyboardOptions,
      keyboardActions = KeyboardActions(onSend = { if (!isBlank) onSend() }),
      singleLine = false,
      interactionSource = interactionSource,
      cursorBrush = SolidColor(LolaThemeAccessor.colors.brand.accent12),
    )
    // Drawn in the same Box at TopStart, so it overlays the empty field instead of taking extra
    // space.
    if (isBlank) {
      Text(
        text = ofResource(StringResourcesRToU.textPlaceholder()).compose(),
        color = LolaThemeAccessor.colors.font.invert,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LolaThemeAccessor.typography.subtitle1.regular,
      )
    }
  }
}

/**
 * Fixes a 9:16 box at the top of the parent; the player is composed only for a non-empty path, and
 * the caption appears only for non-null, non-empty text. The two Longs from the player are
 * forwarded unchanged to onProgressChanged.
 */
@Composable
private fun BoxScope.VideoPlayerSection(
  filePath: String,
  storiesText: String? = null,
  onProgressChanged: (Long, Long) -> Unit,
  modifier: Modifier = Modifier
) {
  Box(
    modifier = modifier.aspectRatio(9f / 16f).align(Alignment.TopCenter),
    contentAlignment = Alignment.TopStart,
  ) {
    if (filePath.isNotEmpty()) {
      VideoPlayerView(
        videoUrl = filePath,
        modifier =
        Modifier
          .align(Alignment.Center)
          .aspectRatio(9f / 16f)
          .clip(LolaThemeAccessor.shapes.medium),
        onProgress = onProgressChanged,
      )
    }
    // Show text overlay if text exists
    if (!storiesText.isNullOrEmpty()) {
      Text(
        text = storiesText,
        modifier = Modifier.align(Alignment.BottomStart).padding(16.dp),
        color = Color.White,
        style = LolaThemeAccessor.typography.body1.regular,
      )
    }
  }
}

/**
 * Children of the Box are stacked in order, so the top section is drawn over the player and the
 * overlay or bottom controls over both.
 */
@Composable
private fun VideoPreviewContent(
  modifier: Modifier,
  state: VideoPreviewUIState,
  onEvent: (ComposerAction) -> Unit,
  keyboardController: SoftwareKeyboardController?,
  requester: FocusRequester
) {
  Box(
    modifier =
    modifier
      .fillMaxSize()
      .background(Color.Black)
      .statusBarsPadding(),
    contentAlignment = Alignment.TopStart,
  ) {
    VideoPlayerSection(
      filePath = state.filePath,
      storiesText = state.storiesText,
      onProgressChanged = { current, dur -> onEvent(ComposerAction.UpdateProgress(current, dur)) },
    )
    // Division is guarded because a zero duration would give NaN or infinity; for example 4500 of
    // 9000 gives 0.5, and 9500 of 9000 is clamped to 1.0.
    val progress =
      if (state.duration > 0) (state.currentPosition.toFloat() / state.duration).coerceIn(0f, 1f) else 0f
    TopSection(progress = progress, onBack = { onEvent(ComposerAction.Back) })

    // Sending hides the keyboard and dispatches AddText without toggling the overlay itself;
    // dismissing toggles the overlay and then hides the keyboard.
    if (state.showTextInput) {
      TextInputOverlay(
        text = state.textInputValue,
        onTextChanged = { onEvent(ComposerAction.UpdateTextInput(it)) },
        onSend = {
          keyboardController?.hide()
          onEvent(ComposerAction.AddText)
        },
        onDismiss = {
          onEvent(ComposerAction.ToggleTextInput)
          keyboardController?.hide()
        },
        onFocusChanged = { focused -> onEvent(ComposerAction.TextInputFocusChanged(focused)) },
        requester = requester,
      )
    } else {
      // The main button always dispatches Publish; its look and label come from
      // state.buttonUiState.
      BottomControlsSection(
        buttonUiState = state.buttonUiState,
        onAddText = { onEvent(ComposerAction.ToggleTextInput) },
        onButtonClick = { onEvent(ComposerAction.Publish) },
      )
    }
  }
}

@Composable
fun VideoPreviewUI(component: VideoConfirmComponent, modifier: Modifier = Modifier) {
  val state by component.state.collectAsState()
  // Remembering the function reference per component gives children the same lambda across
  // recompositions instead of a new instance each time.
  val onEvent = remember(component) { component::dispatchEvent }
  val keyboardController = LocalSoftwareKeyboardController.current
  // Keyboard visibility starts as false until the flow emits.
  val keyboard by keyboardAsFlow().collectAsState(false)
  val focusRequester = remember { FocusRequester() }

  // Runs after the composition that opened the overlay, so the text field carrying the requester
  // is already attached when focus is requested; focus comes first, then the keyboard is shown.
  LaunchedEffect(state.showTextInput) {
    if (state.showTextInput) {
      focusRequester.requestFocus()
      keyboardController?.show()
    }
  }
  // Closes the overlay when the keyboard goes away while it is still open, for example when the
  // system hides the keyboard, so the overlay does not stay without one.
  LaunchedEffect(keyboard) {
    if (!keyboard && state.showTextInput) {
      onEvent(ComposerAction.ToggleTextInput)
    }
  }

  VideoPreviewContent(
    modifier = modifier,
    state = state,
    onEvent = onEvent,
    keyboardController = keyboardController,
    requester = focusRequester,
  )
  bottomSheetSlot(component)
}

/**
 * Filled with the accent colour and clickable only when text is present; while blank the
 * background is transparent and taps are ignored. The icon tint switches the other way, default
 * while blank and muted over the accent fill.
 */
@Composable
private fun VideoSendButton(
  isBlank: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val backgroundColor =
    if (!isBlank) {
      LolaThemeAccessor.colors.brand.accent12
    } else {
      Color.Transparent
    }
  val iconColor =
    if (isBlank) {
      LolaThemeAccessor.colors.icon.default
    } else {
      LolaThemeAccessor.colors.icon.muted
    }
  Box(
    modifier =
    modifier
      .clip(CircleShape)
      .size(48.dp)
      .background(backgroundColor, CircleShape)
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
      ) { if (!isBlank) onClick() },
    contentAlignment = Alignment.Center,
  ) {
    Icon(
      imageVector = IconSet.SendMessage,
      contentDescription = "Send",
      modifier = Modifier.size(24.dp),
      tint = iconColor,
    )
  }
}

/**
 * Wraps the input container in a translucent black strip padded for the navigation bar; the
 * container takes all width through its weight.
 */
@Composable
private fun VideoTextInputArea(
  text: String,
  onTextChanged: (String) -> Unit,
  onSend: () -> Unit,
  onFocusChanged: (Boolean) -> Unit,
  requester: FocusRequester,
  modifier: Modifier = Modifier
) {
  Row(
    modifier =
    modifier
      .fillMaxWidth()
      .background(Color.Black.copy(alpha = 0.8f))
      .navigationBarPadding()
      .padding(horizontal = 16.dp, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    InputFieldContainer(
      text = text,
      onTextChanged = onTextChanged,
      onSendClicked = onSend,
      onFocusChanged = onFocusChanged,
      requester = requester,
      modifier = Modifier.weight(1f),
    )
  }
}
