/*
 * Holds one feedback option with its checked state and optional free text.
 */
package app.core

import org.jetbrains.compose.resources.StringResource

data class FeedbackItem(
    val key: String,
    val labelRes: StringResource,
    val checked: Boolean,
    val isOther: Boolean,
    val otherText: String = "",
)
