package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.StringResource

@Composable
public fun MegaPack(
  state: GetCoinsUiState,
  modifier: Modifier = Modifier,
  obtainEvent: (MegaPackEvent) -> Unit,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(AppThemeAccessor.colors.optional.card)
      .systemBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    AppCenterAlignedTopAppBar(
      title = MegaPackSlots.topBarTitle(),
      modifier = modifier,
      navigationIcon = {
        MegaPackCloseButton(obtainEvent)
      },
    )
    // This spacer and the one above the button share the leftover height equally, keeping the
    // content centred between the top bar and the button.
    Spacer(Modifier.weight(1f))
    Image(
      painter = painterResource(
        AppDrawables.getGet1FreeCover(StringKeys.ChatIconSet)
      ),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth(),
      contentScale = ContentScale.FillWidth
    )
    Spacer(Modifier.height(24.dp))
    Text(
      text = state.l(),
      color = AppThemeAccessor.colors.font.default,
      style = AppThemeAccessor.typography.h2,
    )
    Spacer(Modifier.height(8.dp))
    // Falls back to i() when d() is blank
    val subtitle = remember(state.d()) {
      state.d().ifBlank { state.i() }
    }

    // Row for subtitle text and possible strikethrough text
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      Text(
        subtitle,
        color = AppThemeAccessor.colors.font.default,
        style = AppThemeAccessor.typography.subtitle1.regular,
      )

      Spacer(Modifier.width(4.dp))

      // A null g() renders as empty text, and the 4dp spacer before it is still laid out.
      Text(
        text = state.g() ?: "",
        color = Color(0xFFAAA9AC),
        textDecoration = TextDecoration.LineThrough,
        style = AppThemeAccessor.typography.subtitle1.regular,
      )
    }
    Spacer(Modifier.height(32.dp))
    Text(MessageResolver.resolve(StringResources2.getStoryDefault(StringKeys.ResourceScope)),
      color = Color(0xFFAAA9AC),
      style = AppThemeAccessor.typography.subtitle2.regular
    )

    Spacer(Modifier.height(8.dp))

    // Card components list
    Column(
      modifier = Modifier
        .padding(horizontal = 16.dp) // Outer horizontal padding
        .clip(RoundedCornerShape(16.dp)) // Card corner radius
        .background(AppThemeAccessor.colors.optional.stroke)
        .fillMaxWidth()
        .padding(horizontal = 16.dp), // Inner padding for card content
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
        IncludeItem(AppDrawables.getOfferIcon1(StringKeys.ChatIconSet), StringResources2.getAddPhoto(StringKeys.ResourceScope))
        // The 32dp start inset equals the 20dp icon plus the 12dp spacer in IncludeItem, so the
        // divider lines up with the label text.
        HorizontalDivider(
          modifier = Modifier.padding(start = 32.dp, end = 16.dp), // Divider horizontal padding
          color = AppThemeAccessor.colors.optional.cardInvert
        )
        IncludeItem(AppDrawables.getOfferIcon2(StringKeys.ChatIconSet), StringStringsResource(StringKeys.ResourceScope))
        HorizontalDivider(
          modifier = Modifier.padding(start = 32.dp, end = 16.dp),
          color = AppThemeAccessor.colors.optional.cardInvert
        )
        IncludeItem(AppDrawables.getOfferIcon3(StringKeys.ChatIconSet), ColorResources.getLazyStringEleven(StringKeys.ResourceScope))

    }

    Spacer(Modifier.weight(1f))
    // The button is disabled while n() or m() is true, and shows its loading state only for n().
    // So a load in progress both disables it and shows a spinner.
    val buttonState = ButtonUiState.Text(
      title = StringResources8.getC2Resource(StringKeys.ResourceScope).ofResource(),
      style = ButtonUiState.Style.Primary,
      layout = ButtonUiState.Layout.XLarge,
      enabled = !state.n() && !state.m(),
      loading = state.n(),
    )
    // onClick still passes through emitPrimaryAction, so the e() check applies whatever enabled
    // value is given here.
    LolaButton(
      uiState = buttonState,
      onClick = {
        emitPrimaryAction(state, obtainEvent)
      },
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      enabled = true,
    )
    Spacer(Modifier.height(16.dp))
  }
}
@Composable
fun MegaPackCloseButton(onClick: (MegaPackEvent) -> Unit) {
  IconButton(
    onClick = {
      emitCloseEvent(onClick)
    },
    modifier = Modifier.size(48.dp),
    content = MegaPackSlots.iconButtonContent()
  )
}
/**
 * Closing always emits MegaPackEvent.ChatIconSet, with no state check.
 */
private fun emitCloseEvent(obtainEvent: (MegaPackEvent) -> Unit) {
  obtainEvent(MegaPackEvent.ChatIconSet)
}

/**
 * The primary event is sent only when e() is true. Otherwise the click is dropped without any
 * event or feedback.
 */
private fun emitPrimaryAction(
  state: GetCoinsUiState,
  obtainEvent: (MegaPackEvent) -> Unit,
) {
  if (!state.e()) {
    return
  }

  obtainEvent(MegaPackEvent.Primary)
}

/**
 * A reusable row that displays an icon and a text description for offer items.
 */
@Composable
fun IncludeItem(
  icon: GiftCollection,
  label: StringResource
) {
  // Each row adds 16dp above and below, so the dividers between rows get the same spacing on both
  // sides.
  Row(
    modifier = Modifier.padding(vertical = 16.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Image(
      painter = painterResource(icon),
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      contentScale = ContentScale.FillWidth
    )
    Spacer(Modifier.width(12.dp))
    Text(
      text = MessageResolver.resolve(label),
      color = AppThemeAccessor.colors.font.default,
      style = AppThemeAccessor.typography.subtitle1.regular,
    )
  }
}
