/*
 * Builds a white-filled 16 by 16 dp vector icon on the first read of this IconGroup extension and
 * caches it, so later reads return the same ImageVector. A cache miss builds one closed path,
 * stores it, then returns the stored value.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

public val IconGroup.restoreIcon: ImageVector
    get() {
        if (_restore != null) {
            return _restore!!
        }
        // Viewport and default size match, so at default size one path unit is one dp.
        _restore = ImageVector.Builder(
            name = "Icons.Restore",
            defaultWidth = 16f.dp,
            defaultHeight = 16f.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Only a fill brush is given, so the stroke cap, join and miter settings do not change
            // the drawing.
            path(
                fill = SolidColor(Color.White),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            ) {
                moveTo(4.88f, 3.27f)
                curveTo(5.946f, 2.566f, 7.219f, 2.244f, 8.492f, 2.355f)
                curveTo(9.607f, 2.452f, 10.664f, 2.877f, 11.534f, 3.571f)
                // These segments form a small rounded tip near the top right before the path
                // sweeps around as a ring.
                lineTo(11.226f, 3.879f)
                curveTo(10.732f, 4.373f, 11.028f, 5.219f, 11.723f, 5.296f)
                lineTo(13.414f, 5.484f)
                curveTo(13.839f, 5.531f, 14.198f, 5.173f, 14.15f, 4.748f)
                lineTo(13.962f, 3.057f)
                curveTo(13.885f, 2.362f, 13.039f, 2.065f, 12.545f, 2.56f)
                lineTo(12.245f, 2.86f)
                curveTo(11.206f, 2.002f, 9.928f, 1.476f, 8.579f, 1.359f)
                curveTo(7.081f, 1.228f, 5.584f, 1.607f, 4.329f, 2.435f)
                curveTo(3.074f, 3.263f, 2.136f, 4.49f, 1.666f, 5.918f)
                curveTo(1.197f, 7.346f, 1.224f, 8.891f, 1.743f, 10.302f)
                curveTo(2.262f, 11.712f, 3.242f, 12.906f, 4.525f, 13.69f)
                curveTo(5.808f, 14.473f, 7.318f, 14.8f, 8.81f, 14.617f)
                curveTo(10.302f, 14.435f, 11.689f, 13.753f, 12.744f, 12.683f)
                curveTo(13.8f, 11.613f, 14.464f, 10.218f, 14.627f, 8.724f)
                // This pair of curves rounds the ring's end near x 14.2 and turns onto the inner
                // arc, which runs back to the start point.
                curveTo(14.657f, 8.449f, 14.459f, 8.203f, 14.184f, 8.173f)
                curveTo(13.91f, 8.143f, 13.663f, 8.341f, 13.633f, 8.615f)
                curveTo(13.494f, 9.885f, 12.93f, 11.071f, 12.033f, 11.981f)
                curveTo(11.135f, 12.89f, 9.957f, 13.469f, 8.688f, 13.625f)
                curveTo(7.42f, 13.78f, 6.137f, 13.502f, 5.046f, 12.836f)
                curveTo(3.956f, 12.17f, 3.122f, 11.156f, 2.681f, 9.956f)
                curveTo(2.24f, 8.757f, 2.217f, 7.444f, 2.616f, 6.23f)
                curveTo(3.015f, 5.017f, 3.813f, 3.973f, 4.88f, 3.27f)
                close()
            }
        }.build()

        // The cache is set just above and never reset to null, so this !! cannot throw.
        return _restore!!
    }

/**
 * Extension properties cannot have a backing field, so the cached icon lives in this private
 * top-level variable.
 */
private var _restore: ImageVector? = null
