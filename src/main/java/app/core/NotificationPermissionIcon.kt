/*
 * Adds a white vector icon to Icons as an extension property. It is built on first read and then
 * served from a file-level cache. Its single filled path is made of three closed subpaths.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons

val Icons.NotificationPermission: ImageVector
    get() {
        // After the first build this returns the cached vector, so the builder runs only while the
        // cache is empty.
        cachedIcon?.let { return it }

        // The viewport matches the default size, 24 by 25, so one path unit equals one dp when
        // drawn at that size.
        return ImageVector.Builder(
            name = "Icons.NotificationPermission",
            defaultWidth = 24.dp,
            defaultHeight = 25.dp,
            viewportWidth = 24f,
            viewportHeight = 25f,
        ).apply {
            // Only a fill is set and there is no stroke, so the shape is drawn entirely by the
            // filled subpaths.
            path(fill = SolidColor(Color.White)) {
                // Each moveTo starts a new subpath, and the close that follows it ends that
                // subpath.
                moveTo(14.672f, 4.349f)
                curveTo(14.38f, 3.144f, 13.294f, 2.25f, 12.0f, 2.25f)
                curveTo(10.706f, 2.25f, 9.62f, 3.144f, 9.328f, 4.349f)
                curveTo(7.213f, 5.35f, 5.75f, 7.504f, 5.75f, 10.0f)
                lineTo(5.75f, 10.275f)
                curveTo(5.75f, 11.65f, 5.488f, 13.011f, 4.978f, 14.287f)
                lineTo(4.823f, 14.673f)
                lineTo(4.225f, 15.719f)
                curveTo(3.297f, 17.343f, 4.26f, 19.396f, 6.102f, 19.721f)
                curveTo(6.998f, 19.879f, 7.899f, 20.001f, 8.803f, 20.086f)
                curveTo(9.079f, 21.601f, 10.405f, 22.75f, 12.0f, 22.75f)
                curveTo(13.595f, 22.75f, 14.921f, 21.601f, 15.197f, 20.086f)
                curveTo(16.101f, 20.001f, 17.002f, 19.879f, 17.898f, 19.721f)
                curveTo(19.74f, 19.396f, 20.703f, 17.343f, 19.775f, 15.719f)
                lineTo(19.177f, 14.673f)
                lineTo(19.023f, 14.287f)
                curveTo(18.512f, 13.011f, 18.25f, 11.65f, 18.25f, 10.276f)
                lineTo(18.25f, 10.0f)
                curveTo(18.25f, 7.504f, 16.787f, 5.35f, 14.672f, 4.349f)
                // Close draws a line back to the point of the last moveTo.
                close()
                moveTo(12.0f, 5.25f)
                curveTo(14.623f, 5.25f, 16.75f, 7.377f, 16.75f, 10.0f)
                lineTo(16.75f, 10.276f)
                curveTo(16.75f, 11.84f, 17.049f, 13.391f, 17.63f, 14.844f)
                lineTo(17.804f, 15.278f)
                lineTo(17.823f, 15.327f)
                lineTo(17.849f, 15.372f)
                lineTo(18.472f, 16.463f)
                curveTo(18.885f, 17.186f, 18.457f, 18.099f, 17.637f, 18.244f)
                curveTo(13.908f, 18.902f, 10.092f, 18.902f, 6.363f, 18.244f)
                curveTo(5.543f, 18.099f, 5.115f, 17.186f, 5.528f, 16.463f)
                lineTo(6.151f, 15.372f)
                lineTo(6.177f, 15.327f)
                lineTo(6.196f, 15.278f)
                lineTo(6.37f, 14.844f)
                curveTo(6.951f, 13.391f, 7.25f, 11.84f, 7.25f, 10.275f)
                lineTo(7.25f, 10.0f)
                curveTo(7.25f, 7.377f, 9.377f, 5.25f, 12.0f, 5.25f)
                close()
                moveTo(12.0f, 21.25f)
                curveTo(11.282f, 21.25f, 10.665f, 20.818f, 10.395f, 20.199f)
                curveTo(11.465f, 20.25f, 12.536f, 20.25f, 13.605f, 20.199f)
                curveTo(13.335f, 20.818f, 12.718f, 21.25f, 12.0f, 21.25f)
                close()
            }
        }.build().also { cachedIcon = it }
    }

/**
 * Starts null and is set once the getter first builds the icon, then keeps that vector for the
 * rest of the process.
 */
@Suppress("ObjectPropertyName")
private var cachedIcon: ImageVector? = null
