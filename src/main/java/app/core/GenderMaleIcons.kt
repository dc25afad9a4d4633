package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp

object GenderMaleIcons {
    private var cachedImageVector: ImageVector? = null

    @JvmStatic
    fun IconScope.getGenderMale() : ImageVector {
        // The first build is stored and every later call returns that same instance.
        cachedImageVector?.let { return it }
        // Viewport and default size are both 163, so one path unit is one dp at default size.
        return ImageVector.Builder(
            name = "GenderMale",
            defaultWidth = Dp(163f),
            defaultHeight = Dp(163f),
            viewportWidth = 163f,
            viewportHeight = 163f
        ).apply {
            group {
                // Add background path (circle)
                path(
                    fill = SolidColor(Color(0xFF1E1E1E)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Four quarter arcs of radius 81.5 around (81.5, 81.5) trace a full circle
                    // touching all four viewport edges. Each lineTo repeats the current point and
                    // adds no length.
                    moveTo(81.5f, 0f)
                    lineTo(81.5f, 0f)
                    arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 163f, 81.5f)
                    lineTo(163f, 81.5f)
                    arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 81.5f, 163f)
                    lineTo(81.5f, 163f)
                    arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 81.5f)
                    lineTo(0f, 81.5f)
                    arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 81.5f, 0f)
                    close()
                }
            }
            // Add the remaining icon paths
            group {
                // Groups paint in order, so these paths sit on top of the circle.
                buildIcon(this)
                buildIcon2(this)
            }
        }.build().also { cachedImageVector = it }
    }


}
