package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/** The round brand mark (incoming-call banner, edit-profile photo preview): the round app logo's placeholder. */
val IconSet.BrandRound: ImageVector
    get() = LolaRound
