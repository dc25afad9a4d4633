/*
 * Draws a single-line, pill-shaped text input with an optional label above it, a supporting line
 * below it, a placeholder and an optional trailing icon. InputField keeps a focus flag that the
 * inner BasicTextField's focus callback sets, and recomputes the label, border and cursor colors
 * from it on each recomposition, with the error flag taking priority over focus. The caller owns
 * the text through value and onValueChange, and the field only forwards edits. One FocusRequester
 * links the clickable container to the inner text field.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The radius is half the height (28 of 56 dp), so the clipped container has fully rounded ends.
 */
val FieldHeight = 56.dp
val CornerRadius = 28.dp
val ContentPadding = 16.dp
val BorderWidth = 1.dp

/**
 * ARGB values with full alpha: the container fill, the idle border and label, and the focused
 * accent.
 */
val ContainerColor = Color(0xFF0D0D0D)
val UnfocusedColor = Color(0xFFAAA9AC)
val FocusedColor = Color(0xFFFCC804)

/**
 * The caller must store each TextFieldValue passed to onValueChange and pass it back as value, or
 * typed text will not appear.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String? = null,
    supportingText: String? = null,
    placeholder: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    requester: FocusRequester = remember { FocusRequester() },
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    // Both the container Box and the BasicTextField are given this source, so they report
    // interactions to one shared object.
    val src = remember { MutableInteractionSource() }
    // Starts false and changes only through onFocusChanged on the inner text field, which triggers
    // a recomposition with new colors.
    var isFocused by remember { mutableStateOf(false) }

    // Error wins over focus: an errored field stays in the warning color even while focused.
    val labelColor = if (isError) AppTheme.colors.brand.warning else if (isFocused) FocusedColor else UnfocusedColor
    val borderColor = if (isError) AppTheme.colors.brand.warning else if (isFocused) FocusedColor else UnfocusedColor
    // Used only for the supporting line, so that line ignores focus and changes color only on
    // error.
    val textColor = if (isError) AppTheme.colors.brand.warning else UnfocusedColor

    val shape = RoundedCornerShape(CornerRadius)
    // Typed text takes the default font color, while the placeholder below uses the muted color.
    val style = AppTheme.typography.body1.regular.copy(color = AppTheme.colors.font.default)

    Column(modifier, Arrangement.Top, Alignment.Start) {
        label?.let {
            Text(it, Modifier.padding(start = 4.dp), labelColor, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(4.dp))
        }

        // A tap anywhere in the container, padding included, asks the shared requester to focus
        // the inner text field.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(FieldHeight)
                .clip(shape)
                .background(ContainerColor)
                .focusable(enabled, src)
                .border(BorderWidth, borderColor, shape)
                .clickable { requester.requestFocus() },
            contentAlignment = Alignment.CenterStart
        ) {
            // The cursor is drawn in borderColor, so it matches the border state: accent, idle or
            // warning.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                singleLine = true,
                enabled = enabled,
                textStyle = style,
                cursorBrush = SolidColor(borderColor),
                keyboardOptions = options,
                keyboardActions = actions,
                visualTransformation = transformation,
                onTextLayout = {},
                interactionSource = src,
                modifier = Modifier
                    .onFocusChanged { isFocused = it.isFocused }
                    .focusRequester(requester)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                decorationBox = { inner ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = ContentPadding),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weighted Box fills the width that the trailing icon leaves, so long
                        // text is kept to that space.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                            // The placeholder is drawn only while the text is empty and sits under
                            // the inner field at the same start position.
                            if (value.text.isEmpty()) {
                                Text(placeholder, color = AppTheme.colors.font.muted, style = AppTheme.typography.body1.regular)
                            }
                            inner()
                        }
                        // When there is no trailing icon, the Row holds only the text area, and
                        // the 16 dp spacing is not applied.
                        trailingIcon?.invoke()
                    }
                }
            )
        }

        // Always laid out so the field keeps its height; hidden when there is no supporting text
        Text(
            supportingText.toString(),
            Modifier
                .padding(start = 4.dp, top = 4.dp)
                .conditional(supportingText == null) { alpha(0f) },
            textColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
