/*
 * Pairs a user with their earnings and compares by value on both fields.
 */
package app.core

class FanItem(
    val user: MinUserDomain,
    val earnings: UserEarnings,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FanItem) return false

        if (user != other.user) return false
        if (earnings != other.earnings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        // The two field hashes are combined with a multiplier of 31, so objects that equals treats
        // as equal always get equal hash codes.
        result = 31 * result + earnings.hashCode()
        return result
    }

    override fun toString(): String = "MyFansEntry(user=$user, earnings=$earnings)"
}
