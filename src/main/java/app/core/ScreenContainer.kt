package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/**
 * A full screen's root: fills the window and keeps its content clear of the system bars.
 */
fun Modifier.screenContainer(): Modifier = fillMaxSize().systemBarsPadding()
