/*
 * Draws a contact-us chat message in one of two layouts, picked by the ui state's direction flags.
 * Incoming messages get a bubble with a label, the title, the form fields and the action buttons.
 * Outgoing ones get a bordered sheet with its own title, the same fields, a divider and the same
 * buttons. Both layouts report taps through obtainEvent: ViewChatThread from the prominent button,
 * and DeleteThread from a second button that appears only once a thread exists. Callers may
 * replace either slot; the defaults use the shape and modifier passed in.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.contactus.ContactUsUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The default slots capture uiState, shape, modifier and obtainEvent from this call, so a
 * replacement slot has to apply them itself. If neither isIncoming nor isOutgoing is true, nothing
 * is drawn. If both are true, the incoming slot wins, because when takes the first matching
 * branch.
 */
@Composable
fun ChatContactUsMessage(
    uiState: ContactUsUiState,
    obtainEvent: (ContactUsData) -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    headerSlot: @Composable () -> Unit = {
        IncomingChatMessagePaddings {
            // The caller's modifier goes on the bubble container, inside the incoming paddings,
            // not around them.
            IncomingChatMessageContainer(
                shape = shape,
                modifier = modifier,
            ) {
                ContactUsScaffoldContent(uiState)
                ContactUsActions(uiState, obtainEvent)
            }
        }
    },
    footerSlot: @Composable () -> Unit = {
        OutgoingChatMessagePaddingsAndOrientation {
            ContactUsSheet(
                uiState = uiState,
                shape = shape,
                modifier = modifier,
                obtainEvent = obtainEvent,
            )
        }
    }
) {
    when {
        uiState.isIncoming -> headerSlot()

        uiState.isOutgoing -> footerSlot()
    }
}

/**
 * Builds the bubble's text: a fixed label, the title, then each form entry in formData order,
 * shown as its label above its value.
 */
@Composable
private fun ContactUsScaffoldContent(
    uiState: ContactUsUiState,
) {
    ChatMessageScaffold(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
    ) {
        Text(
            text            = Res.string.contact_us_label.compose(),
            style           = AppTheme.typography.body2.emphasized,
            color           = AppTheme.colors.font.secondary,
            softWrap        = true,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = uiState.contactUsTitle,
            style = AppTheme.typography.body1.emphasized,
            color = AppTheme.colors.font.default,
        )
        // With no entries, both the 8.dp spacer and the field column are skipped, so no gap is
        // left under the title.
        if (uiState.formData.entries.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                uiState.formData.entries.forEach { (label, value) ->
                    Column {
                        Text(
                            text = label,
                            style = AppTheme.typography.body2.emphasized,
                            color = AppTheme.colors.font.secondary,
                        )
                        Text(
                            text = value,
                            style = AppTheme.typography.body2.regular,
                            color = AppTheme.colors.font.default,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ContactUsActions(
    uiState: ContactUsUiState,
    obtainEvent: (ContactUsData) -> Unit,
) {
    ChatMessageActions {
        Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
            // The label changes with isThreadCreated, but the event sent is ViewChatThread in both
            // cases.
            ChatActionButton(
                label     = if (uiState.isThreadCreated) Res.string.contact_us_cta else Res.string.contact_us_start_support_chat_label,
                onClick   = { obtainEvent(ContactUsData.ViewChatThread) },
                prominent = true,
                modifier  = Modifier.fillMaxWidth()
            )
            // The second button, which sends DeleteThread, appears only after a thread has been
            // created.
            if (uiState.isThreadCreated) {
                ChatActionButton(
                    label     = Res.string.contact_us_start_support_chat_label,
                    onClick   = { obtainEvent(ContactUsData.DeleteThread) },
                    prominent = false,
                    modifier  = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun ContactUsSheet(
    uiState: ContactUsUiState,
    shape: Shape,
    modifier: Modifier,
    obtainEvent: (ContactUsData) -> Unit,
) {
    // The sheet follows the system dark setting. Its container is one of two fixed colours, and
    // the text and label colours switch to the inverted font colours on the light container so
    // they stay readable.
    val isDark = isSystemInDarkTheme()
    val sheetContainerColor = if (isDark) Color(0xFF1C1B1F) else Color(0xFFF8F9FA)
    val sheetBorderColor    = AppTheme.colors.optional.stroke
    // The app's text colours are for dark surfaces; the light sheet takes the inverted ones.
    val sheetTextColor      = if (isDark) AppTheme.colors.font.default else AppTheme.colors.font.invert
    val sheetLabelColor     = if (isDark) AppTheme.colors.font.secondary else AppTheme.colors.font.invertMuted
    // Clipping before background keeps the fill inside the shape; the 0.5.dp border uses the same
    // shape so it follows the clipped edge.
    Column(
        modifier = modifier.clip(shape).background(sheetContainerColor).border(0.5.dp, sheetBorderColor, shape)
    ) {
        // Single-line title
        ChatMessageScaffold(
            modifier = Modifier.fillMaxWidth().padding(40.dp, 16.dp, 12.dp, 8.dp)
        ) {
            // The title is inset with a 40.dp start padding, 16.dp top, 12.dp end and 8.dp bottom,
            // and is drawn bold at 16sp in the sheet's text colour.
            Text(
                text     = Res.string.chat_contact_us.compose(),
                style    = AppTheme.typography.body1.emphasized.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                color    = sheetTextColor,
                softWrap = true
            )
        }
        // Form data
        if (uiState.formData.entries.isNotEmpty()) {
            // Shows the same label and value pairs as the bubble, but with 8.dp spacing, 13sp
            // values and the sheet's colours.
            Column(
                modifier              = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                verticalArrangement   = Arrangement.spacedBy(8.dp)
            ) {
                uiState.formData.entries.forEach { (label, value) ->
                    Column {
                        Text(
                            text  = label,
                            style = AppTheme.typography.body2.emphasized,
                            color = sheetLabelColor
                        )
                        Text(
                            text  = value,
                            style = AppTheme.typography.body2.regular.copy(fontSize = 13.sp),
                            color = sheetTextColor
                        )
                    }
                }
            }
            // The divider appears only together with the form fields, to separate them from the
            // buttons below.
            PriceDivider()
        }
        Spacer(modifier = Modifier.height(4.dp))
        Column(
            modifier            = Modifier.fillMaxWidth().padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Uses the same button rule as the bubble: the label depends on isThreadCreated, and
            // the event is always ViewChatThread.
            ChatActionButton(
                label     = if (uiState.isThreadCreated) Res.string.contact_us_cta else Res.string.contact_us_start_support_chat_label,
                onClick   = { obtainEvent(ContactUsData.ViewChatThread) },
                prominent = true,
                modifier  = Modifier.fillMaxWidth()
            )
            if (uiState.isThreadCreated) {
                // As in the bubble, this button sends DeleteThread and appears only when a thread
                // exists.
                ChatActionButton(
                    label     = Res.string.contact_us_start_support_chat_label,
                    onClick   = { obtainEvent(ContactUsData.DeleteThread) },
                    prominent = false,
                    modifier  = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
