/*
 * Defines the operations for applying options to a script value, calling a target with converted
 * arguments and a three-argument body, and aliasing one value to another.
 */
package app.core

interface FunctionInvoker {
    fun setOptions(
        target: ScriptValue,
        options: ScriptValue,
        writable: Boolean?,
        enumerable: Boolean?,
        configurable: Boolean?
    )

    fun callWithArgs(
        target: ScriptValue?,
        vararg args: ScriptArgument,
        body: (ScriptArgument, ScriptArgument, ScriptArgument?) -> ScriptArgument?
    )

    // Convertit chaque argument avec params, puis délègue à callWithArgs.
    fun ScriptValue?.func(
        args: Array<String>,
        params: (String) -> ScriptArgument = { ScriptArgumentFactory.create(it) },
        body: (ScriptArgument, ScriptArgument, ScriptArgument?) -> ScriptArgument?
    ) {
        // body must be passed by name here because it follows a vararg parameter.
        callWithArgs(this, *args.map(params).toTypedArray(), body = body)
    }

    fun aliasTo(target: ScriptValue, source: ScriptValue)

}
