/*
 * Builds a 24 by 24 white vector icon of two curved arrows the first time Icons.SwitchCamera is
 * read and keeps it in a file-private variable. Later reads return that same ImageVector without
 * rebuilding it. The drawing is a single filled path made of two closed subpaths, one per arrow.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons

/**
 * Cache for the built icon: null until the first getter call, then set and reused on every later
 * read.
 */
private var switchCamera: ImageVector? = null

internal val Icons.SwitchCamera: ImageVector
    get() {
        // Returns the cached vector when one exists, so the path building below runs only once.
        switchCamera?.let { return it }
        // The viewport matches the 24 dp default size, so one path unit draws as one dp when the
        // icon is shown at its default size.
        switchCamera = ImageVector.Builder(name = "Icons.SwitchCamera", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Solid opaque white fill with a null stroke, so the stroke width, cap, join and miter
            // values here have no visible effect.
            path(fill = SolidColor(Color(0xFFffffff)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType) {
                // First subpath: an arc band 1.5 units thick that runs from the top centre around
                // the upper left and ends in an L-shaped arrowhead whose corner lies near 21,8.5.
                moveTo(11.697f, 2.0f)
                curveTo(6.479f, 2.0f, 2.25f, 6.229f, 2.25f, 11.447f)
                verticalLineTo(12.25f)
                curveTo(2.25f, 12.664f, 2.586f, 13.0f, 3.0f, 13.0f)
                curveTo(3.414f, 13.0f, 3.75f, 12.664f, 3.75f, 12.25f)
                verticalLineTo(11.447f)
                curveTo(3.75f, 7.058f, 7.308f, 3.5f, 11.697f, 3.5f)
                curveTo(13.948f, 3.5f, 16.114f, 4.361f, 17.75f, 5.907f)
                lineTo(18.908f, 7.0f)
                horizontalLineTo(17.0f)
                curveTo(16.586f, 7.0f, 16.25f, 7.336f, 16.25f, 7.75f)
                curveTo(16.25f, 8.164f, 16.586f, 8.5f, 17.0f, 8.5f)
                horizontalLineTo(21.0f)
                curveTo(21.414f, 8.5f, 21.75f, 8.164f, 21.75f, 7.75f)
                verticalLineTo(3.75f)
                curveTo(21.75f, 3.336f, 21.414f, 3.0f, 21.0f, 3.0f)
                curveTo(20.586f, 3.0f, 20.25f, 3.336f, 20.25f, 3.75f)
                verticalLineTo(6.205f)
                lineTo(18.78f, 4.816f)
                curveTo(16.865f, 3.008f, 14.331f, 2.0f, 11.697f, 2.0f)
                close()
                // Second subpath: the first shape turned half a turn about 12,12. For example,
                // 11.697,2 maps to 12.303,22, which gives a lower-right arc with its arrowhead at
                // the lower left.
                moveTo(21.75f, 12.553f)
                curveTo(21.75f, 17.771f, 17.521f, 22.0f, 12.303f, 22.0f)
                curveTo(9.669f, 22.0f, 7.135f, 20.992f, 5.22f, 19.184f)
                lineTo(3.75f, 17.795f)
                verticalLineTo(20.25f)
                curveTo(3.75f, 20.664f, 3.414f, 21.0f, 3.0f, 21.0f)
                curveTo(2.586f, 21.0f, 2.25f, 20.664f, 2.25f, 20.25f)
                verticalLineTo(16.25f)
                curveTo(2.25f, 15.836f, 2.586f, 15.5f, 3.0f, 15.5f)
                horizontalLineTo(7.0f)
                curveTo(7.414f, 15.5f, 7.75f, 15.836f, 7.75f, 16.25f)
                curveTo(7.75f, 16.664f, 7.414f, 17.0f, 7.0f, 17.0f)
                horizontalLineTo(5.092f)
                lineTo(6.25f, 18.093f)
                curveTo(7.886f, 19.639f, 10.052f, 20.5f, 12.303f, 20.5f)
                curveTo(16.692f, 20.5f, 20.25f, 16.942f, 20.25f, 12.553f)
                verticalLineTo(11.75f)
                curveTo(20.25f, 11.336f, 20.586f, 11.0f, 21.0f, 11.0f)
                curveTo(21.414f, 11.0f, 21.75f, 11.336f, 21.75f, 11.75f)
                verticalLineTo(12.553f)
                close()
            }
        }.build()
        // Not null here, because the assignment above has just run in this same call.
        return switchCamera!!
    }
