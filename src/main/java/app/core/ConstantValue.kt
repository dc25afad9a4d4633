/*
 * Holds one ActionHandler and returns it from every fetch, ignoring the scope.
 */
package app.core

class ConstantValue(val value: ActionHandler) : ResultResolver(), ConstantResolver {
    override suspend fun fetch(scope: SessionScope): ActionHandler {
        return value
    }
}
