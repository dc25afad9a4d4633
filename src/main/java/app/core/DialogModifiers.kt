package app.core

import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Keeps a dialog's own content clear of display cutouts and the system bars. */
fun Modifier.dialogContentPadding(): Modifier = displayCutoutPadding().systemBarsPadding()
