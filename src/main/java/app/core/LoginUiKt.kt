/*
 * Builds the login screen in Compose. LoginUI collects the component's state, creates a
 * permissions controller, hands it to the component, and then lays the screen out inside a padded,
 * constrained box. LoginContent places a top-end text button, a tappable logo, a tagline with a
 * multi-tap handler, an optional wait line or offer badge, the start button and the legal text.
 * Each user action becomes a LoginEvent passed to component.onEvent. State only decides what is
 * shown and whether the start button is loading.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.PermissionsControllerFactory
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory
import org.jetbrains.compose.resources.painterResource

@Composable
fun LoginUI(
    component: LoginComponent,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes readers whenever component.state emits. The State object itself is
    // passed down, so the value is read inside LoginContent.
    val uiState = component.state.collectAsState()
    val factory: PermissionsControllerFactory = rememberPermissionsControllerFactory()
    // Keyed on factory, so one controller survives recompositions and is rebuilt only if the
    // factory instance changes.
    val controller: PermissionsController = remember(factory) {
        factory.createPermissionsController()
    }

    // Binds the controller to the current host so that permission requests made through it,
    // including ones made later by the component, can be shown.
    BindEffect(controller)

    // Keyed on the controller, so the component gets one ready event per controller instance, not
    // one on every recomposition.
    LaunchedEffect(controller) {
        component.onEvent(LoginEvent.PermissionsControllerReady(controller))
    }

    BoxWithConstraints(
        modifier = modifier.statusBarsPadding().navigationBarPadding().padding(16.dp)
    ) {
        LoginContent(
            onEvent = component::onEvent,
            state = uiState
        )
    }
    // Called after the box, so its content is outside the status bar, navigation bar and 16dp
    // padding applied above.
    bottomSheetSlot(component)
}

@Composable
private fun BoxWithConstraintsScope.LoginContent(
    onEvent: (LoginEvent) -> Unit,
    state: State<LoginUiState>
) {
    val maxHeight = maxHeight
    val maxWidth = maxWidth
    // Takes 60% of the available width but never more than 223dp; a 320dp width gives 192dp, while
    // a 400dp width gives 240dp, which is capped to 223dp.
    val imageWidth = minOf(223.dp, maxWidth * 0.6f)
    // Same rule for height with a 340dp cap; 700dp of height gives 315dp, while 800dp gives 360dp,
    // which is capped to 340dp.
    val imageHeight = minOf(340.dp, maxHeight * 0.45f)

    // Placed directly in the constrained box rather than the Column, so align(TopEnd) pins it to
    // the top-right corner over the column content.
    LolaButton(
        uiState = ButtonUiState.Text(
            title = StringResources2.alreadyHaveAnAccount.value.toUiText(),
            style = ButtonUiState.Style.Text,
            layout = ButtonUiState.Layout.Small
        ),
        onClick = { onEvent(LoginEvent.EmailLoginClicked) },
        modifier = Modifier.align(Alignment.TopEnd),
        enabled = true
    )

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // composed lets remember run inside the modifier, so each element keeps its own
        // interaction source across recompositions.
        Box(
            modifier = Modifier.padding(top = 89.dp).composed {
                // Clickable without a ripple indication
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    onEvent(LoginEvent.LogoTapped)
                }
            },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = getAppIcon(IconSet.Large),
                contentDescription = null,
                modifier = Modifier
                    .width(imageWidth)
                    .height(imageHeight)
            )
        }
        // The tagline has no visible click affordance; only the multiClick handler reacts, sending
        // OpenDebugUnlock.
        Text(
            text = "Go live.\nGlow bright".ofText().compose().uppercase(),
            modifier = Modifier.padding(top = 24.dp).multiClick(10, 2000) {
                onEvent(LoginEvent.OpenDebugUnlock)
            },
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle1.emphasized.copy(textAlign = TextAlign.Center)
        )
        // The weighted spacer takes all leftover column height, pushing the wait text, badge,
        // start button and legal text to the bottom.
        Spacer(Modifier.weight(1f))
        // The wait text appears only while loading with no badge; when showBadge is true, the
        // badge row takes its place even during loading.
        if (state.value.isLoading && !state.value.showBadge) {
            Text(
                text = ColorResources.pleaseWaitLazy.value.compose(),
                modifier = Modifier.padding(bottom = 16.dp),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle2.emphasized
            )
        }
        if (state.value.showBadge) {
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // requiredSize keeps the tile at 64dp whatever the row's constraints. Clip and
                // border share the 16dp corner shape, so the cropped background matches the
                // outline.
                Box(
                    modifier = Modifier.requiredSize(64.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .border(1.dp, Color.White.copy(0.12f), RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(Res.drawable.coinminibg),
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        contentScale = ContentScale.Crop
                    )
                    // Drawn after the background so it sits on top, centred, leaving an 8dp margin
                    // on each side of the 64dp tile.
                    Image(
                        painter = painterResource(Res.drawable.coin5),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp).align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(Modifier.width(16.dp))
                Text(
                    text = ColorResources.registerSpecialOfferLazy.value.compose(),
                    color = AppTheme.colors.font.default,
                    style = AppTheme.typography.body1.regular
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // The loading spinner follows state.isLoading, while enabled is passed as a constant.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = Res.string.startNow.toUiText(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
                loading = state.value.isLoading
            ),
            onClick = { onEvent(LoginEvent.StartClicked) },
            modifier = Modifier.padding(bottom = 16.dp),
            enabled = true
        )
        TermsAndService(
            onEvent = onEvent,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}


@Composable
private fun TermsAndService(
    onEvent: (LoginEvent) -> Unit,
    modifier: Modifier
) {
    // Only the two link phrases carry annotations. Each pushLink must be closed by pop, or the
    // following " and " and "." would become part of that link.
    val annotatedString = buildAnnotatedString {
        append("By continuing, you agree to our  ")

        val linkStyles = TextLinkStyles(
            style = SpanStyle(
                fontWeight = FontWeight.W500,
                textDecoration = TextDecoration.Underline
            )
        )
        // Because a linkInteractionListener is supplied, a tap calls it to send TermsClicked
        // instead of Compose opening the URL itself.
        pushLink(
            LinkAnnotation.Url(
                url = "https://legal.example/terms",
                styles = linkStyles,
                linkInteractionListener = { onEvent(LoginEvent.TermsClicked) }
            )
        )
        append("Terms of Service")
        pop()
        append(" and ")
        // Same pattern as the terms link, sending PrivacyClicked when tapped.
        pushLink(
            LinkAnnotation.Url(
                url = "https://legal.example/privacy",
                styles = linkStyles,
                linkInteractionListener = { onEvent(LoginEvent.PrivacyClicked) }
            )
        )
        append("Privacy Policy")
        pop()
        append(".")
    }
    // The muted colour applies to the whole string; the link style adds only weight and underline,
    // so the links stay muted too.
    Text(
        text = annotatedString,
        modifier = modifier,
        color = AppTheme.colors.font.muted,
        style = AppTheme.typography.body2.regular.copy(textAlign = TextAlign.Center)
    )
}
