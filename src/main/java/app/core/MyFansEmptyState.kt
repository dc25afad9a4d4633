/*
 * Shows the fans list empty state through EmptyStateWidget, with the fans navigation icon, an
 * empty-fans title, a description and a retry button.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The title is read from youDontHaveFans.value each time this composes.
 */
@Composable
fun MyFansEmptyState(
    uiState: FanListState,
    obtainEvent: (FanSortEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Empty list view. Retry sends FanSortEvent.Sort back through obtainEvent instead of
    // reloading here.
    EmptyStateWidget(
        modifier = modifier,
        uiState = EmptyStateWidgetUiState(
            icon = IconSet.navigationBarMyFans,
            title = youDontHaveFans.value.toUiText(),
            text = Res.string.my_fans_empty_description.toUiText(),
            buttonText = Res.string.my_fans_retry.toUiText()
        ),
        onClick = { obtainEvent(FanSortEvent.Sort) }
    )
}
