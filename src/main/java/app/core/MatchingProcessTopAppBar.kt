/*
 * Top bar for the matching flow: an optional back arrow calls onBack, and the trailing action
 * shows the coins balance through an animated counter.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MatchingProcessTopAppBar(
    coins: Int,
    onBack: () -> Unit,
    showBack: Boolean = true,
) {
    LolaTopAppBar(
        title = {},
        navigationIcon = {
            if (showBack) {
                IconButton(
                    onClick = onBack,
                ) {
                    // contentDescription is null, so screen readers announce this button without a
                    // label.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            }
        },
        actions = {
            AnimatedCoinsBalance(
                modifier = Modifier.padding(end = 4.dp),
                number = coins,
            )
        },
    )
}
