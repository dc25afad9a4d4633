package app.core

/**
 * A [ValueSource] that always returns the same held value regardless of scope.
 */
class ValueHolder(val value: ActionHandler) : ResultResolver(), ValueSource {
    /**
     * The scope is ignored, so every call returns the same held instance.
     */
    override suspend fun fetch(scope: SessionScope): ActionHandler = value
}
