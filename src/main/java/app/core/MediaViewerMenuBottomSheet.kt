/*
 * Builds a media viewer bottom-sheet menu as a component whose Content renders a fixed list of
 * rows. The rows are assembled once, when the component is created, from the flags and click
 * callbacks passed in. Content lays them out in a horizontally padded lazy column, and each row
 * passes its tap to the matching constructor callback.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

class MediaViewerMenuBottomSheet(
    componentContext: ComponentContext,
    showFollow: Boolean,
    isFollowing: Boolean,
    private val onDismiss: () -> Unit,
    private val onFollowClick: () -> Unit,
    private val onFindInChatClick: () -> Unit,
    private val onBlockAndReportClick: () -> Unit,
    private val onDeleteClick: () -> Unit
) : ComponentBase(componentContext), ComposableContent {

    /**
     * Computed once at construction, so the follow row shows isFollowing as it was passed in, and
     * a new instance is needed to show a changed state. Rows come in a fixed order: follow when
     * shown, then find in chat, block and report, and delete, giving three or four rows.
     */
    private val menuItems = buildList {
        if (showFollow) {
            val followIcon = if (isFollowing) IconSet.unfollowIcon else IconScope.Follow
            val followTitle = ofResource(if (isFollowing) MR.strings.unfollow else MR.strings.follow_text)
            add(
                MediaViewerMenuItemUiState(
                    icon = followIcon,
                    title = followTitle,
                    tint = Color.White,
                    onClick = onFollowClick
                )
            )
        }

        add(
            MediaViewerMenuItemUiState(
                icon = IconSet.chatIcon,
                title = ofResource(StringResources.findInChatSlot.value),
                tint = Color.White,
                onClick = onFindInChatClick
            )
        )

        add(
            MediaViewerMenuItemUiState(
                icon = IconSet.reportIcon(),
                title = ofResource(MR.strings.avatar),
                tint = Color(0xFFEE5050),
                onClick = onBlockAndReportClick
            )
        )

        add(
            MediaViewerMenuItemUiState(
                icon = IconSet.removeIcon,
                title = ofResource(Res.string.delete),
                tint = Color(0xFFEE5050),
                onClick = onDeleteClick
            )
        )
    }

    private fun LazyListScope.addMenuItems() {
        // MenuItemRow renders each entry with no explicit key, so rows are keyed by position.
        items(items = menuItems) { item ->
            MenuItemRow(item = item)
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 24.dp)
        ) {
            addMenuItems()
        }
    }
}
