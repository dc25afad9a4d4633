/*
 * Picks the bottom spacing for content above the navigation bar. When
 * FeatureFlags.useSystemBarPadding is set it uses the system navigation-bar insets, and otherwise
 * a fixed 16 dp bottom padding.
 */
package app.core

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.navigationBarPadding(): Modifier {
    return if (FeatureFlags.useSystemBarPadding) {
        navigationBarsPadding()
    } else {
        padding(bottom = 16.dp)
    }
}
