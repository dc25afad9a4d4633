/*
 * Wraps a suspending ScriptRuntime block as an accessor PropertyDescriptor.
 */
package app.core

fun toFlow(value: suspend ScriptRuntime.() -> Any?): PropertyDescriptor {
    return PropertyDescriptor.AccessorDescriptor(
        FlowBuilders.suspendFunction { scope, _ -> value(scope) }
    )
}
