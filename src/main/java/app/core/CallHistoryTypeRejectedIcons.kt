/*
 * Lazily builds and caches a 16 by 16 dp vector icon as an extension property on IconSet. The
 * first get constructs the ImageVector from one filled path and stores it in the file-level
 * variable, and later gets return that same instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once on first access, then reused.
private var callHistoryTypeRejectedIcon: ImageVector? = null

val IconSet.CallHistoryTypeRejected: ImageVector
    get() {
        // Skips the builder when an earlier get has already stored the vector.
        if (callHistoryTypeRejectedIcon != null) return callHistoryTypeRejectedIcon!!

        // The viewport units equal the default size in dp, so each path coordinate maps to one dp
        // at default size.
        callHistoryTypeRejectedIcon = ImageVector.Builder(
            name = "CallHistoryTypeRejected",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // A single opaque solid fill with no stroke; the stroke settings have no visible
            // effect.
            path(
                fill = SolidColor(Color(0xFFEEB200)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline traces two diagonal bars crossing at (8.271, 8.271) to form an X.
                // Each pair of curveTo calls rounds one arm end, for example the arm reaching
                // (12.396, 12.396).
                moveTo(11.689f, 12.396f)
                curveTo(11.884f, 12.591f, 12.201f, 12.591f, 12.396f, 12.396f)
                curveTo(12.591f, 12.201f, 12.591f, 11.884f, 12.396f, 11.689f)
                lineTo(8.978f, 8.271f)
                lineTo(12.396f, 4.854f)
                curveTo(12.591f, 4.658f, 12.591f, 4.342f, 12.396f, 4.146f)
                curveTo(12.201f, 3.951f, 11.884f, 3.951f, 11.689f, 4.146f)
                lineTo(8.271f, 7.564f)
                lineTo(4.854f, 4.146f)
                curveTo(4.658f, 3.951f, 4.342f, 3.951f, 4.146f, 4.146f)
                curveTo(3.951f, 4.342f, 3.951f, 4.658f, 4.146f, 4.854f)
                lineTo(7.564f, 8.271f)
                lineTo(4.146f, 11.689f)
                curveTo(3.951f, 11.884f, 3.951f, 12.201f, 4.146f, 12.396f)
                curveTo(4.342f, 12.591f, 4.658f, 12.591f, 4.854f, 12.396f)
                lineTo(8.271f, 8.978f)
                lineTo(11.689f, 12.396f)
                close()
            }
        }.build()

        return callHistoryTypeRejectedIcon!!
    }
