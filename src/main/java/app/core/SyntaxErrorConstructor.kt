package app.core

/**
 * SyntaxError constructor, built on an Error prototype linked to the
 * given Error function.
 */
public class SyntaxErrorConstructor(
    errorFunction: ErrorFunction,
) : ErrorFunction(
    name = "SyntaxError",
    prototype = ErrorPrototype("Error").apply {
        /**
         * The new prototype is linked to the Error function's prototype before the superclass
         * constructor receives it.
         */
        FunctionRegistry.link(fromObject = this, to = errorFunction.prototype)
    },
    errorFactory = ::SyntaxError,
) {
    init {
        // Link this constructor to the Error function.
        FunctionRegistry.link(fromObject = this, to = errorFunction)
    }
}
