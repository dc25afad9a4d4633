/*
 * Turns script values into entry maps and turns a descriptor object into a property definition.
 * collectEntries unwraps Evaluable wrappers recursively before picking a result.
 * toPropertyDescriptor reads get, set, value, writable, enumerable and configurable from realm,
 * then passes them with target to jsObject.setProperty.
 */
package app.core

suspend fun readEntries(scope: SessionScope, value: Any?): Any = collectEntries(scope, value)

/**
 * Parses a property descriptor object into accessor or data descriptor parts
 * and passes them to [JsScopeLike.setProperty].
 */
suspend fun parseDescriptor(jsObject: JsScopeLike, scope: SessionScope, target: ScriptValue, realm: ScriptValue) =
    toPropertyDescriptor(jsObject, scope, target, realm)

/**
 * A JsScopeLike is executed and each pair is keyed by its first element; with duplicate keys the
 * later pair wins.
 */
suspend fun collectEntries(scope: SessionScope, value: Any?): Any =
    when (value) {
        is Number -> Symbol(
            toJsNumber(value), null
        )

        is Evaluable -> collectEntries(scope, value.value)
        // Each entry is a [key, value] list.
        is JsScopeLike -> EntriesValue(
            entries = (value.execute(scope) as Iterable<List<Any?>>).associate { it[0] to it[1] }
        )
        else -> EntriesValue()
    }

suspend fun toPropertyDescriptor(
    jsObject: JsScopeLike, scope: SessionScope, target: ScriptValue, realm: ScriptValue,
) {
    // Stored so the set lookup is skipped when get already exists.
    val hasGet = realm.hasProperty(toJsString("get"), scope)

    val descriptor = if (hasGet || realm.hasProperty(toJsString("set"), scope)) {
        // Either accessor may be null; for example, {set: f} gives a null getter.
        PropertyDescriptor.PropertyAccessor(
            realm.getInherited(toJsString("get"), scope)?.let { asCallable(it) },
            realm.getInherited(toJsString("set"), scope)?.let { asCallable(it) },
        )
    } else {
        PropertyDescriptor.ValueHolder(realm.getInherited(toJsString("value"), scope))
    }
    // The flags are negated: true means the attribute was given and is falsy.
    val readOnly = if (realm.hasProperty(toJsString("writable"), scope)) {
        !scope.toBoolean(realm.getInherited(toJsString("writable"), scope))
    } else if (realm.hasProperty(toJsString("set"), scope)) {
        // With set but no writable, readOnly stays null instead of false, whereas {value: 1} alone
        // yields false.
        null
    } else {
        false
    }
    // If enumerable or configurable is missing, its flag stays false.
    val nonEnumerable = realm.hasProperty(toJsString("enumerable"), scope) &&
        !scope.toBoolean(realm.getInherited(toJsString("enumerable"), scope))
    val nonConfigurable = realm.hasProperty(toJsString("configurable"), scope) &&
        !scope.toBoolean(realm.getInherited(toJsString("configurable"), scope))

    jsObject.setProperty(
        target, descriptor, scope, nonEnumerable, nonConfigurable, readOnly,
    )
}
