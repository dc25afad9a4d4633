/*
 * Reads the current resource reader from a composition local and exposes PreviewResourceReaders
 * for previews.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import org.jetbrains.compose.resources.ResourceReader

internal val ProvidableCompositionLocal<ResourceReader>.currentOrPreview: ResourceReader
    @Composable get() {
        org.jetbrains.compose.resources.b()
        return current
    }

fun previewReader(): ResourceReader = PreviewResourceReaders
