/*
 * Composable that turns a font resource into a Compose Font. It resolves the resource item's path
 * for the current environment and loads it from the context's assets with the given weight, style
 * and variation settings.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.FontResource

@Composable
internal fun loadFont(
    resource: FontResource,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
    settings: FontVariation.Settings = FontVariation.Settings(weight, style),
): Font {
    val density = LocalEnvironmentProvider.current.rememberEnvironment()
    // Remembered by environment and resource, so the path is resolved again only when either
    // changes.
    val path = remember(density, resource) { resourceItemFor(resource, density).path }
    val context = LocalContext.current
    return Font(path, context.assets, weight, style, settings)
}
