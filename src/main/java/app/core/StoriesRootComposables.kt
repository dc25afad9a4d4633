/*
 * Stores the stories pager as a composable lambda. The caller passes a modifier, pager state, a
 * key function and per-page content, and all four go unchanged to HorizontalPager.
 */
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object StoriesRootComposables {

    /**
     * The key function gives each page a stable identity, so page state follows items rather than
     * positions.
     */
    @OptIn(ExperimentalFoundationApi::class)
    val storiesRootLambda: @Composable (modifier: Modifier, pagerState: PagerState, key: (Int) -> Any, itemContent: @Composable PagerScope.(page: Int) -> Unit) -> Unit =
        { modifier: Modifier,
          pagerState: PagerState,
          key: (Int) -> Any,
          itemContent: @Composable PagerScope.(page: Int) -> Unit
          ->
            HorizontalPager(
                state = pagerState,
                modifier = modifier,
                key = key,
                pageContent = itemContent
            )
        }
}
