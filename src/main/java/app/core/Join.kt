/*
 * Appends the first argument's elements, unseparated, to the current value's text.
 */
package app.core

class Join : StdLibFunction {
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        "${current().evaluate()}${(args[0] as Iterable<*>).joinToString("")}".toJsString()
    }
}
