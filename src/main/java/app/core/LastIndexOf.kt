package app.core

class LastIndexOf : StdLibFunction {
    /**
     * An empty argument string fails on [0]; the match is found from the end.
     */
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        // Only the first character of the argument is searched for
        return (current().evaluate() as CharSequence).lastIndexOf(ValueOps.checkValue(((args[0] as ScriptValue).evaluate() as String)[0])).toJsNumber()
    }
}
