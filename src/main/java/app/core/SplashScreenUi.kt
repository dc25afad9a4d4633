/*
 * Shows the splash screen, a large app icon centred in a box, and tells SplashLaunchHandler once
 * that the splash has been shown.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SplashUI(
    component: StartComponent,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so onLaunched runs only when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        SplashLaunchHandler.onLaunched()
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            getAppIcon(IconSet.Large),
            contentDescription = null,
            modifier = Modifier
                .width(width = 223.dp)
                .height(height = 300.dp),
        )
    }
}
