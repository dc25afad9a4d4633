package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MyFansEmptyState(
    uiState: FanListState,
    obtainEvent: (FanSortEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Empty list view. Retry sends FanSortEvent.Serializer back through obtainEvent instead of
    // reloading here.
    EmptyStateWidget(
        modifier = modifier,
        uiState = EmptyStateWidgetUiState(
            icon = AppIcons.navigationBarMyFans(),
            title = Text.Resource(StringKeys.YouDontHaveFans),
            description = Text.Resource(StringKeys.FourthLazy),
            refreshButtonTooltip = Text.Resource(StringKeys.NoFansMessage)
        ),
        onRetryClick = { obtainEvent(FanSortEvent.Serializer) }
    )
}
