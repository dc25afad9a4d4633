/*
 * Builds a 16 by 16 dp vector icon the first time it is read and caches it in a file-private
 * variable. Later reads return that same instance. The icon is one filled path made of an outer
 * and an inner closed outline.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp

public val IconSet.missedCallIcon: ImageVector
    get() {
        // Once the cache is set, this returns it without rebuilding, so every later read returns
        // one shared ImageVector.
        if (_missedCallIcon != null) {
            return _missedCallIcon!!
        }
        // The viewport matches the default size, so one path unit is one dp: a coordinate of 8.0
        // lands at the icon's centre.
        _missedCallIcon = ImageVector.Builder(name = "CallHistoryTypeMissed", defaultWidth = Dp(16.0f),
                defaultHeight = Dp(16.0f), viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
            // The alpha byte FF makes the fill fully opaque, and stroke is null, so only the
            // filled area is drawn.
            path(fill = SolidColor(Color(0xFFEE5050)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // This inner outline is traced right to left across its top, the opposite way from
                // the outer outline below. Under the default non-zero fill their windings cancel
                // inside it, so the inner area stays empty.
                moveTo(12.973f, 7.453f)
                curveTo(9.81f, 6.03f, 6.189f, 6.03f, 3.027f, 7.453f)
                curveTo(2.3f, 7.78f, 1.833f, 8.502f, 1.833f, 9.299f)
                verticalLineTo(9.562f)
                curveTo(1.833f, 9.849f, 2.084f, 10.071f, 2.369f, 10.036f)
                lineTo(5.117f, 9.699f)
                curveTo(5.229f, 9.685f, 5.315f, 9.594f, 5.323f, 9.482f)
                curveTo(5.395f, 8.485f, 6.226f, 7.712f, 7.227f, 7.712f)
                horizontalLineTo(8.773f)
                curveTo(9.774f, 7.712f, 10.604f, 8.485f, 10.677f, 9.482f)
                curveTo(10.685f, 9.594f, 10.771f, 9.685f, 10.883f, 9.699f)
                lineTo(13.631f, 10.036f)
                curveTo(13.916f, 10.071f, 14.167f, 9.849f, 14.167f, 9.562f)
                verticalLineTo(9.299f)
                curveTo(14.167f, 8.502f, 13.7f, 7.78f, 12.973f, 7.453f)
                close()
                // The outer outline spans x 0.833 to 15.167 and encloses the first one completely,
                // leaving a filled band between the two.
                moveTo(2.616f, 6.541f)
                curveTo(6.04f, 5.0f, 9.96f, 5.0f, 13.384f, 6.541f)
                curveTo(14.469f, 7.029f, 15.167f, 8.109f, 15.167f, 9.299f)
                verticalLineTo(9.562f)
                curveTo(15.167f, 10.449f, 14.39f, 11.137f, 13.509f, 11.028f)
                lineTo(10.761f, 10.691f)
                curveTo(10.175f, 10.619f, 9.722f, 10.143f, 9.68f, 9.555f)
                curveTo(9.645f, 9.08f, 9.25f, 8.712f, 8.773f, 8.712f)
                horizontalLineTo(7.227f)
                curveTo(6.75f, 8.712f, 6.355f, 9.08f, 6.32f, 9.555f)
                curveTo(6.277f, 10.143f, 5.824f, 10.619f, 5.239f, 10.691f)
                lineTo(2.49f, 11.028f)
                curveTo(1.61f, 11.137f, 0.833f, 10.449f, 0.833f, 9.562f)
                verticalLineTo(9.299f)
                curveTo(0.833f, 8.109f, 1.531f, 7.029f, 2.616f, 6.541f)
                close()
            }
        }.build()
        return _missedCallIcon!!
    }

/**
 * The cache is null until the first read of missedCallIcon, and it is never cleared.
 */
private var _missedCallIcon: ImageVector? = null
