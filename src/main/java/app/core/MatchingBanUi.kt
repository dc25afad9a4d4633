/*
 * Renders a full-screen notice with a card holding a header icon, a title, a description, a
 * from/to pair joined by a vertical dot connector and explanatory text, with a confirm button at
 * the bottom. MatchingBanUI reads the component's state flow and passes the current
 * MatchingBanUiState to MatchingBanContent. MatchingBanContent holds no state and reports user
 * actions only through onEvent. The top bar's navigation action and the bottom button both
 * dispatch the same BanIntent.UnderstandClick, so either one leads to the same handling in the
 * component.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * All dynamic data comes from state.fromText and state.toText, and everything else is fixed
 * resources, so previews or tests can call this with any state and an onEvent that records
 * intents.
 */
@Composable
fun MatchingBanContent(modifier: Modifier, onEvent: (BanIntent) -> Unit, state: MatchingBanUiState) {
    // Fills the screen and adds navigation bar padding so the bottom button stays clear of the
    // system bar; fillMaxSize is also what leaves free height for the weighted spacer below to
    // take.
    Column(modifier = modifier
        .fillMaxSize()
        .background(AppTheme.colors.optional.background)
        .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
            LolaCenterAlignedTopAppBarSlot(onNavigationClick = { onEvent(BanIntent.UnderstandClick) })

            // Padding before clip leaves a 16dp margin outside the rounded card, while the second
            // padding insets the content inside the card background.
            Column(modifier = Modifier
                .padding(16.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(AppTheme.colors.optional.card)
                .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                    val icon = IconSet.CameraIcon
                    Image(imageVector = icon.DialogBlock, contentDescription = null)

                    Spacer(Modifier.height(16.dp))
                    Text(text = Res.string.approvedcal_title.asUiText().compose(),
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.h5.copy(textAlign = TextAlign.Center))

                    Spacer(Modifier.height(16.dp))
                    Text(text = Res.string.rejectedcall_desc.asUiText().compose(),
                        color = AppTheme.colors.font.invertMuted,
                        style = AppTheme.typography.body1.regular)

                    Spacer(Modifier.height(16.dp))
                    // Places the dot column on the left and the text column on the right, centered
                    // vertically against each other.
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Five dots, large at each end with three small ones between, 6dp apart:
                        // total height 4.5 + 3 × 2.3 + 4.5 + 4 × 6 = 39.9dp, drawn as a path from
                        // the first text to the second.
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            Box(Modifier
                                .size(4.5.dp)
                                .background(AppTheme.colors.icon.default, CircleShape))
                            Box(Modifier
                                .size(2.3.dp)
                                .background(AppTheme.colors.icon.disable, CircleShape))
                            Box(Modifier
                                .size(2.3.dp)
                                .background(AppTheme.colors.icon.disable, CircleShape))
                            Box(Modifier
                                .size(2.3.dp)
                                .background(AppTheme.colors.icon.disable, CircleShape))
                            Box(Modifier
                                .size(4.5.dp)
                                .background(AppTheme.colors.icon.default, CircleShape))
                        }
                        // The 17dp gap is set together with the dot column's height, and resizing
                        // either one shifts the texts away from the end dots.
                        Column(verticalArrangement = Arrangement.spacedBy(17.dp),
                            horizontalAlignment = Alignment.Start) {
                                Text(text = state.fromText,
                                    color = AppTheme.colors.font.default,
                                    style = AppTheme.typography.subtitle2.regular)

                                Text(text = state.toText,
                                    color = AppTheme.colors.font.default,
                                    style = AppTheme.typography.subtitle2.regular)
                        }
                    }

                    Spacer(Modifier.height(16.dp))
                    Divider(modifier= Modifier.fillMaxWidth(),
                        color = AppTheme.colors.optional.strokeLight)
                    Spacer(Modifier.height(16.dp))
                    Text(text = Res.string.bez_seznamu_znamy.asUiText().compose(),
                        color = AppTheme.colors.font.invertMuted,
                        style = AppTheme.typography.body1.regular)
                    Spacer(Modifier.height(8.dp))
                    Text(text = Res.string.vysvetlit.asUiText().compose(),
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.subtitle1.regular)
            }

            // Takes all remaining height in the outer column, which pins the button to the bottom
            // whatever the card's height.
            Spacer(Modifier.weight(1f))
            LolaButton(uiState = ButtonUiState
                .Text(
                    layout = ButtonUiState.Layout.XLarge,
                    title = Res.string.btn_zarmut.asUiText(),
                    style = ButtonUiState.Style.Primary
                ), onClick = { onEvent(BanIntent.UnderstandClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = true)

    }
}

/**
 * Connects the component to the stateless content: it subscribes to the state and forwards every
 * intent to dispatchIntent unchanged.
 */
@Composable
fun MatchingBanUI(component: StateHolderComponent, modifier: Modifier = Modifier) {
    val state: State<MatchingBanUiState> = component.state.collectAsState()
    // Reading value during composition makes this recompose whenever the component emits a new
    // state.
    val unwrappedState: MatchingBanUiState = state.value
    MatchingBanContent(modifier = modifier, onEvent = { intent -> component.dispatchIntent(intent) }, state = unwrappedState)
}
