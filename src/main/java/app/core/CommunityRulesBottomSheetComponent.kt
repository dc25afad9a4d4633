/*
 * Renders a community rules bottom sheet: a centered header, a left-aligned rules block, accept
 * and disagree buttons, and a centered disclaimer. The constructor callbacks are wired directly:
 * onAccept and onDisagree go to the two buttons, and onTermsClick goes through renderRules into a
 * clickable terms span. uiState supplies both button states, and the accept button's title is also
 * substituted into the disclaimer so the two read consistently. No mutable state is held, and
 * every visible string is read from resources during composition.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import org.jetbrains.compose.resources.stringResource

class CommunityRulesBottomSheetComponent(
    componentContext: ComponentContext,
    private val uiState: CommunityRulesBottomSheetUIState,
    private val onAccept: () -> Unit,
    private val onDisagree: () -> Unit,
    private val onTermsClick: () -> Unit,
) :
    ComponentBase(componentContext),
    ComposableContent {

    /**
     * Its onTermsClick parameter shadows the constructor property inside this body; Content passes
     * the property, so the link invokes the same callback that was given to the component.
     */
    @Composable
    fun renderRules(modifier: Modifier = Modifier, onTermsClick: () -> Unit) {
        // Start alignment places each child against the left edge of this column, while the parent
        // Content still centers the column itself.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Title (left aligned)
            Text(
                text = stringResource(Res.string.community_rules_title),
                style = LolaThemeAccessor.typography.subtitle1.regular,
                color = LolaThemeAccessor.colors.font.default,
                textAlign = TextAlign.Start, // Left aligned
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // Individual Rule Bullet Points
            val ruleBullets = listOf(
                stringResource(Res.string.rule_no_fundraising),
                stringResource(Res.string.rule_respect),
                stringResource(Res.string.rule_no_hate),
                stringResource(Res.string.rule_no_selling),
                stringResource(Res.string.community_rules_illegal_activities)
            )

            // Each rule gets a bullet prefix and 8dp of bottom padding; after the last rule, that
            // 8dp adds to the footer's 16dp top padding, giving a 24dp gap.
            ruleBullets.forEach { ruleText ->
                Text(
                    text = "• $ruleText",
                    style = LolaThemeAccessor.typography.subtitle1.regular,
                    color = LolaThemeAccessor.colors.font.default,
                    textAlign = TextAlign.Start, // Left aligned
                    modifier = Modifier.padding(bottom = 8.dp)
                )
            }

            // Footer paragraph
            Text(
                text = stringResource(Res.string.research_paragraph),
                style = LolaThemeAccessor.typography.subtitle1.regular,
                color = LolaThemeAccessor.colors.font.default,
                textAlign = TextAlign.Start, // Left aligned
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
            )

            // Construct a text with a clickable terms link
            val commonAnnotatedString = buildAnnotatedString {
                append(stringResource(Res.string.community_rules_prefix))
                // The separating space is appended outside the link, so it is neither underlined
                // nor clickable.
                append(" ")

                // Only the terms text inside this block becomes tappable; tapping it runs the
                // listener, which calls onTermsClick.
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = "terms",  // Arbitrary tag
                        linkInteractionListener = {
                            onTermsClick.invoke()
                        }
                    )
                ) {
                    // Nested inside the link, the accent color and underline cover exactly the
                    // clickable range and override the Text color passed below for that range.
                    withStyle(
                        style = SpanStyle(
                            color = LolaThemeAccessor.colors.brand.accent,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(stringResource(Res.string.terms_and_conditions))
                    }
                }
            }

            // A plain Text renders the annotated string, and the LinkAnnotation handles taps, so
            // no separate click modifier is needed.
            Text(
                text = commonAnnotatedString,
                style = LolaThemeAccessor.typography.subtitle1.regular,
                color = LolaThemeAccessor.colors.font.default,
                textAlign = TextAlign.Start // Left aligned
            )
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // The paddings apply in order (horizontal, then bottom, then navigationBarPadding), each
        // one insetting the content inside the previous one.
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .navigationBarPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = stringResource(Res.string.community_rules_header),
                style = LolaThemeAccessor.typography.h4,
                color = LolaThemeAccessor.colors.font.default,
                textAlign = TextAlign.Center
            )

            // Render the rules below the header (left-aligned)
            renderRules(modifier = Modifier.padding(top = 24.dp), onTermsClick)

            // Agree Button
            LolaButton(uiState.buttonUiState, onAccept, Modifier.padding(top = 32.dp), true)
            // The accept button sits 32dp below the rules, and this 4dp spacer is the only gap
            // before the disagree button.
            Spacer(Modifier.height(4.dp))

            LolaButton(uiState.disagreeButtonUiState, onDisagree, Modifier, true)

            // The disclaimer below replaces every "{action}" in the resource with the accept
            // button's composed title; a resource without that placeholder is shown unchanged.
            Spacer(Modifier.height(16.dp))

            // Disclaimer text (centered)
            Text(
                text = stringResource(Res.string.community_rules_accept_disclaimer)
                    .replace("{action}", uiState.buttonUiState.title.compose()),
                style = LolaThemeAccessor.typography.body1.regular
                    .copy(textAlign = TextAlign.Center),
                color = LolaThemeAccessor.colors.font.invertMuted,
                textAlign = TextAlign.Center
            )
        }
    }
}
