package app.core

import org.jetbrains.compose.resources.StringResource

/** The resource as a text source, resolved to the current locale's string when shown. */
fun StringResource.asUiText(): StringSource = ofResource(this)
