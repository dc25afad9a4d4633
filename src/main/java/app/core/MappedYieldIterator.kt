package app.core

import kotlin.sequences.SequenceScope

/** Lazily maps Kotlin objects to script values; null stays null. */
class MappedYieldIterator(private val source: Iterator<Any?>, private val owner: ModuleRegistry) {
    /**
     * Elements convert only as the consumer pulls them; nothing is precomputed.
     */
    suspend fun yieldAll(scope: SequenceScope<ScriptValue?>) {
        for (value in source) {
            // Nulls skip toScriptValue and are yielded as null.
            scope.yield(value?.let { owner.toScriptValue(it) })
        }
    }
}
