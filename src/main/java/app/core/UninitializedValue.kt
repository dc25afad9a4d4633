package app.core

/**
 * Marks a lazy holder whose initializer has not run yet (compared by identity), and a block
 * result that has not been stored yet.
 */
internal object UninitializedValue {
    private val undefined: Result<Any?> = Result.success(this)

    fun undefinedResult(): Result<Any?> = undefined
}

internal typealias UninitializedMarker = UninitializedValue
