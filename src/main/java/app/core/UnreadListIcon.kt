/*
 * Builds a 25 by 24 dp vector icon made of one black filled path the first time the IconSet
 * extension is read, and stores it in a file-private variable. Later reads return that same stored
 * instance instead of rebuilding.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconSet.UnreadList: ImageVector
    get() {
        // The builder runs only while the stored value is still null.
        if (_UnreadList != null) {
            return _UnreadList!!
        }
        // Viewport size equals the dp size, so one path unit is one dp.
        _UnreadList = Builder(name = "UnreadList", defaultWidth = 25.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 25.0f, viewportHeight = 24.0f).apply {
            group {
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                        strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // Relative segments and small arcs trace a closed outline whose two straight
                    // strokes meet near (14.3, 15.59).
                    moveTo(23.159f, 6.732f)
                    arcToRelative(0.791f, 0.791f, 0.0f, false, true, 1.119f, 1.119f)
                    lineToRelative(-9.418f, 9.417f)
                    arcToRelative(0.79f, 0.79f, 0.0f, false, true, -1.119f, 0.0f)
                    lineToRelative(-4.71f, -4.708f)
                    lineToRelative(-0.1f, -0.125f)
                    arcToRelative(0.792f, 0.792f, 0.0f, false, true, 1.095f, -1.096f)
                    lineToRelative(0.125f, 0.102f)
                    lineTo(14.3f, 15.59f)
                    // close() joins back to the start so the NonZero rule fills the enclosed area.
                    close()
                }
            }
        }
        .build()
        return _UnreadList!!
    }

/**
 * Null until the getter first builds the icon.
 */
private var _UnreadList: ImageVector? = null
