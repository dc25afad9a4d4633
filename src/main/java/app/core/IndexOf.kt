package app.core

class IndexOf : StdLibFunction {
    /**
     * An empty argument string throws on [0] before any search happens.
     */
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        // Only the first character of the argument is searched for
        return (current().evaluate() as CharSequence).indexOf(ValueOps.checkValue(((args[0] as ScriptValue).evaluate() as String)[0])).toJsNumber()
    }
}
