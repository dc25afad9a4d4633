/*
 * Shows one onboarding screen built with Jetpack Compose: a title, a subtitle, three benefit
 * cards, an accept button, and a privacy-policy line with a link. The screen does not act on user
 * input itself. It sends each action to the given story component as an event: the button sends
 * PrivacyEvent.Next and the policy link sends PrivacyEvent.UseTerms. All visible texts come from
 * resources through ofResource(...).compose(). BenefitCard and PrivacyPolicy are the reusable
 * pieces that the screen stacks from top to bottom.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingIdfaUI(
    component: BaseStoryComponent,
    modifier: Modifier = Modifier,
) {
    // Keyed on component, so the same bound function reference survives recomposition and both
    // click lambdas below call the current component; passing a different component yields a new
    // reference.
    val onComponentEvent = remember(component) { component::obtainEvent }

    // The top bar slot is empty, so no bar is drawn, but contentPadding is still applied to the
    // column so content stays clear of any insets the Scaffold reports.
    Scaffold(
        modifier = modifier,
        topBar = {}
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = ofResource(onboardingIdfaTitle).compose(),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.h4
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = ofResource(onboardingIdfaSubtitle).compose(),
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular
            )
            Spacer(modifier = Modifier.height(40.dp))
            BenefitCard(
                vector = IconSet.IconGroup.idfaCoupon,
                title = ofResource(idfaFirstBenefitTitle),
                subtitle = ofResource(idfaFirstBenefitText)
            )
            Spacer(modifier = Modifier.height(8.dp))
            BenefitCard(
                vector = IconSet.IconGroup.idfaIcon,
                title = ofResource(idfaSecondBenefitTitle),
                subtitle = ofResource(idfaSecondBenefitText)
            )
            Spacer(modifier = Modifier.height(8.dp))
            BenefitCard(
                vector = IconSet.IconGroup.getIdfaConnection,
                title = ofResource(idfaThirdBenefitTitle),
                subtitle = ofResource(idfaThirdBenefitText)
            )
            // In the full-height column this weighted spacer takes whatever height is left after
            // the other children, pinning the button and policy text to the bottom; when nothing
            // is left it gets zero height.
            Spacer(modifier = Modifier.weight(1f))
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = ofResource(onboardingIdfaAccept),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.Large
                ),
                onClick = { onComponentEvent(PrivacyEvent.Next) },
                enabled = true,
            )
            Spacer(modifier = Modifier.height(10.dp))
            PrivacyPolicy {
                onComponentEvent(PrivacyEvent.UseTerms)
            }
        }
    }

}

/**
 * Builds a single paragraph in which the resource text is followed by the link text, and only the
 * link text is underlined and clickable.
 */
@Composable
fun PrivacyPolicy(
    modifier: Modifier = Modifier,
    onLinkClick: () -> Unit,
) {
    val annotatedString = buildAnnotatedString {
        append(ofResource(privacyPolicyText).compose())
        val link = ofResource(privacyPolicyUrl).compose()
        // Because a linkInteractionListener is given, Compose calls it on tap instead of opening
        // the URL through the default handler, so what happens on click is left to the caller's
        // onLinkClick; the url is still attached to the span.
        withLink(
            LinkAnnotation.Url(
                url = link,
                linkInteractionListener = {
                    onLinkClick()
                },
                styles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    )
                )
            )
        ) {
            append(ofResource(privacyPolicyLinkText).compose())
        }
    }

    // The default modifier does not fill the width, so the centering applies to lines inside the
    // text's own bounds, which matters once the paragraph wraps onto several lines.
    Text(
        text = annotatedString,
        textAlign = TextAlign.Center,
        color = AppTheme.colors.font.secondary,
        style = AppTheme.typography.body2.regular,
        modifier = modifier
    )
}

/**
 * Draws a full-width rounded card with an icon on the left and the title above the subtitle on the
 * right; title and subtitle are resolved to strings with compose() at draw time.
 */
@Composable
fun BenefitCard(
    modifier: Modifier = Modifier,
    vector: ImageVector,
    title: ImmutableSerializable,
    subtitle: ImmutableSerializable,
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.optional.cardLight,
                shape = AppTheme.shapes.medium
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon keeps its fixed XXXL size and is centered vertically within the row, whatever
        // height the text column ends up with.
        LolaIcon(
            uiState = IconUiState(
                token = IconUiState.IconToken.VectorToken(vector),
                size = IconUiState.IconSize.XxxlSize,
            ),
        )

        // Weight 1f gives the text column the row width left after the icon and the 16.dp gap, so
        // long texts wrap inside the card instead of overflowing it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title.compose(),
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.regular
            )
            Text(
                text = subtitle.compose(),
                color = AppTheme.colors.font.muted,
                style = AppTheme.typography.body1.regular
            )
        }
    }
}
