package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The icon is built on first access and the same ImageVector is returned on every later call.
 */
public val IconSet.IconGroup.matchingFilter: ImageVector
    get() {
        if (_matchingFilter != null) {
            return _matchingFilter!!
        }
        _matchingFilter = ImageVector.Builder(
            name = "Icons.MatchingFilter",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f
        ).apply {
            // Even-odd fill lets the inner circle below cut a hole, so the knob draws as a ring 1
            // unit wide.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Knob centred at (9.334, 12) with radius 2.833. Its line runs right to x 15.167
                // and ends in a round cap of radius 0.5.
                moveTo(9.334f, 9.167f)
                curveTo(10.728f, 9.167f, 11.886f, 10.174f, 12.122f, 11.5f)
                horizontalLineTo(14.667f)
                curveTo(14.943f, 11.5f, 15.167f, 11.724f, 15.167f, 12.0f)
                curveTo(15.167f, 12.276f, 14.943f, 12.5f, 14.667f, 12.5f)
                horizontalLineTo(12.122f)
                curveTo(11.886f, 13.826f, 10.728f, 14.833f, 9.334f, 14.833f)
                curveTo(7.769f, 14.833f, 6.501f, 13.565f, 6.501f, 12.0f)
                curveTo(6.501f, 10.435f, 7.769f, 9.167f, 9.334f, 9.167f)
                close()
                // The inner circle has radius 1.833. Under even-odd it is left unfilled.
                moveTo(9.334f, 10.167f)
                curveTo(8.321f, 10.167f, 7.501f, 10.988f, 7.501f, 12.0f)
                curveTo(7.501f, 13.013f, 8.321f, 13.833f, 9.334f, 13.833f)
                curveTo(10.347f, 13.833f, 11.167f, 13.013f, 11.167f, 12.0f)
                curveTo(11.167f, 10.988f, 10.347f, 10.167f, 9.334f, 10.167f)
                close()
            }
            // This part has no hole, so the default fill rule is enough.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The bar spans x 0.834 to 5.834, which leaves a 0.667 gap before the knob's left
                // edge at 6.501.
                moveTo(5.334f, 11.5f)
                curveTo(5.61f, 11.5f, 5.834f, 11.724f, 5.834f, 12.0f)
                curveTo(5.834f, 12.276f, 5.61f, 12.5f, 5.334f, 12.5f)
                horizontalLineTo(1.334f)
                curveTo(1.058f, 12.5f, 0.834f, 12.276f, 0.834f, 12.0f)
                curveTo(0.834f, 11.724f, 1.058f, 11.5f, 1.334f, 11.5f)
                horizontalLineTo(5.334f)
                close()
            }
            // This mirrors the lower slider: knob centred at (6.667, 4.667) with radius 2.833, and
            // its line extending left to x 0.834.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(6.667f, 1.834f)
                curveTo(8.232f, 1.834f, 9.501f, 3.102f, 9.501f, 4.667f)
                curveTo(9.501f, 6.232f, 8.232f, 7.5f, 6.667f, 7.5f)
                curveTo(5.273f, 7.5f, 4.115f, 6.493f, 3.879f, 5.167f)
                horizontalLineTo(1.334f)
                curveTo(1.058f, 5.167f, 0.834f, 4.943f, 0.834f, 4.667f)
                curveTo(0.834f, 4.391f, 1.058f, 4.167f, 1.334f, 4.167f)
                horizontalLineTo(3.879f)
                curveTo(4.115f, 2.841f, 5.273f, 1.834f, 6.667f, 1.834f)
                close()
                moveTo(6.667f, 2.833f)
                curveTo(5.655f, 2.833f, 4.834f, 3.654f, 4.834f, 4.667f)
                curveTo(4.834f, 5.679f, 5.655f, 6.5f, 6.667f, 6.5f)
                curveTo(7.68f, 6.5f, 8.501f, 5.679f, 8.501f, 4.667f)
                curveTo(8.501f, 3.654f, 7.68f, 2.833f, 6.667f, 2.833f)
                close()
            }
            // The bar spans x 10.167 to 15.167, about 0.67 right of the knob edge at 9.501.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(14.667f, 4.167f)
                curveTo(14.943f, 4.167f, 15.167f, 4.391f, 15.167f, 4.667f)
                curveTo(15.167f, 4.943f, 14.943f, 5.167f, 14.667f, 5.167f)
                horizontalLineTo(10.667f)
                curveTo(10.391f, 5.167f, 10.167f, 4.943f, 10.167f, 4.667f)
                curveTo(10.167f, 4.391f, 10.391f, 4.167f, 10.667f, 4.167f)
                horizontalLineTo(14.667f)
                close()
            }
        }.build()

        return _matchingFilter!!
    }

/**
 * Holds the cached icon and stays null until the getter first runs.
 */
private var _matchingFilter: ImageVector? = null
