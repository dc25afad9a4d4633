/*
 * Named entries that either pair a name with a ResultResolver or take the name of an
 * ActionHandler.
 */
package app.core

sealed interface NamedItem : Named {

    class InitItem(
        override val name: String,
        val init: ResultResolver
    ) : NamedItem

    class FunctionItem(val function: ActionHandler) : NamedItem {
        override val name: String get() = function.name
    }
}
