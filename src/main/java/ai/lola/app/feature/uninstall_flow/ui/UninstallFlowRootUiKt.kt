/*
 * Draws the uninstall flow as two screens, main and feedback, switched by a Decompose child stack
 * with a 200 ms fade. Every button and card calls a method on the one shared
 * DefaultUninstallFlowRootComponent, so navigation and side effects live there. The feedback
 * screen keeps its reason checkboxes in a local snapshot list, and one row shows a free-text field
 * of up to 140 characters. Submitting sends the keys of the checked rows and the trimmed free text
 * to component.submit. All button labels go through buttonState, which wraps a StringResource in
 * ButtonUiState.Text.
 */
package ai.lola.app.feature.uninstall_flow.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.stackAnimation
import app.core.ButtonUiState
import app.core.FeedbackItem
import app.core.IconSet
import app.core.LolaButton
import app.core.LolaCenterAlignedTopAppBarSlot
import app.core.LolaThemeAccessor
import app.core.StringResource
import app.core.UninstallStrings
import app.core.CheckboxEnabled
import app.core.docsIcon
import app.core.navigationBarMyFans
import app.core.uiText
import org.jetbrains.compose.resources.stringResource as resolveString
import app.core.uncheckedCheckboxIcon

/**
 * Root entry point: each child in the component's stack gets a full-size Surface in the theme
 * background colour, so the fade never shows a transparent gap between screens.
 */
@Composable
public fun UninstallFlowRootUI(component: DefaultUninstallFlowRootComponent, modifier: Modifier = Modifier): Unit {
  ChildStack(
      component.childStack,
      modifier = modifier.fillMaxSize(),
      animation = stackAnimation(fade(animationSpec = tween(durationMillis = 200))),
  ) { child ->
    Surface(modifier = Modifier.fillMaxSize(), color = LolaThemeAccessor.colors.optional.background) {
      // Both routes get the same root component rather than a per-child component, so moving
      // between Main and Feedback always goes through root methods such as navigateToFeedback and
      // navigateToMain.
      when (child.instance) {
        DefaultUninstallFlowRootComponent.Config.Main -> UninstallFlowMainRoute(component)
        DefaultUninstallFlowRootComponent.Config.Feedback -> UninstallFlowFeedbackRoute(component = component)
      }
    }
  }
}

/**
 * Main screen: a headline, two action cards, and two full-width buttons pinned to the bottom. The
 * top bar's navigation icon calls setMainVisible(false) instead of popping the stack.
 */
@Composable
private fun UninstallFlowMainRoute(component: DefaultUninstallFlowRootComponent): Unit {
  Scaffold(
      modifier = Modifier.fillMaxSize(),
      topBar = { LolaCenterAlignedTopAppBarSlot(onNavigationClick = {
        component.setMainVisible(false) }) },
      containerColor = LolaThemeAccessor.colors.optional.background,
  ) { innerPadding ->
    Column(
        modifier = Modifier.fillMaxSize().padding(innerPadding)
            .navigationBarsPadding().padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // UninstallFlowHeadline uppercases the resolved string, so the resource text can use any
      // case.
      UninstallFlowHeadline(message = resolveString(UninstallStrings.EXIT_01_H1))
      Spacer(modifier = Modifier.height(12.dp))
      Text(
          text = resolveString(UninstallStrings.EXIT_01_SUBHEADLINE),
          color = LolaThemeAccessor.colors.font.default,
          style = LolaThemeAccessor.typography.body1.emphasized,
      )
      Spacer(modifier = Modifier.height(24.dp))

      // The card's row and its trailing button get the same onClick, so a tap anywhere on the card
      // opens account settings.
      UninstallFlowActionCard(
          title = resolveString(UninstallStrings.EXIT_02_LABEL),
          label = UninstallStrings.EXIT_02_BUTTON,
          icon = IconSet.navigationBarMyFans,
          onClick = { component.openAccountSettings() },
      )
      Spacer(modifier = Modifier.height(8.dp))
      UninstallFlowActionCard(
          title = resolveString(UninstallStrings.EXIT_03_H1),
          label = UninstallStrings.EXIT_03_BUTTON,
          icon = IconSet.docsIcon,
          onClick = { component.openSubscriptions() },
      )
      // This weighted spacer takes all leftover height in the Column, which pushes the two buttons
      // below it to the bottom edge above the navigation bar padding.
      Spacer(modifier = Modifier.weight(1f))

      // The primary button moves to the feedback screen. The tinted one below opens privacy
      // instead, so only this button leads to feedback.
      LolaButton(
          uiState = buttonState(
              title = UninstallStrings.EXIT_04_BUTTON,
              style = ButtonUiState.Style.Primary,
              size = ButtonUiState.Layout.XLarge,
          ),
          onClick = { component.navigateToFeedback() },
          modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          enabled = true,
      )
      Spacer(modifier = Modifier.height(12.dp))
      LolaButton(
          uiState = buttonState(
              title = UninstallStrings.EXIT_05_BUTTON,
              style = ButtonUiState.Style.Tint,
              size = ButtonUiState.Layout.XLarge,
          ),
          onClick = { component.openPrivacy() },
          modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          enabled = true,
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}

/**
 * Card layout: a 48 dp tinted circle with a 24 dp icon, a title that takes the remaining width
 * through weight(1f), and a Large button at the end that reuses onClick.
 */
@Composable
private fun UninstallFlowActionCard(
  title: String,
  label: StringResource,
  icon: ImageVector,
  onClick: () -> Unit,
): Unit {
  // Modifier order matters here: background and clickable come before padding, so the 16 dp inset
  // is part of the tap area and sits inside the rounded card colour.
  Row(modifier = Modifier.fillMaxWidth().background(color =
      LolaThemeAccessor.colors.optional.card, shape = RoundedCornerShape(size = 16.dp)).clickable(onClick
      = onClick).padding(all = 16.dp), horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
      verticalAlignment = Alignment.CenterVertically,) {
    Box(modifier = Modifier.size(48.dp).background(color = LolaThemeAccessor.colors.brand.primary12, shape
        = CircleShape), contentAlignment = Alignment.Center,) {
      // contentDescription is null, so accessibility services read only the title and the button
      // label for the card.
      Icon(
          imageVector = icon,
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = LolaThemeAccessor.colors.brand.primary,
      )
    }
    Text(
        text = title,
        modifier = Modifier.weight(weight = 1f),
        color = LolaThemeAccessor.colors.font.default,
        style = LolaThemeAccessor.typography.subtitle2.regular.copy(lineHeight = 22.sp),
    )
    LolaButton(
        uiState = buttonState(
            title = label,
            style = ButtonUiState.Style.Primary,
            size = ButtonUiState.Layout.Large,
        ),
        onClick = onClick,
    )
  }
}

/**
 * Feedback screen. Reason state is held with remember, not rememberSaveable, so it lasts only
 * while this route stays in composition.
 */
@Composable
private fun UninstallFlowFeedbackRoute(component: DefaultUninstallFlowRootComponent): Unit {
  val focusRequester = remember { FocusRequester() }
  val reasonListState = rememberLazyListState()
  // Seven rows, all unchecked at start. Only the last one is marked isOther. The key strings serve
  // both as LazyColumn item keys and as the values passed to submit, so they must stay unique.
  val reasonItems = remember { mutableStateListOf<FeedbackItem>(
      FeedbackItem(key = "wrong_content", labelRes = UninstallStrings.REASON_WRONG_CONTENT, checked = false,
          isOther = false),
      FeedbackItem(key = "volume_content", labelRes = UninstallStrings.REASON_VOLUME_CONTENT, checked = false,
          isOther = false),
      FeedbackItem(key = "limited_interaction", labelRes = UninstallStrings.REASON_LIMITED_INTERACTION,
          checked = false, isOther = false),
      FeedbackItem(key = "confusing_features", labelRes = UninstallStrings.REASON_CONFUSING_FEATURES,
          checked = false, isOther = false),
      FeedbackItem(key = "space_usage", labelRes = UninstallStrings.REASON_SPACE_USAGE, checked = false,
          isOther = false),
      FeedbackItem(key = "messy_notifications", labelRes = UninstallStrings.REASON_MESSY_NOTIFICATIONS,
          checked = false, isOther = false),
      FeedbackItem(key = "other_reason", labelRes = UninstallStrings.REASON_OTHER, checked = false,
          isOther = true)) }
  // For the list above this is 6. If no row were isOther it would be -1, and getOrNull then yields
  // null.
  val otherIndex = reasonItems.indexOfFirst { it.isOther }
  // True only when the free-text row exists and is checked. It is recomputed on each recomposition
  // because the list is snapshot state.
  val otherChecked = reasonItems.getOrNull(otherIndex)?.checked == true

  // Once the free-text reason gets checked, scroll to it and focus its text field.
  LaunchedEffect(otherChecked) {
    // The effect restarts whenever otherChecked flips. Unchecking cancels any running scroll and
    // does nothing else, and the index check keeps animateScrollToItem from getting -1.
    if (otherChecked && otherIndex >= 0) {
      reasonListState.animateScrollToItem(otherIndex)
      // The field that carries this focusRequester is composed only while its lazy item is on
      // screen, so focus is requested after the scroll has finished rather than before.
      focusRequester.requestFocus()
    }
  }

  // imePadding shrinks the scaffold when the keyboard opens, so the list and the button row stay
  // above it while the user types the free-text reason.
  Scaffold(
      modifier = Modifier.fillMaxSize().imePadding(),
      topBar = { LolaCenterAlignedTopAppBarSlot(onNavigationClick = { component.setFeedbackVisible(false)
        }) },
      containerColor = LolaThemeAccessor.colors.optional.background,
  ) { innerPadding ->
    Column(modifier = Modifier.fillMaxSize().padding(innerPadding).navigationBarsPadding(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,) {
      Column(
          modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical=16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        UninstallFlowHeadline(message = resolveString(UninstallStrings.EXIT_02_BODY))
        Spacer(modifier = Modifier.height(24.dp))
      }
      // weight(1f) gives the list all height between the header and the button row, and the list
      // scrolls when the rows and the open text field don't fit.
      LazyColumn(
          modifier = Modifier.weight(weight = 1f).fillMaxWidth(),
          state = reasonListState,
          contentPadding = PaddingValues(horizontal = 16.dp),
      ) {
        // Changes replace the element at index with a copy. Setting an element in a
        // mutableStateListOf is what triggers recomposition, and the stable key keeps the row and
        // its text field from being rebuilt. Every row gets the shared focusRequester, but only
        // the row with showOther attaches it.
        itemsIndexed(items = reasonItems, key = { _, item -> item.key }) { index, item ->
          UninstallFlowReasonItem(
              title = resolveString(item.labelRes),
              checked = item.checked,
              subtitle = item.otherText.orEmpty(),
              showOther = item.isOther,
              focusRequester = focusRequester,
              onClick = { reasonItems[index] = item.copy(checked = !item.checked) },
              onOtherTextChange = { otherText -> reasonItems[index] = item.copy(otherText = otherText) },
          )
        }
      }
      Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical=16.dp),
          horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
          verticalAlignment = Alignment.Top,) {
        // Returns to the main screen without submitting. The reason state is not saved anywhere,
        // so it is not passed back.
        LolaButton(
            uiState = buttonState(
                title = UninstallStrings.EXIT_06_SUBHEADLINE,
                style = ButtonUiState.Style.Primary,
                size = ButtonUiState.Layout.XLarge,
            ),
            onClick = { component.navigateToMain() },
            modifier = Modifier.weight(weight = 1f),
            enabled = true,
        )
        // Example: with wrong_content and other_reason checked and other text "  too slow ",
        // submit gets reasons ["wrong_content", "other_reason"] and reportedReason "too slow".
        // Text that is blank after trimming becomes null.
        LolaButton(
            uiState = buttonState(
                title = UninstallStrings.EXIT_04_SUBHEADLINE,
                style = ButtonUiState.Style.Tint,
                size = ButtonUiState.Layout.XLarge,
            ),
            onClick = {
                val selectedReason = reasonItems.getOrNull(otherIndex)
                val selectedKeys = reasonItems.filter { it.checked }.map { it.key }
                val reportedReason = selectedReason?.otherText?.trim()?.takeIf { it.isNotEmpty() }
                component.submit(reasons=selectedKeys, reportedReason = reportedReason)
            },
            modifier = Modifier.weight(weight = 1f),
            enabled = true,
        )
      }
    }
  }
}

/**
 * Shared headline: uppercased, full width, with the h1 style but a fixed 38 sp line height so
 * multi-line headlines keep even spacing.
 */
@Composable
private fun UninstallFlowHeadline(message: String, modifier: Modifier = Modifier): Unit {
  Text(
      text = message.uppercase(),
      modifier = modifier.fillMaxWidth(),
      color = LolaThemeAccessor.colors.font.default,
      style = LolaThemeAccessor.typography.h1.copy(lineHeight = 38.sp),
  )
}

// One reason row as ItemRenderer draws it.
@Composable
internal fun renderReasonItem(
  label: String,
  isChecked: Boolean,
  otherText: String?,
  isOtherSelected: Boolean,
  focusRequester: FocusRequester,
  onToggle: () -> Unit,
  onTextChange: (String) -> Unit,
) = UninstallFlowReasonItem(label, isChecked, otherText.orEmpty(), isOtherSelected, focusRequester, onToggle, onTextChange)

/**
 * One reason row: a clickable line with a checkbox icon and a title, an optional free-text field
 * below it, and a divider.
 */
@Composable
private fun UninstallFlowReasonItem(
  title: String,
  checked: Boolean,
  subtitle: String,
  showOther: Boolean,
  focusRequester: FocusRequester,
  onClick: () -> Unit,
  onOtherTextChange: (String) -> Unit,
): Unit {
  Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The whole row is the toggle target, with vertical padding inside clickable, so the touch
    // area is the full row height and not just the icon.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment =
        Alignment.CenterVertically,) {
      // Color.Unspecified leaves the checkbox vectors in their own colours instead of tinting
      // them.
      Icon(
          imageVector = if (checked) IconSet.CheckboxEnabled else IconSet.uncheckedCheckboxIcon,
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = Color.Unspecified,
      )
      Spacer(modifier = Modifier.width(16.dp))
      Text(
          text = title,
          modifier = Modifier.weight(weight = 1f),
          color = LolaThemeAccessor.colors.font.default,
          style = LolaThemeAccessor.typography.body1.emphasized.copy(lineHeight = 24.sp),
      )
    }
    // The field depends on showOther alone, not on checked, so the free-text row shows its field
    // even while unchecked.
    if (showOther) {
      UninstallFlowOtherReasonField(
          value = subtitle,
          onValueChange = onOtherTextChange,
          focusRequester = focusRequester,
          modifier = Modifier.fillMaxWidth().padding(start = 40.dp, bottom = 16.dp),
      )
    }
    HorizontalDivider(color = LolaThemeAccessor.colors.optional.stroke)
  }
}

/**
 * Bordered text area with a placeholder and a character counter. The outer box has a minimum
 * height of 168 dp; the inner field's 144 dp minimum plus 12 dp top and bottom padding fills it.
 */
@Composable
private fun UninstallFlowOtherReasonField(
  value: String,
  onValueChange: (String) -> Unit,
  focusRequester: FocusRequester,
  modifier: Modifier = Modifier,
): Unit {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The box's clickable asks for focus, so a tap on the padding or on the empty space below
    // short text still opens the keyboard for the field.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 168.dp)
            .clip(RoundedCornerShape(size = 16.dp))
            .background(color = LolaThemeAccessor.colors.optional.card)
            .border(
                width = 1.dp,
                color = LolaThemeAccessor.colors.brand.primary,
                shape = RoundedCornerShape(size = 16.dp),
            )
            .clickable(onClick = { focusRequester.requestFocus() })
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
      // Input is cut with take(140) before it reaches the caller, so pasting 200 characters keeps
      // the first 140 and the stored text never goes over the counter's limit.
      BasicTextField(
          value = value,
          onValueChange = { onValueChange(it.take(140)) },
          modifier = Modifier
              .fillMaxWidth()
              .heightIn(min = 144.dp)
              .focusRequester(focusRequester),
          textStyle = LolaThemeAccessor.typography.body1.emphasized.copy(
              color = LolaThemeAccessor.colors.font.default,
              lineHeight = 28.sp,
          ),
          keyboardOptions = KeyboardOptions(
              capitalization = KeyboardCapitalization.Sentences,
              imeAction = ImeAction.Default,
          ),
          cursorBrush = SolidColor(LolaThemeAccessor.colors.brand.primary),
          decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
              // The placeholder shows only while value is empty. It is drawn in the same box under
              // innerTextField, so the cursor appears over it.
              if (value.isEmpty()) {
                Text(
                    text = resolveString(UninstallStrings.EXIT_02_PLACEHOLDER),
                    color = LolaThemeAccessor.colors.font.secondary,
                    style = LolaThemeAccessor.typography.body1.emphasized.copy(lineHeight = 28.sp),
                )
              }
              innerTextField()
            }
          },
      )
    }
    // Counts characters in the current value, for example "37/140". It matches the take(140) cap
    // above.
    Text(
        text = "${value.length}/140",
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, end = 4.dp),
        color = LolaThemeAccessor.colors.font.secondary,
        textAlign = TextAlign.End,
        style = LolaThemeAccessor.typography.body2.regular,
    )
  }
}

/**
 * Converts a StringResource to UI text with uiText and packs it with the style and size into the
 * ButtonUiState.Text that LolaButton draws.
 */
private fun buttonState(
  title: StringResource,
  style: ButtonUiState.Style,
  size: ButtonUiState.Layout,
): ButtonUiState.Text = ButtonUiState.Text(title = uiText(title), style = style, layout = size)
