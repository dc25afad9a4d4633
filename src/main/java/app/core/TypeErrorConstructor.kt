/*
 * Builds the TypeError constructor, registering its new prototype with the parent function's
 * prototype object and registering itself with the parent function.
 */
package app.core

class TypeErrorConstructor(
    errorFunction: ErrorFunction
) : ErrorFunction(
    "TypeError",
    ErrorPrototype("Error").also {
        FunctionRegistry.register(
            it,
            errorFunction.getPrototypeObject()
        )
    },
    ::TypeErrorException
) {
    init {
        FunctionRegistry.register(
            this,
            errorFunction
        )
    }
}
