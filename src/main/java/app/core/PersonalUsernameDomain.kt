/*
 * Pairs a current name with one under moderation; companion extensions accept a null receiver.
 */
package app.core

data class PersonalUsernameDomain(
    val currentName: String? = "",
    val nameOnModeration: String? = null,
) {
    companion object {
        fun PersonalUsernameDomain?.hasModerationName(): Boolean {
            return !this?.nameOnModeration.isNullOrEmpty()
        }

        /**
         * Returns the current name if non-blank, else a non-blank moderation name, else "",
         * including for a null receiver.
         */
        fun PersonalUsernameDomain?.displayName(): String {
            return this?.currentName?.takeIf {
                it.isNotBlank()
            } ?: this?.nameOnModeration?.takeIf {
                it.isNotBlank()
            } ?: ""
        }
    }
}
