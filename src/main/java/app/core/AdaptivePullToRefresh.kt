package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * isRefreshing is passed on as a function, so the box reads the current value whenever it calls
 * it.
 */
@Composable
public fun AdaptivePullToRefreshLayout(
  modifier: Modifier = Modifier,
  isRefreshing: () -> Boolean,
  onRefresh: () -> Unit,
  content: @Composable BoxScope.() -> Unit
) {
  // The flag is queried, but the custom box is always used.
  if (DebugFlags.isEnabled() || true) {
    AppPullToRefreshBox(
      modifier = modifier,
      isRefreshing = isRefreshing,
      onRefresh = onRefresh,
      content = { content() }
    )
  }
}
