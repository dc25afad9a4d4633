/*
 * Adds a numKeys entry to a StateMachine: looking up that name returns the size of listKeys(), and
 * collect appends the name to the inherited result.
 */
package app.core

interface ListedKeysSource : StateMachine {

    fun listKeys(): List<Any?>

    override suspend fun getNumKeys(value: ScriptValue?, runtime: SessionScope): Any? {
        // Any other value, including null, goes to the inherited lookup.
        if (value?.toString() == "numKeys") return listKeys().size.wrapValue(runtime)
        return super.getNumKeys(value, runtime)
    }

    override suspend fun collect(
        runtime: SessionScope,
        b: Boolean,
        c: Boolean,
    ) = super.collect(runtime, b, c) + "numKeys".wrapValue(runtime)
}
