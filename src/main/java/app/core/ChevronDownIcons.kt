/*
 * Builds a 16 by 16 down-pointing chevron icon as an extension on IconSet, drawn as one rounded
 * two-segment stroke. It is built on first access and then served from a file-level cache.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Chevron pointing down.
 */
val IconSet.ChevronDown: ImageVector
    get() {
        // After the first access the cached vector is returned, so the builder runs only once per
        // cache fill.
        if (_chevronDown != null) return _chevronDown!!
        _chevronDown = ImageVector.Builder(
            name = "ChevronDown",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(
                stroke = SolidColor(Color(0xFFA1A2A5)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = DefaultFillType
            ) {
                // The points trace a V from (4,6) down to the center (8,10) and back up to (12,6).
                // Since y grows downward, the tip points down.
                moveTo(4f, 6f)
                lineTo(8f, 10f)
                lineTo(12f, 6f)
            }
        }.build()
        return _chevronDown!!
    }

/**
 * This file-private cache is shared by every IconSet receiver and stays null until first access.
 */
private var _chevronDown: ImageVector? = null
