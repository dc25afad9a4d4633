/*
 * Holds a three-part version number that is packed into one Int, and that packed value alone
 * drives ordering, equality and hashing. The two-argument constructor sets patch to 0.
 */
package app.core

class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<AppVersion> {

    private val packed = pack(major, minor, patch)

    constructor(major: Int, minor: Int) : this(major, minor, 0)

    override fun compareTo(other: AppVersion): Int =
        this.packed - other.packed

    private fun pack(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // Each part takes one byte, so 1.2.3 packs to 65536 + 512 + 3 = 66051. The largest value
        // stays below 2^24, so the subtraction in compareTo cannot overflow.
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val version = other as? AppVersion ?: return false
        return packed == version.packed
    }

    override fun hashCode(): Int = packed

    override fun toString(): String =
        "$major.$minor.$patch"

    companion object {
        @JvmField
        val DEFAULT = getDefaultAppVersion()
    }
}
