/*
 * Provides a checkbox icon as an extension on IconSet. The first read builds a 24 by 24 vector
 * with one solid fill and keeps it in a private file-level field. Later reads return that stored
 * instance.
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

/**
 * Holds the built icon and stays null until CheckboxEnabled is first read.
 */
private var _checkboxEnable: ImageVector? = null

val IconSet.CheckboxEnabled: ImageVector
    get() {
        // When the icon is already cached, it is returned without being rebuilt.
        if (_checkboxEnable != null) {
            return _checkboxEnable!!
        }
        _checkboxEnable = ImageVector.Builder(
            name = "CheckboxEnalble",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // One path holds three subpaths, and the default fill type fills or cuts out each
            // region according to its winding direction.
            path(
                fill = SolidColor(Color(0xFFFCC804)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer rounded square spans 2 to 22 on both axes, with a corner radius of
                // 6.872 - 2 = 4.872.
                moveTo(6.872f, 2f)
                curveTo(4.181f, 2f, 2f, 4.181f, 2f, 6.872f)
                verticalLineTo(17.128f)
                curveTo(2f, 19.819f, 4.181f, 22f, 6.872f, 22f)
                horizontalLineTo(17.128f)
                curveTo(19.819f, 22f, 22f, 19.819f, 22f, 17.128f)
                verticalLineTo(6.872f)
                curveTo(22f, 4.181f, 19.819f, 2f, 17.128f, 2f)
                horizontalLineTo(6.872f)
                close()
                // The inner square is inset by 3.538 - 2 = 1.538 and traced in the opposite
                // direction, which cuts it out and leaves a border 1.538 units thick.
                moveTo(3.538f, 6.872f)
                curveTo(3.538f, 5.031f, 5.031f, 3.538f, 6.872f, 3.538f)
                horizontalLineTo(17.128f)
                curveTo(18.969f, 3.538f, 20.462f, 5.031f, 20.462f, 6.872f)
                verticalLineTo(17.128f)
                curveTo(20.462f, 18.969f, 18.969f, 20.462f, 17.128f, 20.462f)
                horizontalLineTo(6.872f)
                curveTo(5.031f, 20.462f, 3.538f, 18.969f, 3.538f, 17.128f)
                verticalLineTo(6.872f)
                close()
                // The check mark sits inside the cut-out, with a short arm down to an elbow near
                // (10.7, 15.2) and a long arm rising to about (16.5, 9.9).
                moveTo(16.539f, 9.884f)
                curveTo(16.84f, 9.584f, 16.84f, 9.097f, 16.54f, 8.796f)
                curveTo(16.24f, 8.495f, 15.753f, 8.495f, 15.452f, 8.795f)
                lineTo(10.665f, 13.573f)
                lineTo(8.548f, 11.456f)
                curveTo(8.248f, 11.156f, 7.761f, 11.156f, 7.46f, 11.456f)
                curveTo(7.16f, 11.757f, 7.16f, 12.243f, 7.46f, 12.544f)
                lineTo(10.121f, 15.205f)
                curveTo(10.421f, 15.505f, 10.908f, 15.505f, 11.208f, 15.205f)
                lineTo(16.539f, 9.884f)
                close()
            }
        }.build()

        return _checkboxEnable!!
    }
