package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A spinner in the brand colour, centred in the space [modifier] gives it. Screens draw it over
 * their content; it shows only while the calling screen's state says it is [loading].
 */
@Composable
fun LoadingIndicator(loading: Boolean, modifier: Modifier = Modifier) {
    if (!loading) return
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.brand.primary)
    }
}
