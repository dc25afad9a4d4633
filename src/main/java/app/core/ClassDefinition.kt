/*
 * Turns a class declaration into a RuntimeClass when evaluated. fetch resolves the optional
 * superclass first, then the member and static property values in the same scope, and builds the
 * class. When a superclass exists, it links the class to that superclass and the class prototype
 * to the superclass prototype.
 */
package app.core

class ClassDefinition(
    val name: String,
    val properties: Map<String, ResultResolver>,
    val static: Map<String, StaticPropertyValue>,
    val outerScope: ActionHandler?,
    val superClass: ResultResolver?,
) : ResultResolver(), ScriptValue {
    override suspend fun fetch(scope: SessionScope): ScriptValue? {
        val resolvedSuper = superClass?.execute(scope) as ScriptValue?
        if (resolvedSuper != null) {
            // A superclass that is not a PrototypeLookup cannot be extended, so a runtime
            // TypeError is built and thrown instead.
            resolvedSuper as? PrototypeLookup ?: run {
                val jsRuntime = scope.toJsRuntime().typeError()
                throw jsRuntime.construct(
                    StateMachineDefaults.flattenChain(
                        "${resolvedSuper} is not a constructor".toJsString()
                    ),
                    scope,
                ) as Throwable
            }
        }
        val resolvedProperties = properties.mapValues { (_, v) ->
            v.execute(scope) as ScriptValue
        }
        // Static entries are either fixed values used as they are or resolvers evaluated now in
        // this scope.
        val resolvedStaticProperties = static.mapValues { (_, v) ->
            when (v) {
                is StaticPropertyValue.Value -> v.value
                is StaticPropertyValue.Resolver -> v.resolver.execute(scope) as ScriptValue
            }
        }

        val runtimeClass = RuntimeClass(
            name = name,
            staticProperties = resolvedStaticProperties,
            outerScope = outerScope,
            superClass = resolvedSuper as PrototypeLookup?,
            memberProperties = resolvedProperties,
        )
        if (resolvedSuper == null) return runtimeClass
        // Chain the class to its superclass, then its prototype to the superclass prototype.
        FunctionRegistry.setPrototype(runtimeClass, scope,resolvedSuper)
        val prototype = runtimeClass.getInherited(FunctionRegistry.prototypeKey(), scope) as ScriptValue

        // Without an object prototype there is nothing to link, so the class is returned with only
        // its own chain set.
        if (prototype !is JsObject) {
            return runtimeClass
        }

        val superPrototype = (resolvedSuper as PrototypeLookup).getInherited(FunctionRegistry.prototypeKey(), scope) as ScriptValue
        FunctionRegistry.setPrototype(prototype, scope, superPrototype)
        return runtimeClass
    }
}
