package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.unit.dp

/**
 * Cached composable lambdas for the locker verification result step.
 * Generated to reduce unnecessary recompositions
 */
internal object VerificationResultStepSingletons {
  /**
   * Cached lambda #0 to prevent unnecessary recompositions
   */
  internal val lambda_0: @Composable @UiComposable () -> Unit = {
    Column(modifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 16.dp),verticalArrangement = Arrangement.Top,                    // ✅ Top alignment
          horizontalAlignment = Alignment.Start       // ✅ Start alignment
    ) {
      // Progress is fixed at 1f, so the top bar always shows this result step as fully complete.
      LockerTopAppBar(progress =  { 1f })
      // The title and subtitle are resource strings, so the header follows the app's localization.
      LockerTitle(
        title =  ofResource(Res.string.add_story),
        subtitle = ofResource(Res.string.verification_instructions)
      )
    }
  }
}
