package app.core

import ai.lola.app.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The sizes the app logo is drawn at. */
enum class AppIconSize { Large }

/** The large app logo, as the splash screen shows it. */
val IconSet.Large: AppIconSize
    get() = AppIconSize.Large

/** The app logo (the launcher foreground) at [size]. */
@Composable
fun getAppIcon(size: AppIconSize): Painter = when (size) {
    AppIconSize.Large -> painterResource(R.drawable.ic_launcher_foreground)
}
