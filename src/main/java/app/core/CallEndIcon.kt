package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/** The hung-up handset: the end-call button and the missed-call banner draw the missed-call glyph. */
val IconSet.CallEnd: ImageVector
    get() = missedCallIcon
