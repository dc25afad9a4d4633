/*
 * A script symbol with a description string that reports type "symbol" and takes its properties
 * from the prototype of the realm's symbol constructor. The companion shares four well-known
 * symbols and a name map for finding them.
 */
package app.core

class SymbolValue(val value: String) : ScriptValue {
    override val type: String
        get() = "symbol"

    override suspend fun getProperty(runtime: ScriptRuntime): ScriptValue? {
        // The prototype is read afresh on each call rather than stored.
        return runtime.realm.symbolConstructor.getInherited(PropertyKeys.PROTOTYPE, runtime)
    }

    /**
     * For example, ITERATOR prints as Symbol(Symbol.iterator).
     */
    override fun toString(): String {
        return "Symbol($value)"
    }

    companion object {
        /**
         * Plain classes compare by identity, so a new SymbolValue with the same text is a
         * different symbol from these.
         */
        val TO_PRIMITIVE: SymbolValue = SymbolValue("Symbol.toPrimitive")
        val TO_STRING_TAG: SymbolValue = SymbolValue("Symbol.toStringTag")
        val ITERATOR: SymbolValue = SymbolValue("Symbol.iterator")
        val MATCH: SymbolValue = SymbolValue("Symbol.match")

        /**
         * The keys leave out the "Symbol." prefix.
         */
        val WELL_KNOWN: Map<String, SymbolValue> =
            mapOf(
                "toPrimitive" to TO_PRIMITIVE,
                "toStringTag" to TO_STRING_TAG,
                "iterator" to ITERATOR,
                "match" to MATCH
            )
    }
}
