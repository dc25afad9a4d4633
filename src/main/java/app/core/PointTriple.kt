/*
 * Mutable holder of three Compose offsets, each starting at Offset.Zero.
 */
package app.core

import androidx.compose.ui.geometry.Offset

class PointTriple(
    var first: Offset = Offset.Zero,
    var second: Offset = Offset.Zero,
    var third: Offset = Offset.Zero
)
