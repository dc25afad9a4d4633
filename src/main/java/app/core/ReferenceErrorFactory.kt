/*
 * Builds a ReferenceError constructor chained to the given error function, producing
 * ReferenceErrorException from a message.
 */
package app.core

class ReferenceErrorFactory(
    errorFunction: ErrorFunction
) : ErrorFunction("ReferenceError",
    ErrorPrototype("Error").also {
        it.setProto(errorFunction.functionPrototype())
    },
    { message -> ReferenceErrorException(message) }) {

    init {
        this.setProto(errorFunction)
    }
}
