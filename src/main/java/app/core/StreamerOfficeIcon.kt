/*
 * Builds a white icon from three filled shapes and exposes it as an extension property on IconSet:
 * a ring at the upper left, a band curving around the left below it, and a heart outline at the
 * lower right. The first read constructs the ImageVector and stores it in a file-level variable,
 * and every later read returns that same object. The default size and the viewport are both 25, so
 * one path unit maps to one dp.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; it is private to this file, so only that getter writes it.
 */
private var _StreamerOffice: ImageVector? = null

val IconSet.StreamerOffice: ImageVector
    get() {
        // Once built, the vector is returned as is, so the path commands below run only on the
        // first access.
        if (_StreamerOffice != null) return _StreamerOffice!!
        _StreamerOffice =
            ImageVector
                .Builder(
                    name = "StreamerOffice",
                    defaultWidth = 25.dp,
                    defaultHeight = 25.dp,
                    viewportWidth = 25f,
                    viewportHeight = 25f,
                ).apply {
                    // All three paths use the same opaque white fill with no stroke, so only the
                    // fill is drawn.
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        stroke = null,
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                    ) {
                        // Outer circle of the ring, centred at (8.55, 7.5) with radius 4.75. It is
                        // drawn as four cubic quarter arcs whose control points sit 2.623 from
                        // each end point, about 0.552 × 4.75.
                        moveTo(8.55f, 2.75f)
                        curveTo(5.927f, 2.75f, 3.8f, 4.877f, 3.8f, 7.5f)
                        curveTo(3.8f, 10.123f, 5.927f, 12.25f, 8.55f, 12.25f)
                        curveTo(11.173f, 12.25f, 13.3f, 10.123f, 13.3f, 7.5f)
                        curveTo(13.3f, 4.877f, 11.173f, 2.75f, 8.55f, 2.75f)
                        close()
                        // Inner circle with radius 3.25 and control offset 1.795, traced in the
                        // opposite direction to the outer one. Under the builder's default NonZero
                        // fill rule it becomes a hole, which leaves a ring 1.5 units thick.
                        moveTo(5.3f, 7.5f)
                        curveTo(5.3f, 5.705f, 6.755f, 4.25f, 8.55f, 4.25f)
                        curveTo(10.345f, 4.25f, 11.8f, 5.705f, 11.8f, 7.5f)
                        curveTo(11.8f, 9.295f, 10.345f, 10.75f, 8.55f, 10.75f)
                        curveTo(6.755f, 10.75f, 5.3f, 9.295f, 5.3f, 7.5f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        stroke = null,
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                    ) {
                        // Half-ring around the left, symmetric about y = 18 (15.501 mirrors
                        // 20.499). Its outer edge reaches x = 0.8 and its inner edge x = 2.3, so
                        // it is 1.5 thick, and it ends near x = 10.8.
                        moveTo(6.023f, 15.501f)
                        curveTo(6.82f, 15.336f, 7.679f, 15.25f, 8.55f, 15.25f)
                        curveTo(9.016f, 15.25f, 9.478f, 15.274f, 9.929f, 15.323f)
                        // Rounded cap at the upper end of the band; a mirrored cap closes the
                        // lower end.
                        curveTo(10.389f, 15.372f, 10.809f, 15.023f, 10.809f, 14.559f)
                        curveTo(10.809f, 14.195f, 10.544f, 13.882f, 10.182f, 13.841f)
                        curveTo(9.647f, 13.781f, 9.099f, 13.75f, 8.55f, 13.75f)
                        curveTo(7.583f, 13.75f, 6.621f, 13.845f, 5.719f, 14.032f)
                        curveTo(4.818f, 14.219f, 3.983f, 14.495f, 3.265f, 14.854f)
                        curveTo(2.55f, 15.212f, 1.941f, 15.656f, 1.505f, 16.182f)
                        curveTo(1.065f, 16.713f, 0.8f, 17.333f, 0.8f, 18.0f)
                        curveTo(0.8f, 18.667f, 1.065f, 19.287f, 1.505f, 19.818f)
                        curveTo(1.941f, 20.344f, 2.55f, 20.788f, 3.265f, 21.146f)
                        curveTo(3.983f, 21.505f, 4.818f, 21.781f, 5.719f, 21.968f)
                        curveTo(6.621f, 22.155f, 7.583f, 22.25f, 8.55f, 22.25f)
                        curveTo(9.099f, 22.25f, 9.647f, 22.219f, 10.182f, 22.159f)
                        curveTo(10.544f, 22.118f, 10.809f, 21.805f, 10.809f, 21.441f)
                        curveTo(10.809f, 20.978f, 10.389f, 20.628f, 9.929f, 20.677f)
                        curveTo(9.478f, 20.726f, 9.016f, 20.75f, 8.55f, 20.75f)
                        curveTo(7.679f, 20.75f, 6.82f, 20.664f, 6.023f, 20.499f)
                        curveTo(5.226f, 20.334f, 4.518f, 20.095f, 3.936f, 19.804f)
                        curveTo(3.351f, 19.511f, 2.928f, 19.184f, 2.661f, 18.861f)
                        curveTo(2.397f, 18.543f, 2.3f, 18.252f, 2.3f, 18f)
                        curveTo(2.3f, 17.748f, 2.397f, 17.457f, 2.661f, 17.139f)
                        curveTo(2.928f, 16.816f, 3.351f, 16.489f, 3.936f, 16.196f)
                        curveTo(4.518f, 15.905f, 5.226f, 15.666f, 6.023f, 15.501f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        stroke = null,
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                    ) {
                        // Heart outline: the outer edge spans x from 12.05 to 24.8, centred near x
                        // = 18.425. The dip between the lobes is at y = 13.828 and the rounded
                        // bottom point is near y = 24.6.
                        moveTo(12.05f, 16.825f)
                        curveTo(12.05f, 14.667f, 13.777f, 12.902f, 15.928f, 12.902f)
                        curveTo(16.883f, 12.902f, 17.754f, 13.252f, 18.426f, 13.828f)
                        curveTo(19.099f, 13.252f, 19.972f, 12.902f, 20.923f, 12.902f)
                        curveTo(23.073f, 12.902f, 24.8f, 14.667f, 24.8f, 16.825f)
                        curveTo(24.8f, 20.976f, 21.435f, 23.272f, 19.78f, 24.158f)
                        curveTo(18.928f, 24.614f, 17.922f, 24.614f, 17.07f, 24.158f)
                        curveTo(15.415f, 23.272f, 12.05f, 20.976f, 12.05f, 16.825f)
                        close()
                        // Inner heart inset by 1.5 (13.55 against 12.05, 23.3 against 24.8), wound
                        // opposite to the outer edge so it is cut out and only an outline is
                        // filled.
                        moveTo(15.928f, 14.402f)
                        curveTo(14.625f, 14.402f, 13.55f, 15.476f, 13.55f, 16.825f)
                        curveTo(13.55f, 20.075f, 16.198f, 21.99f, 17.778f, 22.835f)
                        curveTo(18.187f, 23.054f, 18.663f, 23.054f, 19.073f, 22.835f)
                        curveTo(20.652f, 21.99f, 23.3f, 20.075f, 23.3f, 16.825f)
                        curveTo(23.3f, 15.476f, 22.226f, 14.402f, 20.923f, 14.402f)
                        // The inner dip at (18.425, 15.674) sits 1.846 below the outer one, which
                        // keeps the outline about as thick at the notch as elsewhere.
                        curveTo(20.155f, 14.402f, 19.463f, 14.778f, 19.029f, 15.368f)
                        curveTo(18.888f, 15.56f, 18.663f, 15.674f, 18.425f, 15.674f)
                        curveTo(18.187f, 15.674f, 17.962f, 15.56f, 17.821f, 15.368f)
                        curveTo(17.386f, 14.778f, 16.7f, 14.402f, 15.928f, 14.402f)
                        close()
                    }
                }.build()

        return _StreamerOffice!!
    }
