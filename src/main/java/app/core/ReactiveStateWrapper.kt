/*
 * Adapts FunctionInvoker calls onto a ReactivePrototype store. callWithArgs wraps a suspend action
 * in a ScriptFunction and registers it through define. setOptions and define pass their values
 * straight to the store.
 */
package app.core

class ReactiveStateWrapper(name: String, val store: ReactivePrototype = ReactivePrototype(name)) :
    FunctionInvoker {
    override fun callWithArgs(
        name: ScriptValue?,
        args: Array<Argument>,
        action: SuspendAction
    ) {
        // A null name becomes the function name "null" through toString.
        define(
            name,
            ScriptFunction(
                name.toString(),
                args.toList(),
                suspendBody { scope ->
                    // every argument is evaluated in order before the action runs
                    action(scope, args.map { it.evaluate(scope) })
                }
            )
        )
    }

    override fun setOptions(name: ScriptValue?, aliasTo: ScriptValue?, replaceFirst: Boolean?, allowOverwrite: Boolean?, debugName: Boolean?) {
        store.setOptions(name, aliasTo, debugName, allowOverwrite, replaceFirst)
    }

    override fun define(name: ScriptValue?, value: ScriptValue?) {
        store.put(name, value)
    }
}
