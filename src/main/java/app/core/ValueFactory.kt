/*
 * Creates AtomicFlag, TracedAtomicInt and AtomicValueHolder from an initial value. Each untraced
 * function delegates to its traced counterpart and passes EventHandler.Default as the trace.
 */
package app.core

fun ofBoolean(initial: Boolean): AtomicFlag = ofBooleanTraced(initial, EventHandler.Default)
fun ofBooleanTraced(initial: Boolean, trace: EventHandler): AtomicFlag {
    return AtomicFlag(initial, trace)
}

fun ofInt(initial: Int): TracedAtomicInt = ofIntTraced(initial, EventHandler.Default)
fun ofIntTraced(initial: Int, trace: EventHandler): TracedAtomicInt {
    return TracedAtomicInt(initial, trace)
}

fun ofObject(initial: Any?): AtomicValueHolder = ofObjectTraced(initial, EventHandler.Default)
fun ofObjectTraced(initial: Any?, trace: EventHandler): AtomicValueHolder {
    return AtomicValueHolder(initial, trace)
}
