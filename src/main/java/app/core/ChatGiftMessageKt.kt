/*
 * Renders one gift message in a chat room. ChatGiftMessage picks an incoming or outgoing layout
 * from the item's type, and both layouts wrap GiftMessageContent. GiftMessageContent stacks the
 * gift image, an optional 3D label, a points row, and the gift name with its status, then adds an
 * optional footer. footerUiState decides whether that footer exists and builds its text, which
 * GiftMessageFooter colours through String.highlighted. Taps reach the caller only through
 * obtainEvent, wrapped as gift message events.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

/**
 * The default photoContent and videoContent lambdas capture uiState, shape and obtainEvent, so
 * callers can replace either layout without losing those values. In both defaults a tap on the
 * content becomes GiftMessageEvent.ClickEvent. Only the outgoing default wraps container events in
 * OutgoingContainerEvent and applies modifier.
 */
@Composable
fun ChatGiftMessage(
    uiState: ChatItem.GiftItem,
    obtainEvent: (GiftData) -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    photoContent: @Composable () -> Unit = {
        IncomingChatMessagePaddings {
            YouReceivedGiftContainer(
                uiState.giftName.value,
            ) {
                GiftMessageContainer(
                    shape = shape,
                ) {
                    GiftMessageContent(
                        uiState = uiState,
                        onClick = {
                            obtainEvent(GiftMessageEvent.ClickEvent)
                        },
                    )
                }
            }
        }
    },
    videoContent: @Composable () -> Unit = {
        OutgoingChatMessagePaddingsAndOrientation {
            OutgoingGiftMessageContainer(
                status = uiState.status,
                obtainEvent = { event ->
                    obtainEvent(GiftMessageEvent.OutgoingContainerEvent(event))
                },
                shape = shape,
                modifier = modifier,
            ) {
                GiftMessageContent(
                    uiState = uiState,
                    onClick = {
                        obtainEvent(GiftMessageEvent.ClickEvent)
                    },
                )
            }
        }
    },
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // PhotoMediaType draws the incoming layout and VideoMediaType draws the outgoing one, so
        // type alone chooses which of the two content lambdas runs.
        when (uiState.type) {
            is ChatItem.MessageDirection.PhotoMediaType -> photoContent()
            is ChatItem.MessageDirection.VideoMediaType -> videoContent()
        }
    }
}

@Composable
private fun GiftMessageContent(
    modifier: Modifier = Modifier,
    uiState: ChatItem.GiftItem,
    onClick: () -> Unit,
) {
    // Aligns the footer under the bubble: to the start edge for PhotoMediaType (incoming) and to
    // the end edge for VideoMediaType (outgoing). The inner column keeps its own start alignment
    // either way.
    val footerHorizontalAlignment = when (uiState.type) {
        is ChatItem.MessageDirection.PhotoMediaType -> Alignment.Start
        is ChatItem.MessageDirection.VideoMediaType -> Alignment.End
    }

    Column(
        modifier = modifier,
        horizontalAlignment = footerHorizontalAlignment,
    ) {
        Column(
            modifier = Modifier.clickableSingle { onClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                AsyncImage(
                    modifier = Modifier.size(104.dp),
                    model = { uiState.giftImageUrl },
                    contentDescription = null,
                    size = ImageSizePreset.MediumSize,
                )
                // The 3D label is pinned to the image's top-end corner and pushed 14dp down inside
                // the 104dp image box.
                if (uiState.is3d) {
                    ThreeDLabel(
                        modifier = Modifier.align(
                            Alignment.TopEnd,
                        )
                            .padding(
                                top = 14.dp,
                            ),
                    )
                }
            }
            // EarningsView draws nothing when it has no points to show, so this slot can collapse
            // to nothing.
            EarningsView(uiState.price, Modifier.align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    modifier = Modifier.padding(end = 4.dp),
                    text = uiState.giftName.value,
                    style = AppTheme.typography.body1.emphasized,
                    color = AppTheme.colors.font.default,
                )
                ReadOrSentStatus(uiState.type, status = uiState.status)
            }
        }

        // A null result means no footer, and then no 4dp top gap is added either.
        footerUiState(uiState)?.let {
            GiftMessageFooter(footer = it, modifier = Modifier.padding(top = 4.dp))
        }
    }
}

@Composable
private fun YouReceivedGiftContainer(
    message: String?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        content()
    }
}

/**
 * In the code as written, senderName holds the capitalised gift title and premiumMessageLabel
 * holds the gift_footer_label text. Both are substrings that GiftMessageFooter colours inside
 * fullText.
 */
private data class GiftMessageFooterUiState(
    val fullText: String,
    val senderName: String,
    val premiumMessageLabel: String,
    val textAlign: TextAlign,
)

@Composable
private fun GiftMessageFooter(
    footer: GiftMessageFooterUiState,
    modifier: Modifier = Modifier,
) {
    Text(
        // Highlights the title and the label parts inside the full text
        text = footer.fullText.highlighted(
            footer.senderName to SpanStyle(
                color = AppTheme.colors.brand.warning,
            ),
            footer.premiumMessageLabel to SpanStyle(
                color = AppTheme.colors.brand.warning,
            ),
        ),
        modifier = modifier,
        style = AppTheme.typography.body1.emphasized,
        color = AppTheme.colors.font.default,
        textAlign = footer.textAlign,
    )
}

/** [this] with the first occurrence of each part drawn in that part's style. */
private fun String.highlighted(vararg parts: Pair<String, SpanStyle>): AnnotatedString =
    buildAnnotatedString {
        append(this@highlighted)
        // Example: for the text "Thanks for Rose" and the part "Rose", indexOf gives 11, so the
        // span covers 11 to 15. A part that is empty or absent (indexOf returns -1) adds no style
        // and never throws.
        for ((part, style) in parts) {
            val start = this@highlighted.indexOf(part)
            if (part.isNotEmpty() && start >= 0) addStyle(style, start, start + part.length)
        }
    }

/**
 * This returns null when peopleName is null. Incoming gifts also need a non-blank note,
 * while outgoing gifts never need one. peopleName is only checked for presence and never shown.
 */
@Composable
private fun footerUiState(
    uiState: ChatItem.GiftItem,
): GiftMessageFooterUiState? {
    // No footer without a sender
    uiState.peopleName ?: return null
    val fallbackTitle = uiState.giftName.value
    // Example: a gift named "rose" becomes "Rose", while "Rose" stays as it is. An empty name
    // stays empty, and highlighted then skips it.
    val formattedTitle = fallbackTitle.replaceFirstChar { char ->
        if (char.isLowerCase()) {
            char.titlecase()
        } else {
            char.toString()
        }
    }

    // The same label string appears inside fullText and is highlighted there, so both uses must
    // come from this one value.
    val senderNameText = Res.string.gift_footer_label.compose()

    return when (uiState.type) {
        is ChatItem.MessageDirection.PhotoMediaType -> {
            // This return leaves footerUiState itself, so an incoming gift with no note gets no
            // footer at all.
            val note = uiState.note ?: return null
            if (note.isBlank()) {
                return null
            }

            // The note, title and label are passed to gift_footer_received in that order. The
            // title and label are then coloured wherever they first appear in the result.
            GiftMessageFooterUiState(
                fullText = Res.string.gift_footer_received.compose(note, formattedTitle, senderNameText),
                senderName = formattedTitle,
                premiumMessageLabel = senderNameText,
                textAlign = TextAlign.Start,
            )
        }

        is ChatItem.MessageDirection.VideoMediaType -> GiftMessageFooterUiState(
            fullText = Res.string.gift_footer_sent.compose(formattedTitle, senderNameText),
            senderName = formattedTitle,
            premiumMessageLabel = senderNameText,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun EarningsView(points: Int?, modifier: Modifier = Modifier) {
    // Renders nothing unless points is non-null and AccountRole.hasPermission allows EarnPoints
    // for the current LocalAccountRole. A value of 0 still shows as "0".
    if (points == null || !AccountRole.hasPermission(
            LocalAccountRole.current,
            Permission.EarnPoints
        )
    ) return

    // The 8dp horizontal and top padding separates the points row from the 104dp image above it.
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(Res.drawable.ic_points),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = points.toString(),
            style = AppTheme.typography.body1.emphasized,
            color = AppTheme.colors.brand.warning,
        )
    }
}
