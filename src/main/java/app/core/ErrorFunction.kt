/*
 * Defines a callable error constructor whose prototype starts with an empty message. Both the
 * declared body and a direct invocation hand the message to make, which decides what the call
 * returns.
 */
package app.core

open class ErrorFunction(
    name: String = "Error",
    prototype: JsScope = ReactiveStateWrapper("Object").apply {
        aliasTo("message".toJs(), "".toJs())
    }.store,
    val make: (Any?) -> Any?
) : ActionHandler(
    name = name,
    params = listOf(
        NodeUtils.argument("msg", defaultValue = ConstantExpression("Uncaught $name".toJs()))
    ),
    body = functionBody { scope ->
        make(scope.get("msg".toJs()))
    },
    prototype = prototype
) {

    // Skips the declared parameter default and uses the first argument, or "Uncaught <name>" when
    // no argument is passed.
    override suspend fun invokeFunction(
        args: List<Any?>,
        scope: SessionScope
    ): Any? = make(args.getOrElse(0, { "Uncaught $name" }))
}
