/*
 * Parses markdown text into nodes once, and parses again only when the text changes.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberMarkdownText(
    text: String
): List<MarkdownNode> {
    return remember(text) {
        MarkdownNode.parse(text)
    }
}
