/*
 * Defines the historyClean icon as an extension property on IconSet. It returns a 25 by 25 dp
 * ImageVector drawn as a single black, even-odd filled path. The vector is built on first access
 * and stored in a file-private nullable field, and every later read returns that same instance.
 * Because the viewport is also 25 by 25, one path unit equals one dp.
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

val IconSet.historyClean: ImageVector
    get() {
        // If a previous access already built the icon, it is returned without being built again.
        if (_historyClean != null) {
            return _historyClean!!
        }
        _historyClean = ImageVector.Builder(
            name = "HistoryClean", defaultWidth = 25.dp, defaultHeight = 25.dp,
            viewportWidth = 25f, viewportHeight = 25f
        ).apply {
            // The fill is opaque black and stroke is null, so the stroke width, cap, join and
            // miter values have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline starts at an absolute point; the commands after it are
                // relative to the current point.
                moveTo(20.621f, 1.29f)
                // Relative arc: it ends at 20.621 - 3.44 = 17.181 and 1.29 + 1.108 = 2.398, which
                // becomes the next current point.
                arcToRelative(2.535f, 2.535f, 0.0f, false, false, -3.44f, 1.108f)
                lineToRelative(-2.83f, 5.542f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.04f, 0.09f)
                curveToRelative(-1.387f, -0.048f, -2.760f, 0.574f, -3.687f, 1.673f)
                curveToRelative(-1.092f, 1.295f, -2.435f, 2.709f, -3.582f, 3.430f)
                curveToRelative(-1.637f, 1.030f, -2.99f, 1.400f, -3.83f, 1.533f)
                curveToRelative(-0.49f, 0.076f, -0.89f, 0.397f, -1.084f, 0.813f)
                arcToRelative(1.31f, 1.31f, 0.0f, false, false, 0.207f, 1.444f)
                curveToRelative(0.857f, 0.958f, 2.528f, 2.527f, 5.594f, 4.503f)
                arcToRelative(23.7f, 23.7f, 0.0f, false, false, 5.050f, 2.477f)
                arcToRelative(1.78f, 1.78f, 0.0f, false, false, 2.075f, -0.723f)
                curveToRelative(0.57f, -0.864f, 1.57f, -2.495f, 2.429f, -4.48f)
                curveToRelative(0.635f, -1.468f, 1.182f, -2.981f, 1.706f, -4.492f)
                arcToRelative(4.26f, 4.26f, 0.0f, false, false, -0.429f, -3.680f)
                lineToRelative(2.950f, -5.745f)
                curveToRelative(0.653f, -1.270f, 0.165f, -2.834f, -1.089f, -3.493f)
                // Starts a new subpath offset from the end of the outer outline. When filling,
                // each open subpath is implicitly closed back to its start.
                moveToRelative(-2.973f, 8.053f)
                lineToRelative(2.710f, -5.275f)
                curveToRelative(0.261f, -0.51f, 0.065f, -1.139f, -0.439f, -1.403f)
                arcToRelative(1.02f, 1.02f, 0.0f, false, false, -1.382f, 0.445f)
                lineToRelative(-2.690f, 5.265f)
                quadToRelative(0.136f, 0.057f, 0.268f, 0.126f)
                lineToRelative(0.983f, 0.505f)
                quadToRelative(0.290f, 0.15f, 0.550f, 0.337f)
                // Another subpath; where it lies inside earlier ones, the even-odd rule turns it
                // into a cutout.
                moveToRelative(0.101f, 4.352f)
                curveToRelative(-0.109f, 0.313f, -0.223f, 0.640f, -0.342f, 0.972f)
                lineToRelative(-6.194f, -3.296f)
                quadToRelative(0.299f, -0.339f, 0.571f, -0.663f)
                curveToRelative(0.922f, -1.094f, 2.435f, -1.446f, 3.641f, -0.827f)
                lineToRelative(0.983f, 0.506f)
                // This arc uses isPositiveArc = true, so it bends the opposite way from the false
                // arcs above.
                arcToRelative(2.72f, 2.72f, 0.0f, false, true, 1.341f, 3.308f)
                moveToRelative(-9.903f, 0.754f)
                curveToRelative(0.753f, -0.474f, 1.54f, -1.166f, 2.277f, -1.91f)
                lineToRelative(0.010f, 0.005f)
                lineToRelative(6.736f, 3.585f)
                curveToRelative(-0.260f, 0.683f, -0.525f, 1.351f, -0.784f, 1.950f)
                arcToRelative(28.7f, 28.7f, 0.0f, false, true, -2.3f, 4.242f)
                arcToRelative(0.27f, 0.27f, 0.0f, false, true, -0.317f, 0.116f)
                arcToRelative(20.0f, 20.0f, 0.0f, false, true, -1.862f, -0.750f)
                curveToRelative(0.357f, -0.380f, 0.873f, -1.002f, 1.368f, -1.857f)
                arcToRelative(0.763f, 0.763f, 0.0f, false, false, -0.276f, -1.048f)
                arcToRelative(0.774f, 0.774f, 0.0f, false, false, -1.050f, 0.290f)
                curveToRelative(-0.399f, 0.688f, -0.885f, 1.365f, -1.48f, 1.893f)
                arcToRelative(23.0f, 23.0f, 0.0f, false, true, -1.420f, -0.845f)
                quadToRelative(-0.596f, -0.384f, -1.118f, -0.745f)
                quadToRelative(0.272f, -0.184f, 0.593f, -0.46f)
                arcToRelative(0.757f, 0.757f, 0.0f, false, false, 0.071f, -1.078f)
                arcToRelative(0.78f, 0.78f, 0.0f, false, false, -1.090f, -0.067f)
                curveToRelative(-0.473f, 0.410f, -0.803f, 0.567f, -0.936f, 0.620f)
                curveToRelative(-1.216f, -0.926f, -2.030f, -1.687f, -2.557f, -2.240f)
                curveToRelative(1.021f, -0.193f, 2.463f, -0.650f, 4.135f, -1.701f)
            }
        }.build()
        // Non-null here because the assignment above has just run.
        return _historyClean!!
    }

/**
 * Stays null until historyClean is first read; it is private to this file.
 */
private var _historyClean: ImageVector? = null
