/*
 * Renders the onboarding step where the user picks a gender from a row of circular picture items
 * and then continues. The screen reads its state from the component's uiState flow. It sends each
 * user action back through component.dispatch as an OnboardingGenderEvent: Back from the top bar,
 * GenderSelected from a tapped item and Next from the continue button. GenderItem only draws one
 * option and reports taps. The selected option and whether continue is enabled both come from the
 * state, so the screen changes only after the component emits a new state.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingGenderUI(
    component: PreviewComponent,
    modifier: Modifier = Modifier,
) {
    // Collecting the flow as State means each read of uiState.value below recomposes this screen
    // whenever the component emits.
    val uiState = component.uiState.collectAsState()
    // Keyed on component so the same dispatch reference is reused across recompositions and is
    // rebuilt only if a different component is passed.
    val onEvent = remember(component) { component::dispatch }

    Box(
        modifier = modifier
            .navigationBarPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OnboardingTopAppBar(
                onBackClick = { onEvent(OnboardingGenderEvent.Back) },
            )
            OnboardingSubtitle(
                text = Res.string.what_is_your_gender.ofResource(),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            // This spacer and the one after the row share the leftover height equally, so the
            // gender row sits midway between the subtitle and the button.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Builds one item per Gender entry, in declaration order. An item is marked
                // selected only when it equals selectedGender, so tapping an option changes
                // nothing until the state reflects it.
                Gender.entries.forEach { gender ->
                    GenderItem(
                        text = gender.title.compose(),
                        imageVector = gender.icon,
                        selected = uiState.value.selectedGender == gender,
                        onClick = { onEvent(OnboardingGenderEvent.GenderSelected(gender)) }
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // Stays disabled until the state sets isContinueEnabled; a click dispatches Next and
            // leaves any checks to the component.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = Res.string.continue_.ofResource(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                    enabled = uiState.value.isContinueEnabled,
                ),
                onClick = { onEvent(OnboardingGenderEvent.Next) },
                modifier = Modifier.padding(16.dp),
                true,
            )
        }


    }
}

@Composable
fun GenderItem(
    modifier: Modifier = Modifier,
    text: String,
    imageVector: ImageVector,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            // Clickable without ripple indication
            .composed {
                // Remembered inside composed so each element keeps its own interaction source
                // across recompositions instead of getting a new one each time.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    indication = null,
                    interactionSource = interactionSource,
                    onClick = onClick,
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When unselected, the plain Modifier adds nothing, so the 156 dp size is the same in
            // both states and the row does not shift on selection.
            val borderModifier = if (selected) {
                Modifier.border(1.dp, AppTheme.colors.brand.primary, CircleShape,)
            } else Modifier
            Box(
                modifier = Modifier
                    .then(borderModifier)
                    .size(156.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Clipped to a circle to match the border shape. It has no content description, so
                // accessibility services rely on the text below it to name the option.
                Image(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .fillMaxSize()
                        .align(Alignment.Center),
                )
            }
            Text(
                text = text,
                modifier = Modifier.padding(top = 16.dp),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle2.regular,
            )
        }
    }

}
