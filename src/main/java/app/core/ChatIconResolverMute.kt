/*
 * Builds the report vector icon once and then reuses it. The first call to reportIcon assembles a
 * 24 by 24 dp image on a 24-unit viewport and stores it in a file-level variable, and later calls
 * return that same instance. The cache is shared by every IconSet receiver, because the receiver
 * is never read.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first build, and afterwards holds the one instance that every call returns.
 */
private var cachedIcon: ImageVector? = null

fun IconSet.reportIcon(): ImageVector {
    val icon = cachedIcon ?: run {
        // Runs only when nothing has been cached yet.
        ImageVector.Builder(
            name = "Report",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Filled white using the even-odd rule, so areas covered by both subpaths are left
            // unfilled.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // First closed outline, in viewport units.
                moveTo(3.919f, 15.844f)
                curveTo(4.740f, 16.247f, 5.606f, 16.438f, 6.558f, 16.438f)
                curveTo(8.315f, 16.392f, 10.027f, 15.677f, 11.695f, 14.982f)
                curveTo(11.758f, 14.955f, 11.821f, 14.929f, 11.884f, 14.903f)
                curveTo(13.467f, 14.183f, 15.002f, 13.511f, 16.442f, 13.511f)
                curveTo(17.545f, 13.511f, 18.457f, 13.895f, 19.417f, 14.711f)
                curveTo(19.705f, 14.951f, 20.088f, 14.999f, 20.424f, 14.855f)
                curveTo(20.760f, 14.711f, 21.000f, 14.375f, 21.000f, 13.991f)
                verticalLineTo(3.100f)
                curveTo(21.000f, 2.812f, 20.856f, 2.572f, 20.664f, 2.380f)
                curveTo(19.369f, 1.229f, 18.025f, 0.701f, 16.442f, 0.701f)
                curveTo(14.571f, 0.701f, 12.843f, 1.468f, 11.116f, 2.236f)
                curveTo(9.533f, 2.956f, 7.997f, 3.628f, 6.558f, 3.628f)
                curveTo(5.455f, 3.628f, 4.543f, 3.244f, 3.583f, 2.428f)
                curveTo(3.295f, 2.188f, 2.912f, 2.140f, 2.576f, 2.284f)
                curveTo(2.240f, 2.428f, 2.000f, 2.764f, 2.000f, 3.148f)
                verticalLineTo(22.340f)
                curveTo(2.000f, 22.867f, 2.432f, 23.299f, 2.960f, 23.299f)
                curveTo(3.487f, 23.299f, 3.871f, 22.867f, 3.919f, 22.340f)
                verticalLineTo(15.844f)
                close()
                // Second closed outline. Wherever it overlaps the first, the even-odd fill leaves
                // a hole.
                moveTo(3.919f, 13.644f)
                curveTo(4.721f, 14.244f, 5.570f, 14.567f, 6.558f, 14.567f)
                curveTo(7.997f, 14.567f, 9.533f, 13.895f, 11.116f, 13.175f)
                curveTo(12.843f, 12.408f, 14.571f, 11.640f, 16.442f, 11.640f)
                curveTo(17.402f, 11.640f, 18.265f, 11.832f, 19.129f, 12.264f)
                verticalLineTo(3.580f)
                curveTo(18.313f, 2.956f, 17.449f, 2.620f, 16.442f, 2.620f)
                curveTo(15.002f, 2.620f, 13.467f, 3.292f, 11.884f, 4.011f)
                curveTo(10.157f, 4.779f, 8.429f, 5.547f, 6.558f, 5.547f)
                curveTo(5.616f, 5.547f, 4.767f, 5.362f, 3.919f, 4.947f)
                verticalLineTo(13.644f)
                close()
            }
        }
            .build()
            .also { result ->
                cachedIcon = result
            }
    }
    // Returns the same object on every call after the first.
    return icon
}
