package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Female
import androidx.compose.material.icons.filled.Male
import androidx.compose.ui.graphics.vector.ImageVector

/** The id the onboarding saves for a gender; [Gender.fromValue] reads it back. */
val Gender.id: String
    get() = name.lowercase()

/** The label of a gender on the onboarding gender screen. */
val Gender.title: StringSource
    get() = when (this) {
        Gender.MALE -> StringResourcesGToM.createMaleResource()
        Gender.FEMALE -> StringResources.femaleResource()
    }.ofResource()

/** The picture of a gender on the onboarding gender screen. */
val Gender.icon: ImageVector
    get() = when (this) {
        Gender.MALE -> Icons.Filled.Male
        Gender.FEMALE -> Icons.Filled.Female
    }
