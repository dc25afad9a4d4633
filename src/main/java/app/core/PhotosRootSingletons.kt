/*
 * Keeps one shared composable lambda that draws each pager page as a full-size PhotoUI for its
 * PhotoStoryComponent.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object PhotosRootSingletons {

    /**
     * The pager scope and page index are ignored, so only the component decides what the page
     * shows.
     */
    val pagerChildContent: @Composable (PagerScope, Int, PhotoStoryComponent) -> Unit =
        { _, _, component ->
            PhotoUI(
                component = component,
                modifier = Modifier.fillMaxSize(),
            )
        }
}
