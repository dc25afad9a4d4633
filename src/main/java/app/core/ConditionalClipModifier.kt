/*
 * Applies the same 16 dp rounded clip after the modifier passed in, so the modifiers already in
 * that chain still take effect.
 */
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object ConditionalClipModifier {

    @Composable
    fun clipRounded(modifier: Modifier): Modifier {
        return modifier.clip(RoundedCornerShape(16.dp))
    }
}
