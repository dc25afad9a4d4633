package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The signed-in user's role for the composables below the main screen, which provides it from the
 * loaded profile. Outside that provider, and before the profile loads, the role is
 * [AccountRole.None], which grants no permission.
 */
val LocalAccountRole: ProvidableCompositionLocal<AccountRole> = compositionLocalOf { AccountRole.None }

/** The main screen's name for [LocalAccountRole]; providing either sets both. */
val LocalPersonalProfileDomainState: ProvidableCompositionLocal<AccountRole> get() = LocalAccountRole

/** Other screens' names for [LocalAccountRole]. */
val LocalAccessChecks: ProvidableCompositionLocal<AccountRole> get() = LocalAccountRole
val LocalUserAccessState: ProvidableCompositionLocal<AccountRole> get() = LocalAccountRole
val LocalRole: ProvidableCompositionLocal<AccountRole> get() = LocalAccountRole
