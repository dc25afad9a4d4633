package app.core

/**
 * Runtime representation of a script class.
 *
 * Pages and resolver are inherited from [parent] when present; otherwise the class starts
 * with no pages and a resolver that does nothing and yields [UndefinedValue].
 * Instance properties and static members are copied into mutable maps.
 */
internal class RuntimeClass(
    name: String,
    static: Map<ObjectLiteralKey, Result2>,
    val parent: ActionHandler?,
    vr: HistoryRouteHandler?,
    properties: Map<ObjectLiteralKey, Result2>,
) : ActionHandler(
    name = name,
    pages = parent?.pages ?: emptyList(),
    resolver = parent?.resolver ?: asSuspendAction { UndefinedValue },
    vr = vr,
    properties = ObjectResult(properties = properties.toMutableMap()),
    statics = static.toMutableMap()
) {
    // Prints as "[class Foo]" for a class named Foo, using the name passed through to
    // ActionHandler.
    override fun toString(): String = "[class $name]"
}
