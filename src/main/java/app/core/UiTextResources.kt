package app.core

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

// The short forms screens use to turn a string resource into text or a StringSource.

/** The resource's text in the current locale. */
@Composable
fun localizedString(resource: StringResource): String = stringResource(resource)

@Composable
fun localizedString(source: StringSource): String = source.compose()

@Composable
fun resolveText(source: StringSource): String = source.compose()

fun StringResource.toUiText(): StringSource = StringResourceId(this)

fun StringResource.toUiText(vararg args: Any?): StringSource = ofResourceWithArgs(this, *args)

fun String.toUiText(): StringSource = ofText(this)

fun uiText(resource: StringResource): StringSource = StringResourceId(resource)
