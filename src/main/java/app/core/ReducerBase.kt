/*
 * Base expression that hands its inherited result, the optional reduction and the state to
 * LayoutUtils.applyOrValue.
 */
package app.core

abstract class ReducerBase : BaseExpression() {
    var reduction : Reduction? = null

    final override fun handle(state : LayerState) : Any {
        return LayoutUtils.applyOrValue(reduction,
            super.handle(state),
            state)
    }
}
