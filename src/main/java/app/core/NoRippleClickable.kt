/*
 * Makes a modifier clickable with no press indication. On click, it sends a StartCallClicked event
 * for the given streamer item to onEvent. The click handler is a small function object wrapping
 * that same handler and item.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickable(
    private val onEvent: (UserListEvent) -> Unit,
    private val item: ExploreStreamerRoleItem
) {

    class ClickAction(
        private val onEvent: (UserListEvent) -> Unit,
        private val item: ExploreStreamerRoleItem
    ) : () -> Unit {
        fun emitClick() = onEvent(UserListEvent.StartCallClicked(userItem = item))
        override fun invoke() {
            this.emitClick()
        }
    }

    /**
     * Must be called from composition because of remember; indication null suppresses the ripple.
     */
    @Composable
    fun composedClickable(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions of the caller.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ClickAction(
                    onEvent = onEvent,
                    item = item
                )
            )
    }
}
