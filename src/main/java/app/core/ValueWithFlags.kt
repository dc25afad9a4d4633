package app.core

/**
 * A class that represents a value with three boolean flags.
 *
 * @param value The primary value
 */
class ValueWithFlags(
    override var value: PropertyDescriptor,

    private var firstFlag: Boolean? = null,
    private var secondFlag: Boolean? = null,
    private var thirdFlag: Boolean? = null
) : PermissionState2 {

    /**
     * Flag mapping: firstFlag is denied, secondFlag is permanently denied, thirdFlag is granted. A
     * null flag is returned unchanged.
     */
    override fun isGranted(): Boolean? {
        return thirdFlag
    }

    override fun isDenied(): Boolean? {
        return firstFlag
    }

    override fun isPermanentlyDenied(): Boolean? {
        return secondFlag
    }
}
