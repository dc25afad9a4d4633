/*
 * Runs a block on the layer state of the root expressions runtime, applying progress first when it
 * evaluates to a number.
 */
package app.core

import io.github.alexzhirkevich.compottie.internal.animation.expressions.ExpressionsRuntime

// progress が数値に評価されれば、その値を適用した状態で block を実行する。
fun <T> ScriptRuntime.runExpression(
    progress: ScriptValue?,
    block: (LayerState) -> T,
): T {
    val progressValue = progress?.toObject(this)
    val progressNumber = progressValue as? Number
    // The cast throws ClassCastException when the root job is not an ExpressionsRuntime.
    val bindings = findRootJob() as ExpressionsRuntime
    val state = bindings.state

    return if (progressNumber == null) {
        block(state)
    } else {
        state.runWithProgress(progressNumber.toFloat(), block)
    }
}
