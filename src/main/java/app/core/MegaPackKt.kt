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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import org.jetbrains.compose.resources.DrawableResource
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
    CenterAlignedTopAppBar(
      title = { Text(StringResourcesGToM.stringEntry83.value.compose(), style = AppThemeAccessor.typography.subtitle1.emphasized) },
      modifier = modifier,
      navigationIcon = {
        MegaPackCloseButton(obtainEvent)
      },
      colors = lolaTopAppBarColors(),
    )
    // This spacer and the one above the button share the leftover height equally, keeping the
    // content centred between the top bar and the button.
    Spacer(Modifier.weight(1f))
    Image(
      painter = painterResource(
        Res.drawable.get_1_free_cover
      ),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth(),
      contentScale = ContentScale.FillWidth
    )
    Spacer(Modifier.height(24.dp))
    Text(
      text = state.title,
      color = AppThemeAccessor.colors.font.default,
      style = AppThemeAccessor.typography.h2,
    )
    Spacer(Modifier.height(8.dp))
    // Falls back to the package name when the price is blank
    val subtitle = remember(state.price, state.packageName) {
      state.price.ifBlank { state.packageName }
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

      // A null originalPrice renders as empty text, and the 4dp spacer before it is still laid out.
      Text(
        text = state.originalPrice ?: "",
        color = Color(0xFFAAA9AC),
        textDecoration = TextDecoration.LineThrough,
        style = AppThemeAccessor.typography.subtitle1.regular,
      )
    }
    Spacer(Modifier.height(32.dp))
    Text(Res.ResourceScope.storyDefault.compose(),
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
        IncludeItem(Res.drawable.offericon1, Res.ResourceScope.addPhoto)
        // The 32dp start inset equals the 20dp icon plus the 12dp spacer in IncludeItem, so the
        // divider lines up with the label text.
        HorizontalDivider(
          modifier = Modifier.padding(start = 32.dp, end = 16.dp), // Divider horizontal padding
          color = AppThemeAccessor.colors.optional.cardInvert
        )
        IncludeItem(Res.drawable.offericon2, Res.string.freeChats)
        HorizontalDivider(
          modifier = Modifier.padding(start = 32.dp, end = 16.dp),
          color = AppThemeAccessor.colors.optional.cardInvert
        )
        IncludeItem(Res.drawable.offericon3, ColorResources.priorityProfileLazy.value)

    }

    Spacer(Modifier.weight(1f))
    // The button is disabled while a purchase or a load runs, and shows its spinner only while a
    // purchase runs.
    val buttonState = ButtonUiState.Text(
      title = StringResourcesGToM.lazyGetCoins.value.ofResource(),
      style = ButtonUiState.Style.Primary,
      layout = ButtonUiState.Layout.XLarge,
      enabled = !state.isPurchasing && !state.isLoading,
      loading = state.isPurchasing,
    )
    // onClick still passes through emitPrimaryAction, so the product id check applies whatever enabled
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
    content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
  )
}
/**
 * Closing always emits MegaPackEvent.Close, with no state check.
 */
private fun emitCloseEvent(obtainEvent: (MegaPackEvent) -> Unit) {
  obtainEvent(MegaPackEvent.Close.INSTANCE)
}

/**
 * The primary event is sent only when the state has a product id. Otherwise the click is dropped without any
 * event or feedback.
 */
private fun emitPrimaryAction(
  state: GetCoinsUiState,
  obtainEvent: (MegaPackEvent) -> Unit,
) {
  if (!state.hasProductId()) {
    return
  }

  obtainEvent(MegaPackEvent.GetCoins.INSTANCE)
}

/**
 * A reusable row that displays an icon and a text description for offer items.
 */
@Composable
fun IncludeItem(
  icon: DrawableResource,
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
      text = label.compose(),
      color = AppThemeAccessor.colors.font.default,
      style = AppThemeAccessor.typography.subtitle1.regular,
    )
  }
}
