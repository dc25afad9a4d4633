/*
 * Draws a title-less Material 3 top bar for onboarding screens with an optional back arrow. When
 * onBackClick is null, the navigation slot stays empty and no back button appears. Otherwise a tap
 * on the arrow calls it. The caller's modifier is extended with full width and 16dp of bottom
 * padding.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingTopAppBar(modifier: Modifier = Modifier, onBackClick: (() -> Unit)? = null) {
    // Both container colors are transparent, so the bar neither shows a background nor takes on a
    // tint when content scrolls under it.
    TopAppBar(
        title = {},
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        navigationIcon = {
            onBackClick?.let {
                IconButton(onClick = { it() }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
        )
    )
}
