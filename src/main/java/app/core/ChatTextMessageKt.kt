/*
 * Renders one chat text message bubble in Compose. ChatTextMessage picks the incoming or outgoing
 * wrapper from the item's direction, and both default wrappers hold the same
 * ChatTextMessageContent. The content checks whether the original text and the translation contain
 * Arabic or Hebrew characters and combines that with the screen's layout direction to decide where
 * the time label and status sit. Message text and any translation are built as annotated strings:
 * markdown links become URL link spans, and a transparent placeholder is appended so the time
 * label does not cover the last line. User actions leave only through the obtainEvent callback, as
 * TextData values.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import kotlin.text.Regex

/**
 * The default slots capture uiState, shape and modifier, so a caller that overrides
 * incomingContent or outgoingContent replaces both the wrapper and the content. The modifier is
 * applied to the message container, not to an outer layout. The outgoing default wraps container
 * events as TextData.OutgoingMessage and passes whether violation is non-null.
 */
@Composable
public fun ChatTextMessage(
    uiState: ChatItem.TextItem,
    obtainEvent: (TextData) -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    incomingContent: @Composable () -> Unit = {
      IncomingChatMessagePaddings {
        IncomingChatMessageContainer(shape, modifier) {
          ChatTextMessageContent(uiState = uiState, obtainEvent = obtainEvent)
        }
      }
    },
    outgoingContent: @Composable () -> Unit = {
      OutgoingChatMessagePaddingsAndOrientation {
        OutgoingChatMessageContainer(
          uiState.status,
          { event -> obtainEvent(TextData.OutgoingMessage(event)) },
          shape,
          uiState.violation != null,
          modifier,
        ) {
          ChatTextMessageContent(uiState = uiState, obtainEvent = obtainEvent)
        }
      }
    },
): Unit {
  val type: ChatItem.MessageDirection = uiState.type
  // The when has no else, so adding a MessageDirection value will fail to compile until it is handled
  // here.
  when (type) {
    ChatItem.MessageDirection.PhotoMediaType -> incomingContent()
    ChatItem.MessageDirection.VideoMediaType -> outgoingContent()
  }
}

/**
 * True when the text has at least one character from the Unicode Arabic or Hebrew block; other
 * right-to-left scripts give false. For example, a single Hebrew letter anywhere gives true, and
 * purely Latin text gives false.
 */
private fun containsRtl(text: String): Boolean {
  return containsArabic(text) || containsHebrew(text)
}

private fun containsArabic(text: String): Boolean {
  return Regex("\\p{InArabic}+").containsMatchIn(text)
}

private fun containsHebrew(text: String): Boolean {
  return Regex("\\p{InHebrew}+").containsMatchIn(text)
}

// The first two branches already cover every input.
private fun alignmentFor(
  translationRtl: Boolean,
  textRtl: Boolean,
  isTextRtl: Boolean,
  isTranslateRtl: Boolean,
): Alignment {
  // Example traced: a Hebrew translation in an LTR layout takes the first branch with isTextRtl
  // false and gives BottomStart. No translation in an LTR layout takes the second branch and gives
  // BottomEnd.
  val ltr: Alignment = when {
    translationRtl -> if (isTextRtl) Alignment.BottomEnd else Alignment.BottomStart
    !translationRtl -> if (isTextRtl) Alignment.BottomStart else Alignment.BottomEnd
    textRtl && !isTextRtl && !isTranslateRtl -> Alignment.BottomStart
    textRtl && !isTextRtl && translationRtl -> Alignment.BottomStart
    textRtl && isTextRtl && !translationRtl -> Alignment.BottomStart
    !translationRtl && isTextRtl -> Alignment.BottomStart
    translationRtl && isTextRtl -> Alignment.BottomEnd
    isTextRtl && !isTranslateRtl -> if (textRtl) Alignment.BottomEnd else Alignment.BottomStart
    !isTextRtl -> Alignment.BottomEnd
    else -> Alignment.BottomEnd
  }
  return ltr
}

// The first two branches already cover every input.
private fun horizontalAlignmentFor(
  translationRtl: Boolean,
  textRtl: Boolean,
  isTextRtl: Boolean,
  isTranslateRtl: Boolean,
): Alignment.Horizontal {
  // Mirrors alignmentFor but returns horizontal-only values, because it is used for the time row
  // placed inside the Column. For example, translationRtl false in an RTL layout gives Start.
  val ltr: Alignment.Horizontal = when {
    translationRtl -> if (isTextRtl) Alignment.End else Alignment.Start
    !translationRtl -> if (isTextRtl) Alignment.Start else Alignment.End
    textRtl && !isTextRtl && !isTranslateRtl -> Alignment.Start
    textRtl && !isTextRtl && translationRtl -> Alignment.Start
    textRtl && isTextRtl && !translationRtl -> Alignment.Start
    !translationRtl && isTextRtl -> Alignment.Start
    translationRtl && isTextRtl -> Alignment.End
    isTextRtl && !isTranslateRtl -> if (textRtl) Alignment.End else Alignment.Start
    !isTextRtl -> Alignment.End
    else -> Alignment.End
  }
  return ltr
}

@Composable
public fun ChatTextMessageContent(
  uiState: ChatItem.TextItem,
  obtainEvent: (TextData) -> Unit,
  modifier: Modifier = Modifier,
): Unit {
  // True only for Read status. It is passed on as isImage to TranslationSection.
  val isMediaTranslation: Boolean = uiState.status is ChatItem.ChatMessageStatus.Read
  // Reads the composition's layout direction, so the same message flips its time-label corner when
  // the app UI is right-to-left.
  val isHorizontallyPositioned: Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl
  // Direction is judged on originalText when it is present, otherwise on text. When both are null,
  // the text counts as not RTL.
  val rtl: Boolean = (uiState.originalText ?: uiState.text)?.let { containsRtl(it) } ?: false
  val translationRtl: Boolean = uiState.translation?.let { containsRtl(it) } ?: false
  // Needs a non-empty originalText containing Arabic or Hebrew. It chooses between two time rows,
  // and exactly one of them is shown: one below the text inside the Column, or one overlaid at a
  // corner of the Box.
  val multilineWithRtl: Boolean = (uiState.originalText?.let { containsRtl(it) } ?: false) &&
      !uiState.originalText.isNullOrEmpty()
  val verticalAlignment: Alignment = alignmentFor(translationRtl, rtl, isHorizontallyPositioned,
      uiState.translation != null)
  val horizontalAlignment: Alignment.Horizontal = horizontalAlignmentFor(translationRtl, rtl,
      isHorizontallyPositioned, uiState.translation != null)
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {
    // The overlaid time row below uses the same 12dp bottom padding as this Column's vertical
    // padding.
    Column(
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      MessageText(uiState, { link -> obtainEvent(TextData.OpenLink(link)) }, rtl)
      // The community-rules notice replaces the translation section, but only for VideoMediaType
      // items that carry a violation. Items with a violation of any other type still show their
      // translation.
      if (uiState.violation != null && uiState.type is ChatItem.MessageDirection.VideoMediaType) {
        Spacer(modifier = Modifier.height(8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
          ) {
            // weight(1f) lets the 1dp divider take all the width of the row.
            Box(modifier = Modifier.weight(1f).height(1.dp).background(
                AppTheme.colors.optional.cardInvert.copy(alpha = 0.2f)))
          }
          Spacer(modifier = Modifier.height(8.dp))
          val noticeText = Res.string.community_rules_notice.compose()
          val linkText = Res.string.community_rules_link.compose()
          // A Clickable annotation only calls this listener, so tapping the underlined link text
          // emits TextData.OpenCommunityRules. The notice text before it is not clickable.
          val listener = LinkInteractionListener { obtainEvent(TextData.OpenCommunityRules) }
          val styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
          val rulesText: AnnotatedString = buildAnnotatedString {
            append(noticeText)
            append(" ")
            withLink(LinkAnnotation.Clickable("redirect to community rules", styles, listener)) {
              append(linkText)
            }
          }
          Text(
            text = rulesText,
            color = Color(0xFFFFFFFF).copy(alpha = 0.8f),
            style = AppTheme.typography.body2.regular,
          )
        }
      } else {
        // takeUnless drops both null and empty translations, so an empty string shows no divider
        // and no spacer.
        uiState.translation.takeUnless { it.isNullOrEmpty() }?.let { translation ->
          TranslationSection(
            translation = translation,
            isImage = isMediaTranslation,
            isRtl = isHorizontallyPositioned,
            hasRtlText = translationRtl,
            isPhoto = uiState.type is ChatItem.MessageDirection.PhotoMediaType,
            isMarkdown = uiState.isMarkdown,
          )
        }
      }
      if (multilineWithRtl) {
        Row(
          modifier = Modifier.align(horizontalAlignment).padding(top = 8.dp + 3.dp),
          horizontalArrangement = Arrangement.spacedBy(4.dp),
          verticalAlignment = Alignment.Bottom,
        ) {
          Text(
            text = uiState.time.compose(),
            modifier = Modifier.conditional(translationRtl) { padding(start = 4.dp) },
            color = AppTheme.colors.font.secondary,
            style = AppTheme.typography.body2.regular,
          )
          ReadOrSentStatus(uiState.type, uiState.status)
        }
      }
    }
    if (!multilineWithRtl) {
      // Placed at the Box corner chosen by alignmentFor and drawn over the text, where timePadding
      // left blank room.
      Row(
        modifier = Modifier.align(verticalAlignment).padding(end = 8.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
      ) {
        // In an RTL layout the label gets an 8dp start padding on top of the fixed 4dp end
        // padding.
        Text(
          text = uiState.time.compose(),
          modifier = Modifier.padding(end = 4.dp)
              .conditional(isHorizontallyPositioned) { padding(start = 8.dp) },
          color = AppTheme.colors.font.secondary,
          style = AppTheme.typography.body2.regular,
        )
        ReadOrSentStatus(uiState.type, uiState.status)
      }
    }
  }
}

@Composable
private fun MessageText(
  uiState: ChatItem.TextItem,
  onLinkClick: (String) -> Unit,
  textRtl: Boolean,
): Unit {
  val isMediaTranslation: Boolean = uiState.status is ChatItem.ChatMessageStatus.Read
  val hasRtlText: Boolean = containsRtl(uiState.text)
  val isTextRtl: Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl
  // True when the message text has Arabic or Hebrew and the layout is RTL. It moves the
  // placeholder from after the text to before it. No placeholder is added when a translation
  // exists, because TranslationSection then adds its own.
  val isMultiline: Boolean = hasRtlText && isTextRtl
  val mediaTranslationRtl: AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle()) {
      if (isMultiline && uiState.translation.isNullOrEmpty()) {
        timePadding(isMediaTranslation)
      }
      if (uiState.isMarkdown) {
        // Regular nodes are appended as plain text, and Link nodes become underlined URL spans
        // through appendLink.
        for (node in rememberMarkdownText(uiState.text)) {
          when (node) {
            is MarkdownNode.Regular -> append(node.text)
            is MarkdownNode.Link -> appendLink(node.title, node.url)
          }
        }
      } else {
        append(uiState.text)
      }
      if (!isMultiline && uiState.translation.isNullOrEmpty()) {
        timePadding(isMediaTranslation)
      }
    }
  }
  // Alignment follows whether the text itself contains RTL characters, not the layout direction.
  // For example, Hebrew text aligns End even in an LTR app.
  Text(
    text = mediaTranslationRtl,
    modifier = Modifier,
    style = AppTheme.typography.body1.regular.copy(
        textAlign = if (hasRtlText) TextAlign.End else TextAlign.Start),
    color = AppTheme.colors.font.default,
  )
}

@Composable
public fun TranslationSection(
  translation: String,
  isImage: Boolean,
  isRtl: Boolean,
  hasRtlText: Boolean,
  isPhoto: Boolean,
  isMarkdown: Boolean = false,
  modifier: Modifier = Modifier,
): Unit {
  // True when the translation has RTL characters but the layout is LTR; in that case the
  // placeholder goes before the translation instead of after it. Example: an Arabic translation in
  // an LTR app gives true.
  val isContentRtl: Boolean = !isRtl && hasRtlText
  Spacer(modifier = Modifier.height(8.dp))
  val translationContent: @Composable () -> Unit = {
    val mediaTranslationRtl: AnnotatedString = buildAnnotatedString {
      if (isContentRtl) {
        timePadding(isImage)
      }
      withStyle(SpanStyle(color = Color.White.copy(alpha = 0.92f))) {
        if (isMarkdown) {
          for (node in rememberMarkdownText(translation)) {
            when (node) {
              is MarkdownNode.Regular -> append(node.text)
              is MarkdownNode.Link -> appendLink(node.title, node.url)
            }
          }
        } else {
          append(translation)
        }
      }
      if (!isContentRtl) {
        timePadding(isImage)
      }
    }
    Text(
      text = mediaTranslationRtl,
      style = AppTheme.typography.body1.regular.copy(
          textAlign = if (hasRtlText) TextAlign.End else TextAlign.Start),
      color = Color.White.copy(alpha = 0.92f),
    )
  }
  // IntrinsicSize.Max sizes the column to its widest child. Because of that, fillMaxWidth on the
  // divider stretches it to the translation's width, not beyond it.
  Column(modifier = Modifier.width(IntrinsicSize.Max)) {
    // Photo items use the stroke color. Others use cardInvert at 20% alpha, the same divider color
    // used above the community-rules notice.
    val dividerColor: Color = if (isPhoto) {
      AppTheme.colors.optional.stroke
    } else {
      AppTheme.colors.optional.cardInvert.copy(alpha = 0.2f)
    }
    Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(dividerColor))
    Spacer(modifier = Modifier.height(8.dp))
    translationContent()
  }
}

@Composable
private fun AnnotatedString.Builder.appendLink(
  text: String,
  url: String,
  color: Color = AppTheme.colors.brand.primary,
): Unit {
  // A Url annotation with no listener is opened by the Text's default URI handling when tapped.
  // The span is underlined and drawn in the given color, which is brand primary by default.
  withLink(LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(color = color,
      textDecoration = TextDecoration.Underline)))) {
    append(text)
  }
}

// Invisible placeholder that reserves room for the time label at the end of the text.
@Composable
private fun AnnotatedString.Builder.timePadding(isImage: Boolean): Unit {
  // The placeholder uses body2's font size, the same style as the time label, so the reserved
  // width tracks that label's size.
  withStyle(SpanStyle(color = Color.Transparent, fontSize =
      AppTheme.typography.body2.regular.fontSize)) {
    append("           OO:OO")
  }
}
