/*
 * Serializable navigation arguments holding gesture examples, with an empty list by default.
 */
package ai.lola.app.feature.locker.ui.verification.navigation

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class VerificationArgs(val examples: List<GestureExample> = emptyList())
