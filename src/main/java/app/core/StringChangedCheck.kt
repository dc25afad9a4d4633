package app.core

/** True when the string differs from the expected value. */
class StringChangedCheck(private val expected: String) {
    /**
     * Comparison is by content and case-sensitive; equal strings return false.
     */
    suspend operator fun invoke(current: String): Boolean = current != expected
}
