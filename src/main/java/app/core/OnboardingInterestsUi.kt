/*
 * Renders the onboarding interests screen as a scaffold. The top bar holds navigation and a title,
 * the scrollable body lists interest categories, and the bottom bar holds the continue button and
 * a privacy notice. Data flows one way: the component's state is read for titles, selections and
 * the enabled flag. Every user action is wrapped in an OnboardingInterestsEvent and passed back
 * through obtainEvent. TermsAndService builds the notice text and reports link taps through the
 * same event callback.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingInterestsUI(
    component: OnboardingInterestsComponent,
    modifier: Modifier = Modifier
) {
    // Each new state from the component recomposes the screen, so every read of state below sees
    // the latest value.
    val state by component.state.collectAsState()
    // Keyed on component, so the same function reference survives recompositions. That keeps
    // remember(onEvent) in TermsAndService from rebuilding its listener each time.
    val onEvent = remember(component) { component::obtainEvent }

    Scaffold(
        modifier = modifier,
        topBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                OnboardingTopAppBar(
                    onBackClick = { onEvent(OnboardingInterestsEvent.ContinueClick) }
                )
                OnboardingTitle(
                    title = Res.string.interestsTitle.ofResource(),
                    subtitle = Res.string.interestsSubtitle.ofResource(),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                )
            }
        },
        bottomBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both enabled values come from state.isContinueEnabled, so changing when the user
                // may continue only means changing that one flag.
                LolaButton(
                    uiState = ButtonUiState.Text(
                        title = state.continueButtonTitle.ofText(),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                        enabled = state.isContinueEnabled
                    ),
                    onClick = { onEvent(OnboardingInterestsEvent.SubmitClick) },
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    enabled = state.isContinueEnabled
                )
                TermsAndService(
                    onEvent = onEvent,
                    modifier = Modifier
                        .navigationBarPadding()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Selection lives in the component. A tap only sends ToggleInterest, and the view
            // shows the change once the updated selectedInterests arrives in state.
            InterestCategoriesView(
                categories = state.interestCategories,
                selectedInterests = state.selectedInterests,
                onInterestToggled = { interest -> onEvent(OnboardingInterestsEvent.ToggleInterest(interest)) }
            )
        }
    }
}

@Composable
fun TermsAndService(onEvent: (OnboardingInterestsEvent) -> Unit, modifier: Modifier) {
    // The builder and the resulting text are rebuilt on every recomposition. Only the tap listener
    // is remembered.
    val builder = AnnotatedString.Builder()
    val linkStylesNormal = TextLinkStyles(
        style = SpanStyle(
            fontWeight = FontWeight(500),
            textDecoration = TextDecoration.Underline
        )
    )
    builder.append("Make changes in device settings at any time. Read our ")
    // Remembered per onEvent, so the listener stays the same object while the parent passes the
    // same callback.
    val privacyListener = remember(onEvent) {
        LinkInteractionListener {
            onEvent(OnboardingInterestsEvent.PrivacyClick)
        }
    }
    // With a listener attached, Compose calls the listener on tap instead of opening the URL
    // through the UriHandler. What happens after a tap therefore depends on how PrivacyClick is
    // handled.
    val privacyLink = LinkAnnotation.Url(
        url = "https://app.example/privacy",
        styles = linkStylesNormal,
        linkInteractionListener = privacyListener,
    )
    // Only the phrase inside this block carries the link and the underlined medium-weight style.
    // The text before and after stays plain.
    builder.withLink(privacyLink) {
        append("Privacy Policy")
    }
    builder.append(".")
    val linkText = builder.toAnnotatedString()

    // The colour and centred body style apply to the whole sentence. The link keeps its own span
    // style on top.
    Text(
        text = linkText,
        modifier = modifier,
        color = AppTheme.colors.font.secondary,
        style = AppTheme.typography.body2.regular
            .copy(textAlign = TextAlign.Center)
    )
}
