/*
 * Pairs a current bio with one awaiting moderation, and the check treats null and empty alike.
 */
package app.core

data class PersonalBioDomain(
    val currentBio: String?,
    val bioOnModeration: String?
) {
    companion object {
        fun hasBioOnModeration(bio: PersonalBioDomain?): Boolean {
            return !(bio?.bioOnModeration.isNullOrEmpty())
        }
    }
}
