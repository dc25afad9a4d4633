package app.core

/** Something that can be triggered with a value. */
fun interface EventTrigger<T> {
    fun trigger(value: T)
}
