/*
 * Delegates a property: subclasses may veto writes in beforeChange and react to accepted writes in
 * afterChange, while reads return the stored value directly.
 */
package app.core

public abstract class ObservableProperty(
    private var value: Any?,
) : ReadWriteDelegate {
    public override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Any? = value

    public override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Any?) {
        val old: Any? = this.value
        // If beforeChange returns false, the stored value stays unchanged and afterChange is not
        // called.
        if (!beforeChange(property, old, value)) {
            return
        }
        this.value = value
        afterChange(property, old, this.value)
    }

    public open fun beforeChange(
        property: kotlin.reflect.KProperty<*>,
        oldValue: Any?,
        newValue: Any?,
    ): Boolean = true

    public open fun afterChange(
        property: kotlin.reflect.KProperty<*>,
        oldValue: Any?,
        newValue: Any?,
    ): Unit {}

    public override fun toString(): String = "ObservableProperty(value=$value)"
}
