package app.core

class LastIndexOf : StdLibFunction {
    /**
     * The whole argument string is searched for; the match is found from the end.
     */
    override suspend operator fun invoke(scope: SessionScope, args: List<Any?>): Any? = with(scope) {
        // The full argument string is searched for
        return (current().evaluate() as CharSequence).lastIndexOf(ValueOps.checkValue(((args[0] as ScriptValue).evaluate() as String))).toJsNumber()
    }
}
