package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder art: the home tab's icon is not part of the sources, so this draws one solid house
// shape on the 24dp grid the other navigation-bar icons use.
private var cachedHomeIcon: ImageVector? = null

val IconSet.Outlined.Home: ImageVector
    get() = cachedHomeIcon ?: ImageVector.Builder(
        name = "Outlined.Home",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color(0xFFFFFFFF))) {
            moveTo(12f, 3f)
            lineTo(21f, 11f)
            horizontalLineTo(19f)
            verticalLineTo(21f)
            horizontalLineTo(5f)
            verticalLineTo(11f)
            horizontalLineTo(3f)
            close()
        }
    }.build().also { cachedHomeIcon = it }
