package app.core

/**
 * The account status the backend sends in `status`.
 */
enum class AccountStatus {
    Pending,
    Active,
    Blocked;

    companion object {
        // Matching ignores case; an unknown status gives null
        fun fromValue(value: String): AccountStatus? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
