/*
 * Draws one step screen: a full-width column padded 16 dp at each side, holding a top app bar at a
 * fixed 0.55 progress above a title and subtitle from string resources.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LockerStoryStepSingletons {
    /**
     * Stored as a val on an object, so every caller gets the same lambda instance.
     */
    val storyStepComposable: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LockerTopAppBar(progress = { 0.55f })
            LockerTitle(title = Res.string.add_story.ofResource(),
                subtitle = StringResources2.createAddOneStoryOfYourself().ofResource())
        }
    }
}
