/*
 * Lays out the first step of the locker verification intro. It is a full-width, left-aligned
 * column with 16dp side padding, holding a top app bar that is given a constant 0.85f through a
 * lambda, then a title and subtitle resolved from string resources.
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

@Composable
@Suppress("MagicNumber")
fun renderIntroStep() = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // This literal is the value the MagicNumber suppression above covers.
    LockerTopAppBar({ 0.85f })
    LockerTitle(
        title = ofResource(lockerVerificationIntroTitle(ResourceScope)),
        subtitle = ofResource(verifyYourselfWith2Selfies(ResourceScope))
    )
}
