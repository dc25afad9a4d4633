/*
 * Builds a 24dp plus-sign vector icon as an extension property on IconScope. The result is stored
 * in a file-level variable, so the first read builds the ImageVector and later reads return that
 * same instance. The shape is one closed, solid-filled outline of two crossed bars with rounded
 * ends, drawn without a stroke.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * One cache is shared by every IconScope receiver, since it is a top-level variable and not stored
 * per instance.
 */
private var cachedIcon: ImageVector? = null

val IconScope.getPlusIcon: ImageVector
    get() {
        // Returns the stored vector without building it again.
        if (cachedIcon != null) return cachedIcon!!
        // The 24×24 viewport matches the 24dp default size, so one path unit is one dp.
        return ImageVector.Builder(
            name = "Plus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // Each bar is 1.542 wide (12.771 − 11.229) and runs from 3 to 21, centred on 12.
                // The curves round the four bar ends with a radius of about 0.771. The path starts
                // at the bottom of the vertical bar and goes clockwise.
                moveTo(11.229f, 20.229f)
                curveTo(11.229f, 20.655f, 11.574f, 21.0f, 12.0f, 21.0f)
                curveTo(12.426f, 21.0f, 12.771f, 20.655f, 12.771f, 20.229f)
                verticalLineTo(12.771f)
                horizontalLineTo(20.229f)
                curveTo(20.655f, 12.771f, 21.0f, 12.426f, 21.0f, 12.0f)
                curveTo(21.0f, 11.574f, 20.655f, 11.229f, 20.229f, 11.229f)
                horizontalLineTo(12.771f)
                verticalLineTo(3.771f)
                curveTo(12.771f, 3.345f, 12.426f, 3.0f, 12.0f, 3.0f)
                curveTo(11.574f, 3.0f, 11.229f, 3.345f, 11.229f, 3.771f)
                verticalLineTo(11.229f)
                horizontalLineTo(3.771f)
                curveTo(3.345f, 11.229f, 3.0f, 11.574f, 3.0f, 12.0f)
                curveTo(3.0f, 12.426f, 3.345f, 12.771f, 3.771f, 12.771f)
                horizontalLineTo(11.229f)
                verticalLineTo(20.229f)
                close()
            }.nodes,
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType
        ).build().also { cachedIcon = it }
    }
