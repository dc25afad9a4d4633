package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The design-system theme as Kotlin code reads it: AppTheme.colors, AppTheme.shapes and
 * AppTheme.typography come from the locals that PreviewContainer provides. AppTheme.java is the
 * same object in its JVM form.
 */
object AppTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val shapes: RoundedShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShape.current

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}

/** Other names the UI files use for [AppTheme]. */
typealias ThemeAccessor = AppTheme

typealias AppThemeAccessor = AppTheme

typealias LolaThemeAccessor = AppTheme
