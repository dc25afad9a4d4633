package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Female
import androidx.compose.material.icons.filled.Male
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.StringResource

/**
 * The gender preference picked on the onboarding gender preference step. [id] is what the
 * onboarding saves, and [SexualPreference.fromValue] reads it when the profile is updated.
 */
enum class OnboardingStep {
    MALE,
    FEMALE,
    BOTH;

    val id: String
        get() = name.lowercase()

    val title: StringResource
        get() = when (this) {
            MALE -> StringResourcesGToM.createMaleResource()
            FEMALE -> StringResources.femaleResource()
            BOTH -> Res.string.everyone
        }

    val icon: ImageVector
        get() = when (this) {
            MALE -> Icons.Filled.Male
            FEMALE -> Icons.Filled.Female
            BOTH -> Icons.Filled.People
        }

    companion object {
        /** Null, blank and unknown ids give null. */
        fun fromId(id: String?): OnboardingStep? = entries.firstOrNull { it.id == id?.trim()?.lowercase() }
    }
}
