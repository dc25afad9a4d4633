package app.core

class IndexOf : StdLibFunction {
    /**
     * The whole argument string is searched for.
     */
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        // The full argument string is searched for
        return (current().evaluate() as CharSequence).indexOf(ValueOps.checkValue(((args[0] as ScriptValue).evaluate() as String))).toJsNumber()
    }
}
