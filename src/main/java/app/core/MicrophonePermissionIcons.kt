/*
 * Builds a 24 by 25 dp microphone icon as a Compose ImageVector and exposes it as an extension
 * property on IconSet. The vector is built on first access and stored in a file-level variable, so
 * later reads return the same instance. Every shape is drawn by one white-filled path made of
 * several closed contours. The viewport is also 24 by 25, so dp size and path coordinates map one
 * to one.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector. It is null until the getter first runs, and every later read returns
 * this instance.
 */
private var microphonePermissionIcon: ImageVector? = null

public val IconSet.MicrophonePermission: ImageVector
    get() {
        microphonePermissionIcon?.let {
            return it
        }

        microphonePermissionIcon = ImageVector.Builder(
            name = "MicrophonePermission",
            defaultWidth = 24.dp,
            defaultHeight = 25.dp,
            viewportWidth = 24.0f,
            viewportHeight = 25.0f
        ).apply {
            // A single path with one white fill holds all four contours, so they always share one
            // colour.
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                moveTo(12.0f, 2.75f)
                curveTo(9.377f, 2.75f, 7.25f, 4.877f, 7.25f, 7.5f)
                verticalLineTo(11.5f)
                curveTo(7.25f, 14.123f, 9.377f, 16.25f, 12.0f, 16.25f)
                curveTo(14.623f, 16.25f, 16.75f, 14.123f, 16.75f, 11.5f)
                verticalLineTo(7.5f)
                curveTo(16.75f, 4.877f, 14.623f, 2.75f, 12.0f, 2.75f)
                close()

                // This contour lies inside the previous one and traces the inner edge of the
                // capsule outline.
                moveTo(8.75f, 7.5f)
                curveTo(8.75f, 5.705f, 10.205f, 4.25f, 12.0f, 4.25f)
                curveTo(13.795f, 4.25f, 15.25f, 5.705f, 15.25f, 7.5f)
                verticalLineTo(11.5f)
                curveTo(15.25f, 13.295f, 13.795f, 14.75f, 12.0f, 14.75f)
                curveTo(10.205f, 14.75f, 8.75f, 13.295f, 8.75f, 11.5f)
                verticalLineTo(7.5f)
                close()

                // A short rounded stroke near the top of the capsule, built from lines joined by
                // small curves at each end.
                moveTo(11.168f, 8.139f)
                curveTo(11.703f, 7.926f, 12.298f, 7.926f, 12.833f, 8.138f)
                lineTo(12.981f, 8.197f)
                curveTo(13.366f, 8.35f, 13.802f, 8.162f, 13.955f, 7.777f)
                curveTo(14.108f, 7.392f, 13.92f, 6.956f, 13.535f, 6.803f)
                lineTo(13.387f, 6.744f)
                curveTo(12.496f, 6.39f, 11.503f, 6.391f, 10.613f, 6.746f)
                lineTo(10.468f, 6.803f)
                curveTo(10.083f, 6.957f, 9.896f, 7.393f, 10.049f, 7.778f)
                curveTo(10.203f, 8.163f, 10.639f, 8.35f, 11.024f, 8.197f)
                lineTo(11.168f, 8.139f)
                close()

                // The last contour is the arc beneath the capsule joined to the vertical stem, and
                // its short curves round off each end.
                moveTo(5.75f, 10.5f)
                curveTo(5.75f, 10.086f, 5.414f, 9.75f, 5.0f, 9.75f)
                curveTo(4.586f, 9.75f, 4.25f, 10.086f, 4.25f, 10.5f)
                verticalLineTo(11.5f)
                curveTo(4.25f, 15.527f, 7.322f, 18.837f, 11.25f, 19.214f)
                verticalLineTo(21.5f)
                curveTo(11.25f, 21.914f, 11.586f, 22.25f, 12.0f, 22.25f)
                curveTo(12.414f, 22.25f, 12.75f, 21.914f, 12.75f, 21.5f)
                verticalLineTo(19.214f)
                curveTo(16.678f, 18.837f, 19.75f, 15.527f, 19.75f, 11.5f)
                verticalLineTo(10.5f)
                curveTo(19.75f, 10.086f, 19.414f, 9.75f, 19.0f, 9.75f)
                curveTo(18.586f, 9.75f, 18.25f, 10.086f, 18.25f, 10.5f)
                verticalLineTo(11.5f)
                curveTo(18.25f, 14.952f, 15.452f, 17.75f, 12.0f, 17.75f)
                curveTo(8.548f, 17.75f, 5.75f, 14.952f, 5.75f, 11.5f)
                verticalLineTo(10.5f)
                close()
            }
        }.build()

        // Not null here, because the assignment above has just run.
        return microphonePermissionIcon!!
    }
