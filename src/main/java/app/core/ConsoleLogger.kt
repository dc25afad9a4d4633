/*
 * Builds a script console object whose log, info, debug, warn and error functions forward their
 * arguments to the matching Logger3 level, with log going to verbose, and return undefined.
 */
package app.core

/**
 * io() runs on every call, so the logger is fetched per message.
 */
fun createConsoleLogger(io: () -> Logger3): JsObject = ReactiveStateWrapper<Any>("console").apply {
    func(propertyKey("log"), arrayOf(param("msg"))) { runtime, args -> callWithArgs(runtime, args, io()::verbose) }
    func(propertyKey("info"), arrayOf(param("msg"))) { runtime, args -> callWithArgs(runtime, args, io()::info) }
    func(propertyKey("debug"), arrayOf(param("msg"))) { runtime, args -> callWithArgs(runtime, args, io()::debug) }
    func(propertyKey("warn"), arrayOf(param("msg"))) { runtime, args -> callWithArgs(runtime, args, io()::warn) }
    func(propertyKey("error"), arrayOf(param("msg"))) { runtime, args -> callWithArgs(runtime, args, io()::error) }
}.store

fun callWithArgs(scope: ScriptRuntime, list: List<*>, function: (Any?) -> Any?) =
    invokeWithJsArgs(scope, list, function)

fun invokeWithJsArgs(scope: ScriptRuntime, list: List<*>, function: (Any?) -> Any?): ScriptValue {
    return when {
        // Arguments are read from the list in the first element: one value is logged as a single
        // object, several as a list, and none logs nothing.
        list.isNotEmpty() && (list[0] as List<*>).isNotEmpty() -> {
            when ((list[0] as List<*>).size) {
                1 -> {
                    function((list[0] as List<ScriptValue?>)[0]?.toObject(scope))
                    UndefinedValue
                }
                else -> {
                    function((list[0] as List<ScriptValue?>).map { it?.toObject(scope) })
                    UndefinedValue
                }
            }
        }
        else -> UndefinedValue
    }
}
