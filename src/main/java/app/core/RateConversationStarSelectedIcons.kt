/*
 * Defines a 40 by 40 dp vector icon, built on first access and then cached in a file-private field
 * so later reads return the same ImageVector instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val AppIcons.Default.RateConversationStarSelected: ImageVector
    get() {
        // Cache hit: skip rebuilding the path and return the stored vector.
        if (_rateConversationStarSelected != null) {
            return _rateConversationStarSelected!!
        }
        // Viewport matches the dp size, so one path unit equals one dp.
        _rateConversationStarSelected = ImageVector.Builder(
            name = "Icons.RateConversationStarSelected",
            defaultWidth = 40.dp,
            defaultHeight = 40.dp,
            viewportWidth = 40f,
            viewportHeight = 40f
        ).apply {
            // One filled closed path; each curveTo takes two control points and an end point,
            // rounding a corner between straight lineTo edges.
            path(fill = SolidColor(Color(0xFFFCC804))) {
                moveTo(16.488f, 5.374f)
                curveTo(17.84f, 2.33f, 22.16f, 2.33f, 23.512f, 5.374f)
                lineTo(26.027f, 11.038f)
                curveTo(26.213f, 11.457f, 26.608f, 11.744f, 27.063f, 11.792f)
                lineTo(33.224f, 12.445f)
                curveTo(36.527f, 12.795f, 37.86f, 16.888f, 35.397f, 19.116f)
                lineTo(30.782f, 23.29f)
                curveTo(30.444f, 23.596f, 30.294f, 24.059f, 30.388f, 24.505f)
                lineTo(31.675f, 30.595f)
                curveTo(32.363f, 33.85f, 28.869f, 36.382f, 25.99f, 34.715f)
                lineTo(20.642f, 31.619f)
                curveTo(20.245f, 31.389f, 19.755f, 31.389f, 19.358f, 31.619f)
                lineTo(14.01f, 34.715f)
                curveTo(11.13f, 36.382f, 7.637f, 33.85f, 8.325f, 30.595f)
                lineTo(9.612f, 24.505f)
                curveTo(9.706f, 24.059f, 9.556f, 23.596f, 9.218f, 23.29f)
                lineTo(4.603f, 19.116f)
                curveTo(2.14f, 16.888f, 3.473f, 12.795f, 6.776f, 12.445f)
                lineTo(12.937f, 11.792f)
                curveTo(13.392f, 11.744f, 13.787f, 11.457f, 13.972f, 11.038f)
                // Ends back at the moveTo start point, and close() seals the outline for filling.
                lineTo(16.488f, 5.374f)
                close()
            }
        }.build()
        // Non-null here because the assignment above always runs on a miss.
        return _rateConversationStarSelected!!
    }
private var _rateConversationStarSelected: androidx.compose.ui.graphics.vector.ImageVector? = null
