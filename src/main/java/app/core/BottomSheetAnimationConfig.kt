package app.core

import androidx.compose.ui.graphics.Color

/**
 * Configuration for bottom sheet animation parameters.
 */
data class BottomSheetAnimationConfig(
    // Scrim animation
    val scrimColor: Color = Color.Black.copy(alpha = 0.56f),
    val scrimEnterDuration: Int = 300,
    val scrimExitDuration: Int = 300,

    // Sheet animation
    val sheetEnterDuration: Int = 400,
    val sheetExitDuration: Int = 400,
    val cornerRadius: Float = 16f,

    // Drag handle
    val dragHandleColor: Color = Color.White.copy(alpha = 0.32f),
    val dragHandleWidth: Float = 48f,
    val dragHandleHeight: Float = 4f,
    val dragHandleCornerRadius: Float = 100f,

    // Spacing
    val topPadding: Float = 12f,
    val contentTopSpacing: Float = 32f,
)
